// Stand-in for Minecraft's GoalSelector: starts, ticks and stops its goals.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1355 {
  private final List<class_1352> goals = new ArrayList<>();
  private final Set<class_1352> running = new HashSet<>();

  /**
   * Ignores priority; Minecraft also stops goals sharing controls.
   */
  public void method_6277(int priority, class_1352 goal) { goals.add(goal); }
  public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(predicate); running.removeIf(predicate); }

  void tick() {
    for (class_1352 goal : goals) {
      if (running.contains(goal) ? goal.method_6266() : goal.method_6264()) { running.add(goal); goal.method_6268(); }
      else running.remove(goal);
    }
  }
}
