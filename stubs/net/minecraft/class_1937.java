// Stand-in for Minecraft's World: block states over a flat floor (stone below y 64), its entities.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
  public final boolean field_9236;
  public final String name;
  private final MinecraftServer server;
  public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
  public final List<class_1297> entities = new ArrayList<>();

  protected class_1937(MinecraftServer server, String name, boolean isClient) { this.server = server; this.name = name; field_9236 = isClient; }

  public MinecraftServer method_8503() { return server; }

  private static class_2680 floor(class_2338 pos) { return (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564(); }

  public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, floor(pos)); }

  public boolean method_8501(class_2338 pos, class_2680 state) {
    if (state.equals(floor(pos))) blocks.remove(pos); else blocks.put(pos, state);
    return true;
  }

  /**
   * The drop flag is ignored, so no items appear, unlike Minecraft.
   */
  public boolean method_22352(class_2338 pos, boolean drop) {
    class_2680 air = class_2246.field_10124.method_9564();
    return !method_8320(pos).equals(air) && method_8501(pos, air);
  }

  public boolean method_8649(class_1297 entity) { entities.add(entity); return true; }

  public class_1657 method_18470(UUID uuid) {
    return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(uuid)).findFirst().orElse(null);
  }

  public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    System.out.printf("particle %s at %.2f %.2f %.2f%n", particle.asString(), x, y, z);
  }

  public void tick() {
    for (class_1297 entity : List.copyOf(entities)) {
      if (entity.method_31481()) continue;
      entity.field_6012++;
      entity.method_5773();
      // Riders sit at the vehicle's full height; Minecraft uses a per-type mount offset.
      for (class_1297 passenger : entity.passengers) passenger.method_5814(entity.x, entity.y + entity.type.dimensions.height(), entity.z);
    }
    entities.removeIf(class_1297::method_31481);
  }
}
