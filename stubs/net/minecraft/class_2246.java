// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
  public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634());
  public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637());
  public static final class_2248 field_10566 = register("dirt", class_4970.class_2251.method_9637());
  /**
   * Water is a plain block here, where the game uses a fluid block.
   */
  public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().method_9634());

  private static class_2248 register(String name, class_4970.class_2251 settings) {
    return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), new class_2248(settings));
  }
}
