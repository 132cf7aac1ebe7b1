// Stand-in for Minecraft's Direction: the horizontal ones, in the game's order south, west, north, east.
package net.minecraft;

/**
 * Minecraft's Direction adds down and up, so its values() gives six, not four.
 */
public enum class_2350 {
  field_11035, field_11039, field_11043, field_11034;
  public class_2350 method_10153() { return values()[(ordinal() + 2) % 4]; }
  public static class_2350 method_10150(double yaw) { return values()[(int) Math.floor(yaw / 90 + 0.5) & 3]; }

  public String toString() {
    return new String[] {"south", "west", "north", "east"}[ordinal()];
  }
}
