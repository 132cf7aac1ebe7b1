// Stand-in for Minecraft's MatrixStack, on JOML.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4587 {
  /**
   * Keeps only position matrices; Minecraft's entries also carry normal matrices.
   */
  private final Deque<Matrix4f> stack = new ArrayDeque<>();
  public class_4587() { stack.push(new Matrix4f()); }
  public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
  public void method_22909() { stack.pop(); }
  public void method_22904(double x, double y, double z) { stack.peek().translate((float) x, (float) y, (float) z); }
  public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }

  public String position() {
    Vector3f p = stack.peek().getTranslation(new Vector3f());
    return String.format("%.2f %.2f %.2f", p.x, p.y, p.z);
  }
}
