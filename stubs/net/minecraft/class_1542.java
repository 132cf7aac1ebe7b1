// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
  public class_1799 stack = class_1799.field_8037;
  public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

  protected void method_5693() { }

  /**
   * Saves id and count only; the game also saves age and pickup delay.
   */
  protected void method_5652(class_2487 nbt) {
    nbt.put("Item", class_7923.field_41178.getId(stack.method_7909()).toString());
    nbt.put("Count", stack.method_7947());
  }

  protected void method_5749(class_2487 nbt) {
    stack = new class_1799(class_7923.field_41178.get(new class_2960((String) nbt.get("Item"))), (int) nbt.get("Count"));
  }

  public String toString() { return super.toString() + " " + stack; }
}
