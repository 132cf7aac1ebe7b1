// Stand-in for Minecraft's DrawContext.
package net.minecraft;

public class class_332 {
  /**
   * Prints the call instead of drawing, which tests read.
   */
  public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    System.out.printf("  draws %s at %d %d, uv %d %d, %dx%d%n", texture, x, y, u, v, width, height);
  }
}
