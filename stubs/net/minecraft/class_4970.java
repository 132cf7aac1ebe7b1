// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
  private final boolean collidable;
  protected class_4970(class_2251 settings) { collidable = settings.collidable; }

  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
    return class_1269.PASS;
  }

  /**
   * Outline follows collidability; Minecraft keeps a full outline for non-collidable blocks.
   */
  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return collidable ? class_259.FULL : class_259.EMPTY;
  }

  public static class class_2251 {
    private boolean collidable = true;
    public static class_2251 method_9637() { return new class_2251(); }
    public class_2251 method_9632(float strength) { return this; } // mining is left out
    public class_2251 method_29292() { return this; } // mining is left out

    public class_2251 method_9634() { collidable = false; return this; }
  }
}
