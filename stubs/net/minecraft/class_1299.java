// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
  public static final class_1299<class_1657> PLAYER = register("player", null);
  public static final class_1299<class_1542> ITEM = register("item", class_1542::new);
  private final class_4049<T> factory;
  public final class_4048 dimensions;

  public class_1299(class_4049<T> factory, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }

  private static <T extends class_1297> class_1299<T> register(String name, class_4049<T> factory) {
    // Built-in types get null dimensions here; Minecraft gives each type a size.
    return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", name), new class_1299<>(factory, null));
  }

  public T method_5883(class_1937 world) { return factory.create(this, world); }
  public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
