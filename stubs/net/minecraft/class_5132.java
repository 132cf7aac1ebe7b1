// Stand-in for Minecraft's DefaultAttributeContainer.
package net.minecraft;

import java.util.*;

public record class_5132(Map<class_1320, Double> defaults) {
  public static class class_5133 {
    private final Map<class_1320, Double> values = new HashMap<>();

    public class_5133 method_26868(class_1320 attribute, double baseValue) { values.put(attribute, baseValue); return this; }
    /**
     * Shares the builder's map; Minecraft's build copies it.
     */
    public class_5132 build() { return new class_5132(values); }
  }
}
