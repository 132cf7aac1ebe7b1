// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;

public abstract class class_1657 extends class_1309 {
  static {
    FabricDefaultAttributeRegistry.register(class_1299.PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23716, 20));
  }

  public final String name;
  private final class_1661 inventory = new class_1661(this);
  public class_1703 currentScreenHandler;
  private int syncId;

  protected class_1657(class_1937 world, String name) {
    super(class_1299.PLAYER, world);
    this.name = name;
    uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Players get no physics here: no gravity, no drag and no collision from move.
   */
  protected void travel() { }

  public void method_5773() {
    super.method_5773();
    if (currentScreenHandler != null && !currentScreenHandler.method_7597(this)) currentScreenHandler = null;
  }

  public class_1661 method_31548() { return inventory; }
  public class_1799 method_5998(class_1268 hand) { return inventory.main.get(inventory.selectedSlot); }
  public class_2561 method_5477() { return class_2561.method_43470(name); }

  public void method_7353(class_2561 message, boolean overlay) { System.out.println("[to " + name + "] " + message.getString()); }

  public OptionalInt method_17355(class_3908 factory) {
    syncId = syncId % 100 + 1;
    currentScreenHandler = factory.createMenu(syncId, inventory, this);
    System.out.println("[" + name + "] opened " + currentScreenHandler.getClass().getSimpleName() + " #" + syncId);
    Launcher.openScreen(this, currentScreenHandler.method_17358(), syncId, factory.getDisplayName());
    return OptionalInt.of(syncId);
  }

  /**
   * Marches in fixed 0.001 steps through block outline boxes and ignores includeFluids and
   * tickDelta.
   */
  public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
    class_243 look = method_5720(), at = null;
    for (double t = 0; t <= maxDistance; t += 0.001) {
      at = new class_243(x + look.field_1352 * t, y + 1.62 + look.field_1351 * t, z + look.field_1350 * t);
      class_2338 pos = class_2338.ofFloored(at.field_1352, at.field_1351, at.field_1350);
      class_238 box = world.method_8320(pos).outline(world, pos).box();
      if (box != null && box.contains(at.field_1352 - pos.x(), at.field_1351 - pos.y(), at.field_1350 - pos.z())) return new class_3965(class_239.class_240.field_1332, at);
    }
    return new class_3965(class_239.class_240.field_1333, at);
  }

  public String toString() { return name + " " + super.toString(); }
}
