// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
  public static final class_1291 field_5924 = new class_1291("regeneration");
  public static final class_1291 field_5918 = new class_1291("fire_resistance");
  public static final class_1291 field_5898 = new class_1291("absorption");
  public static final class_1291 field_5907 = new class_1291("resistance");
  public static final class_1291 field_5915 = new class_1291("instant_health");
}
