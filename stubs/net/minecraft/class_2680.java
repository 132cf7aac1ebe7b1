// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
  /**
   * An unknown property is added here; the game throws.
   */
  public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
    Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return new class_2680(block, changed);
  }

  public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

  public class_265 outline(class_1922 world, class_2338 pos) { return block.method_9530(this, world, pos, class_3726.method_16194()); }

  /**
   * Compares the outline to FULL by value; the game tests the collision shape instead.
   */
  public boolean method_26234(class_1922 world, class_2338 pos) { return outline(world, pos).equals(class_259.FULL); }
  public class_3610 method_26227() { return new class_3610(block != class_2246.field_10382); }

  public String toString() { return class_7923.field_41175.getId(block) + (values.isEmpty() ? "" : values.toString()); }
}
