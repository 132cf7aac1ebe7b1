// Stand-in for Minecraft's EntityNavigation.
package net.minecraft;

public class class_1408 {
  private final class_1308 mob;
  private class_1297 target;
  private double speed;

  class_1408(class_1308 mob) { this.mob = mob; }
  public boolean method_6335(class_1297 target, double speed) { this.target = target; this.speed = speed; return true; }
  public void method_6340() { target = null; }
  public boolean method_6357() { return target == null; }

  /**
   * Heads straight at the target without pathfinding and never finishes by itself.
   */
  void tick() {
    if (target == null) return;
    double dx = target.x - mob.x, dz = target.z - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
    double step = Math.min(distance, speed * mob.method_5996(class_5134.field_23719).value) / distance;
    if (distance > 0) mob.method_18800(dx * step, mob.method_18798().field_1351, dz * step);
  }
}
