// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public class class_259 {
  public static final class_265 FULL = method_1081(0, 0, 0, 1, 1, 1);
  public static final class_265 EMPTY = new class_265(null);

  public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    return new class_265(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
  }
}
