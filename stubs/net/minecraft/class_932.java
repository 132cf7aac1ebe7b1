// Stand-in for Minecraft's PigEntityRenderer.
package net.minecraft;

public class class_932 extends class_897<class_1452> {
  public class_932(class_5617.class_5618 context) { super(context); }

  public class_2960 method_3931(class_1452 pig) { return new class_2960("minecraft", "textures/entity/pig/pig.png"); }

  /**
   * Only prints a line, while Minecraft renders the pig model with its saddle layer.
   */
  public void method_3936(class_1452 pig, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    System.out.println("pig renderer draws the pig model with " + method_3931(pig) + " at " + matrices.position());
  }
}
