// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
  public final Map<String, class_3218> worlds = new LinkedHashMap<>();
  private final class_3324 playerManager = new class_3324();

  public MinecraftServer() {
    // Has no end world, unlike Minecraft.
    for (String name : new String[] {"overworld", "the_nether"}) worlds.put(name, new class_3218(this, name));
  }

  public class_3324 method_3760() { return playerManager; }
  public void tick() { worlds.values().forEach(class_1937::tick); }
}
