// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
  private final Map<class_1320, class_1324> attributes = new HashMap<>();
  public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
  private float health;
  public float field_6250, field_6212;

  protected class_1309(class_1299<?> type, class_1937 world) {
    super(type, world);
    FabricDefaultAttributeRegistry.CONTAINERS.get(type).defaults().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
    health = method_6063();
  }

  protected void method_5693() { }

  public void method_5773() { super.method_5773(); effects.values().removeIf(effect -> --effect.duration <= 0); travel(); }

  /**
   * Only stored velocity moves the entity, with fixed drag 0.6 and gravity 0.08; field_6250 and
   * field_6212 are ignored, whereas Minecraft feeds them in and takes drag from the block below.
   */
  protected void travel() {
    method_5784(class_1313.field_6308, method_18798());
    class_243 v = method_18798();
    method_18800(v.field_1352 * 0.6, noGravity ? v.field_1351 : (v.field_1351 - 0.08) * 0.98, v.field_1350 * 0.6);
  }

  public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
  public float method_6032() { return health; }
  public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
  public float method_6063() { return (float) attributes.get(class_5134.field_23716).value; }

  public boolean method_6092(class_1293 effect) { effects.put(effect.effect, effect); return true; }

  public boolean method_5805() { return super.method_5805() && health > 0; }

  public void method_5652(class_2487 nbt) { nbt.put("Health", health); nbt.put("MaxHealth", method_5996(class_5134.field_23716).value); }

  public void method_5749(class_2487 nbt) {
    method_5996(class_5134.field_23716).method_6192((double) nbt.get("MaxHealth"));
    method_6033((float) nbt.get("Health"));
  }

  public String toString() {
    return super.toString() + String.format(" health %.1f/%.1f effects %s", health, method_6063(), effects.keySet());
  }
}
