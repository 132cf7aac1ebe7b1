// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Object> {
  public boolean method_10545(String key) { return containsKey(key); }
  /**
   * A key holding another type throws here; the game returns 0.
   */
  public int method_10550(String key) { return (int) getOrDefault(key, 0); }
  public void method_10569(String key, int value) { put(key, value); }
  public boolean method_10577(String key) { return (boolean) getOrDefault(key, false); }
  public void method_10556(String key, boolean value) { put(key, value); }
  public UUID method_25926(String key) { return (UUID) get(key); }
  public void method_25927(String key, UUID value) { put(key, value); }
  public boolean method_25928(String key) { return get(key) instanceof UUID; }
}
