// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
  public final class_1355 field_6201 = new class_1355();
  private final class_1408 navigation = new class_1408(this);
  private final class_1333 lookControl = new class_1333(this);
  protected class_1308(class_1299<?> type, class_1937 world) { super(type, world); }

  protected void travel() { field_6201.tick(); navigation.tick(); super.travel(); }

  public class_1408 method_5942() { return navigation; }
  public class_1333 method_5988() { return lookControl; }

  /**
   * Takes attack damage straight off health, skipping Minecraft's damage sources and armor.
   */
  public boolean method_6121(class_1297 target) {
    class_1309 living = (class_1309) target;
    living.method_6033(living.method_6032() - (float) method_5996(class_5134.field_23721).value);
    return true;
  }
}
