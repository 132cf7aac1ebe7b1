// Stand-in for Minecraft's Entity: full blocks stop it.
package net.minecraft;

import java.util.*;

public abstract class class_1297 {
  public final class_1299<?> type;
  public class_1937 world;
  double x, y, z;
  public float yaw, pitch, headYaw;
  private class_243 velocity = new class_243(0, 0, 0);
  private class_238 boundingBox;
  boolean noGravity;
  private boolean onGround, removed;
  protected UUID uuid = UUID.randomUUID();
  public int field_6012;
  public final class_5819 field_5974 = new Random()::nextDouble;
  final List<class_1297> passengers = new ArrayList<>();
  private class_1297 vehicle;

  protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(); }

  protected abstract void method_5693();
  protected abstract void method_5749(class_2487 nbt);
  protected abstract void method_5652(class_2487 nbt);
  public void method_5773() { }

  /**
   * Only Pos, Rotation and the subclass data are written; Minecraft also saves keys such as Motion
   * and UUID, so an entity rebuilt from this data gets a fresh random UUID and zero velocity.
   */
  public class_2487 method_5647(class_2487 nbt) {
    nbt.put("Pos", new double[] {x, y, z});
    nbt.put("Rotation", new float[] {yaw, pitch});
    method_5652(nbt);
    return nbt;
  }

  public void method_5651(class_2487 nbt) {
    double[] pos = (double[]) nbt.get("Pos");
    float[] rotation = (float[]) nbt.get("Rotation");
    method_5814(pos[0], pos[1], pos[2]);
    yaw = rotation[0];
    pitch = rotation[1];
    method_5749(nbt);
  }

  /**
   * Only single points at the entity's position are tested against blocks, with no bounding box
   * and no step-up; Minecraft sweeps the entity's whole box through the block shapes.
   */
  public void method_5784(class_1313 type, class_243 movement) {
    double nx = x + movement.field_1352, ny = y + movement.field_1351, nz = z + movement.field_1350;
    onGround = movement.field_1351 <= 0 && isSolid(x, ny - 1e-7, z);
    if (onGround || movement.field_1351 > 0 && isSolid(x, ny, z)) {
      ny = onGround ? Math.floor(ny - 1e-7) + 1 : y;
      velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
    }
    if (isSolid(nx, ny, z)) nx = x;
    if (isSolid(nx, ny, nz)) nz = z;
    method_5814(nx, ny, nz);
  }

  private boolean isSolid(double x, double y, double z) {
    class_2338 pos = class_2338.ofFloored(x, y, z);
    return world.method_8320(pos).method_26234(world, pos);
  }

  /**
   * Riding always succeeds here with no checks, whereas Minecraft can refuse and return false.
   */
  public boolean method_5804(class_1297 entity) { method_5848(); (vehicle = entity).passengers.add(this); return true; }

  public void method_5848() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }

  public boolean method_5782() { return !passengers.isEmpty(); }
  public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
  public class_1542 method_5706(class_1935 item) {
    class_1542 entity = new class_1542(class_1299.ITEM, world);
    entity.stack = new class_1799(item);
    entity.method_5814(x, y, z);
    world.method_8649(entity);
    return entity;
  }

  public void method_31472() { removed = true; }
  public boolean method_31481() { return removed; }
  public boolean method_5805() { return !removed; }
  public UUID method_5667() { return uuid; }
  public class_1937 method_37908() { return world; }
  public boolean method_24828() { return onGround; }
  public class_243 method_18798() { return velocity; }
  public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

  public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public class_243 method_19538() { return new class_243(x, y, z); }
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
  public float method_36454() { return yaw; }
  public void method_36456(float yaw) { this.yaw = yaw; }
  public float method_5791() { return headYaw; }
  public void method_5847(float headYaw) { this.headYaw = headYaw; }

  public class_243 method_5720() {
    double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
    return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
  }

  public double method_5858(class_1297 other) {
    double dx = other.x - x, dy = other.y - y, dz = other.z - z;
    return dx * dx + dy * dy + dz * dz;
  }

  public void method_5857(class_238 box) { boundingBox = box; }
  public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
  public boolean method_30948() { return false; }
  public boolean method_5863() { return false; }
  public boolean method_5810() { return false; }
  public boolean method_5675() { return true; }

  public String toString() {
    return String.format("%s in %s at %.2f %.2f %.2f", class_7923.field_41177.getId(type), world.name, x, y, z)
        + (vehicle == null ? "" : " riding " + class_7923.field_41177.getId(vehicle.type));
  }
}
