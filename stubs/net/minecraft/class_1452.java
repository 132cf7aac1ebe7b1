// Stand-in for Minecraft's PigEntity.
package net.minecraft;

public class class_1452 extends class_1296 {
  public class_1452(class_1299<? extends class_1452> type, class_1937 world) { super(type, world); }

  public static class_5132.class_5133 method_26890() {
    return new class_5132.class_5133().method_26868(class_5134.field_23716, 10).method_26868(class_5134.field_23719, 0.25);
  }

  /**
   * Uses this entity's own type, where the game's pig always breeds a plain pig.
   */
  public class_1452 method_6574(class_3218 world, class_1296 mate) { return (class_1452) type.method_5883(world); }
}
