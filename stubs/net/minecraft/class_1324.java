// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
  double value;
  class_1324(double value) { this.value = value; }
  /**
   * No modifiers here, so the base is the value.
   */
  public void method_6192(double baseValue) { value = baseValue; }
}
