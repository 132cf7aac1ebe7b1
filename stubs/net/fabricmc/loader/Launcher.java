// Stand-in for Fabric Loader and the game (not the game): loads the mod, then runs the console.
package net.fabricmc.loader;

import static net.minecraft.class_1268.MAIN_HAND;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launcher {
  private static final Map<class_1299<?>, class_897<?>> RENDERERS = new HashMap<>();
  private static boolean loaded;
  public static MinecraftServer server;

  public static void main(String[] args) throws ReflectiveOperationException {
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
    start();
    for (Scanner in = new Scanner(System.in, StandardCharsets.UTF_8); in.hasNextLine(); ) run(in.nextLine());
  }

  /** A new game; the first one also loads the mod. */
  public static void start() throws ReflectiveOperationException {
    if (!loaded) {
      loaded = true;
      System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
      System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // whatever mvn -q set
      MethodHandles.lookup().ensureInitialized(class_2246.class); // the game's blocks first
      JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
      class_5250.LANG.putAll(new Gson().fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
      JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
      // Each entry is read only as a plain class name and built through its no-argument
      // constructor, and both arrays must be present; Fabric Loader also accepts entries written
      // as objects with an adapter and a value, and Class::member references, and treats an absent
      // list as empty.
      for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
      for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }
    server = new MinecraftServer();
  }

  private static Object create(JsonElement className) throws ReflectiveOperationException {
    return Class.forName(className.getAsString()).getConstructor().newInstance();
  }

  private static Reader resource(String path) {
    return new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8);
  }

  public static void run(String line) {
    String[] a = line.trim().split("\\s+");
    try {
      switch (a[0]) {
        case "join" -> join(a[1]);
        case "setblock" -> world(a.length > 5 ? a[5] : "overworld").method_8501(pos(a, 1), find(class_7923.field_41175, a[4], "block").method_9564());
        case "tick" -> {
          for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) server.tick();
        }
        case "list" -> server.worlds.values().forEach(w -> {
          w.entities.forEach(System.out::println);
          w.blocks.forEach((pos, state) -> System.out.println(state + " in " + w.name + " at " + pos));
        });
        case "reload" -> reload();
        case "render" -> render();
        case "creative" -> class_7923.field_44687.forEach(g -> System.out.println("tab \"" + g.displayName().getString() + "\" icon " + g.icon().get() + ": " + g.displayStacks()));
        case "give", "slot", "look", "tp", "use", "useon", "move", "sneak" -> playerCommand(a, online(a[1]).orElseThrow(() -> new NoSuchElementException(a[1] + " is not online")));
        default -> System.out.println("unknown command: " + a[0]);
      }
    } catch (NoSuchElementException e) {
      System.out.println(e.getMessage());
    } catch (RuntimeException e) {
      System.out.println("cannot run \"" + line.trim() + "\": " + e);
    }
  }

  private static void playerCommand(String[] a, class_3222 player) {
    class_1937 world = player.method_37908();
    class_1799 hand = player.method_5998(MAIN_HAND);
    switch (a[0]) {
      case "give" -> player.method_31548().method_7398(new class_1799(find(class_7923.field_41178, a[2], "item"), a.length > 3 ? Integer.parseInt(a[3]) : 1));
      case "slot" -> player.method_31548().selectedSlot = Integer.parseInt(a[2]);
      case "look" -> {
        player.yaw = player.headYaw = Float.parseFloat(a[2]);
        player.pitch = Float.parseFloat(a[3]);
      }
      case "tp" -> {
        moveTo(player, a.length > 5 ? world(a[5]) : world);
        player.method_5814(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
      }
      case "use" -> {
        if (!hand.method_7960()) hand.method_7909().method_7836(world, player, MAIN_HAND);
      }
      case "useon" -> { // the block's onUse; when that passes, a held block item places its block above
        class_2338 pos = pos(a, 2);
        class_2680 state = world.method_8320(pos);
        class_3965 hit = new class_3965(class_239.class_240.field_1332, new class_243(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5));
        if (state.block().method_9534(state, world, pos, player, MAIN_HAND, hit) == class_1269.PASS && hand.method_7909() instanceof class_1747 item) {
          item.place(new class_1750(player, MAIN_HAND, pos.method_10084()));
        }
      }
      case "move" -> {
        player.field_6250 = Float.parseFloat(a[2]);
        player.field_6212 = Float.parseFloat(a[3]);
      }
      default -> player.method_5848();
    }
  }

  private static void join(String name) {
    class_3222 player = online(name).orElse(null);
    if (player == null) server.method_3760().players.add(player = new class_3222(world("overworld"), name));
    moveTo(player, world("overworld"));
    player.method_5814(0.5, 64, 0.5);
    // The packet sender argument is null here, while Fabric API passes a real sender to
    // onPlayReady.
    ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
  }

  private static void moveTo(class_1297 entity, class_1937 world) {
    entity.world.entities.remove(entity);
    (entity.world = world).entities.add(entity);
  }

  private static List<class_1297> entities() {
    return server.worlds.values().stream().flatMap(w -> w.entities.stream()).filter(e -> !(e instanceof class_1657)).toList();
  }

  /** Quitting and reopening the world. */
  private static void reload() {
    for (class_1297 entity : entities()) {
      class_2487 nbt = entity.method_5647(new class_2487());
      nbt.put("id", class_7923.field_41177.getId(entity.type).toString());
      entity.world.entities.remove(entity);
      class_1297 loaded = class_7923.field_41177.get(new class_2960((String) nbt.get("id"))).method_5883(entity.world);
      loaded.method_5651(nbt);
      entity.world.method_8649(loaded);
    }
  }

  /** One client frame. */
  private static void render() {
    for (class_1297 entity : entities()) {
      class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(entity.type);
      if (factory == null) { System.out.println("no renderer registered for " + entity); continue; }
      class_4587 matrices = new class_4587();
      matrices.method_22904(entity.method_23317(), entity.method_23318(), entity.method_23321());
      ((class_897<class_1297>) RENDERERS.computeIfAbsent(entity.type, t -> factory.create(new class_5617.class_5618())))
          .method_3936(entity, entity.method_36454(), 1f, matrices, null, 0xF000F0);
    }
  }

  /** The client's side of a screen the server opened. */
  public static void openScreen(class_1657 player, class_3917<?> type, int syncId, class_2561 title) {
    class_1703 handler = type.create(syncId, player.method_31548());
    class_465<?> screen = ((ScreenRegistry.Factory<class_1703, ?>) ScreenRegistry.FACTORIES.get(type)).create(handler, player.method_31548(), title);
    screen.init(427, 240);
    System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.field_22785.getString() + "\"");
    screen.method_25394(new class_332(), 0, 0, 0);
  }

  public static Optional<class_3222> online(String name) {
    return server.method_3760().players.stream().filter(p -> p.name.equals(name)).findFirst();
  }

  private static class_3218 world(String name) {
    return Optional.ofNullable(server.worlds.get(name)).orElseThrow(() -> new NoSuchElementException("unknown world: " + name));
  }

  private static <T> T find(class_2378<T> registry, String id, String kind) {
    return Optional.ofNullable(registry.get(new class_2960(id))).orElseThrow(() -> new NoSuchElementException("unknown " + kind + ": " + id));
  }

  private static class_2338 pos(String[] a, int i) {
    return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
  }
}
