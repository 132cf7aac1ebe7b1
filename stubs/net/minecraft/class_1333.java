// Stand-in for Minecraft's LookControl.
package net.minecraft;

public record class_1333(class_1308 mob) {
  /**
   * Turns at once; Minecraft turns gradually.
   */
  public void method_35111(class_1297 target) {
    double dx = target.x - mob.x, dy = target.y - mob.y, dz = target.z - mob.z;
    mob.yaw = mob.headYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
    mob.pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
  }
}
