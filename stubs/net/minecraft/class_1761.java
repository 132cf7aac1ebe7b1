// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public record class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
  /**
   * Rebuilds the list on every call; the game fills it only when entries are updated.
   */
  public List<class_1799> displayStacks() {
    List<class_1799> stacks = new ArrayList<>();
    entryCollector.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
    return stacks;
  }

  public static class class_7913 {
    private class_2561 displayName;
    private Supplier<class_1799> icon;
    private class_7914 entryCollector;

    public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
    public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
    public class_7913 method_47317(class_7914 entryCollector) { this.entryCollector = entryCollector; return this; }
    public class_1761 method_47324() { return new class_1761(displayName, icon, entryCollector); }
  }

  public interface class_7914 { void accept(class_8128 displayContext, class_7704 entries); }
  public interface class_7704 { void method_45421(class_1935 item); }
  public static final class class_8128 { }
}
