// Stand-in for Minecraft's Registry: ids map to entries both ways; an id registered twice is refused.
package net.minecraft;

import java.util.*;

public class class_2378<T> implements Iterable<T> {
  private final Map<class_2960, T> entries = new LinkedHashMap<>();
  private final Map<T, class_2960> ids = new HashMap<>();

  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
    if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("id registered twice: " + id);
    registry.ids.put(entry, id);
    return entry;
  }

  public T get(class_2960 id) { return entries.get(id); }
  public class_2960 getId(T entry) { return ids.get(entry); }
  public Iterator<T> iterator() { return entries.values().iterator(); }
}
