// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
  private final class_1657 player;
  public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
  public int selectedSlot;

  class_1661(class_1657 player) { this.player = player; }

  /**
   * No merging; a full inventory drops the stack.
   */
  public void method_7398(class_1799 stack) {
    for (int i = 0; i < main.size(); i++) if (main.get(i).method_7960()) { main.set(i, stack); return; }
    player.method_5706(stack.method_7909()).stack = stack;
  }
}
