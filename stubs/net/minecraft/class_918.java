// Stand-in for Minecraft's ItemRenderer.
package net.minecraft;

public class class_918 {
  public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
      class_4597 vertexConsumers, class_1937 world, int seed) {
    // Only prints a line, while Minecraft's ItemRenderer renders the item model.
    System.out.println("item renderer draws " + stack + " (" + mode + ") at " + matrices.position());
  }
}
