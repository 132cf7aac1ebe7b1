// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.*;

public record class_5250(String text, boolean translatable) implements class_2561 {
  public static final Map<String, String> LANG = new HashMap<>();

  public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
}
