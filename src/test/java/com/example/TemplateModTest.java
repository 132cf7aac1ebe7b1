/*
 * Plays the mod through a scripted game: each test restarts the launcher, feeds it text commands
 * and asserts on what they print, on overworld entities and blocks, and on player state. capture
 * redirects System.out around a block of work, run sends commands through it, and player and first
 * fetch an online player and the first overworld entity of a type. The scenarios cover
 * registration, the IOU and its hunter pig's chasing, building, digging and teleporting, dimension
 * changes and reloads, the hoverboard, the computer case with its screen, and the asset files.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.client.render.HoverboardRenderer;
import com.example.entity.*;
import com.example.item.IouItem;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class TemplateModTest {
  /**
   * Reassigned by each newGame call, so first() always reads the current game's overworld.
   */
  class_3218 overworld;

  @BeforeEach
  void newGame() throws Exception {
    // Several tests call newGame again to begin a second scenario inside one test.
    Launcher.start();
    overworld = Launcher.server.worlds.get("overworld");
  }

  /**
   * Swaps System.out for a buffer while action runs and then puts the old stream back, so chat
   * lines, list output and draw calls printed by the game come back as one string.
   */
  static String capture(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush makes each print reach the buffer at once, and decoding with the same UTF-8
    // charset keeps the non-ASCII chat lines intact.
    System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
    action.run();
    System.setOut(out);
    return buffer.toString(StandardCharsets.UTF_8);
  }

  static String run(String... commands) {
    // Commands run one after another in the order given, and all their output lands in one string.
    return capture(() -> Arrays.stream(commands).forEach(Launcher::run));
  }

  static class_3222 player(String name) {
    return Launcher.online(name).get();
  }

  <T> T first(Class<T> kind) {
    // Returns null when no entity of that kind is in the overworld, which the nether test relies
    // on to show the pig has left.
    return overworld.entities.stream().filter(kind::isInstance).map(kind::cast).findFirst().orElse(null);
  }

  @Test
  void loadingRegistersTheModAndAFirstJoinGivesOneIou() {
    // The same computer_case id must resolve in each of the three registries.
    for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41187)) assertNotNull(registry.get(TemplateMod.id("computer_case")));
    assertNotNull(FabricDefaultAttributeRegistry.CONTAINERS.get(ModEntities.HUNTER_PIG));
    assertNotNull(ScreenRegistry.FACTORIES.get(ComputerCaseScreenHandlerType.INSTANCE));
    assertTrue(EntityRendererRegistry.FACTORIES.keySet().containsAll(List.of(ModEntities.HOVERBOARD, ModEntities.HUNTER_PIG)));

    // Joining twice must still leave exactly one IOU stack, so the gift is given only on a first
    // join.
    run("join Ann", "join Ann");
    assertEquals(1, player("Ann").method_31548().main.stream().filter(s -> s.method_7909() == TemplateMod.IOU_ITEM).count());
  }

  @Test
  void theIouSummonsAHunterPigOnItsDebtorUnlessDisabled() {
    // The pig must appear at the block centre 0.5 64.5 0.5 with full health, the IOU must leave
    // the hand, and the pig's NBT must name the debtor under TargetPlayer.
    String out = run("join Bob", "use Bob", "list");
    assertTrue(out.contains("[to Bob] dream!还我十万美刀！\n"));
    assertTrue(out.contains("template-mod:hunter_pig in overworld at 0.50 64.50 0.50 health 20.0/20.0"));
    assertTrue(player("Bob").method_5998(class_1268.MAIN_HAND).method_7960());
    assertEquals(player("Bob").method_5667(), first(HunterPigEntity.class).method_5647(new class_2487()).method_25926("TargetPlayer"));

    // ENABLED is static, so it is reset right after these runs to keep it out of later tests;
    // three entities means the two players and the first pig, so no use made a second pig.
    IouItem.ENABLED = false;
    out = run("use Bob", "join Cy", "use Cy", "use Cy");
    IouItem.ENABLED = true;
    assertTrue(out.endsWith("[to Cy] 追债猪功能暂时禁用，等待修复\n[to Cy] 追债猪功能暂时禁用，等待修复\n"));
    assertEquals(3, overworld.entities.size());
  }

  @Test
  void thePigClosesInAndHitsForTwoNoFasterThanEveryTwentyTicks() {
    // With the player six blocks away, 31 ticks take health from 20 to 18, one hit of two; the
    // next 30 ticks cost two more hits, 18 to 14, so hits land at most once per 20 ticks.
    run("join Dan", "use Dan", "tp Dan 6 64 0", "tick 31");
    assertEquals(18, player("Dan").method_6032());
    run("tick 30");
    assertEquals(14, player("Dan").method_6032());
  }

  @Test
  void thePigPillarsUpDigsDownBreaksWhatIsInItsWayAndTeleports() throws Exception {
    // A player six blocks above makes the pig place dirt and climb past y 66.
    String out = run("join Eve", "use Eve", "tp Eve 0 70 0", "tick 60", "list");
    assertTrue(out.contains("[to Eve] 看我炒鸡大陆") && out.contains("minecraft:dirt in overworld"));
    assertTrue(first(HunterPigEntity.class).method_23318() > 66);

    newGame();
    // A player below makes the pig clear the block under its start, leaving air at 0 63 0.
    assertTrue(run("join Fay", "use Fay", "tp Fay 0.5 60 0.5", "tick 10", "list").contains("minecraft:air in overworld at 0 63 0"));

    newGame();
    // Stone set between the pig and the player must be gone after 30 ticks; a player sent 60
    // blocks off then gets the chat line, and the pig's method_5858 value to them drops under 25.
    run("join Gil", "use Gil", "setblock 3 64 0 stone", "tp Gil 6 64 0", "tick 30");
    assertTrue(overworld.blocks.isEmpty());
    assertTrue(run("tp Gil 60 64 0", "tick 45").contains("[to Gil] oh no皮革嘎的你不要开挂呀"));
    assertTrue(first(HunterPigEntity.class).method_5858(player("Gil")) < 25);
  }

  @Test
  void thePigFollowsItsPlayerIntoTheNetherAndSurvivesAReload() {
    // The pig's health is set to 13 before the trip, so its listing at 13.0/20.0 in the nether
    // shows it arrives with the same health, and first returning null shows it left the overworld.
    run("join Ida", "use Ida", "tick 5");
    first(HunterPigEntity.class).method_6033(13);
    String out = run("tp Ida 0 64 0 the_nether", "tick 20", "list");
    assertTrue(out.contains("[to Ida] I'm coming!dream~"));
    assertTrue(out.contains("template-mod:hunter_pig in the_nether at 0.00 64.00 0.00 health 13.0/20.0"));
    assertNull(first(HunterPigEntity.class));

    // The pig keeps chasing across a reload; after setDragonDead(true) and another reload it stays
    // far from the player, with a method_5858 value above 100.
    run("join Jo", "use Jo", "tick", "reload", "tp Jo 8 64 0", "tick 40");
    HunterPigEntity pig = first(HunterPigEntity.class);
    assertTrue(pig.method_5858(player("Jo")) < 4);
    pig.setDragonDead(true);
    run("reload", "tp Jo -8 64 0", "tick 40");
    assertTrue(first(HunterPigEntity.class).method_5858(player("Jo")) > 100);
  }

  @Test
  void theHoverboardIsPlacedRiddenSteeredAndDroppedBackAndPuffsSmokeOnTheClient() {
    // Of the two uses, one places a board that the player then rides, leaving one board in hand;
    // the stone at 0 64 4 lies on the path of the later ride.
    String out = run("join Kai", "give Kai template-mod:hoverboard 2", "slot Kai 1", "look Kai 0 -60", "use Kai", "setblock 0 64 4 stone", "look Kai 0 90", "use Kai", "list");
    assertTrue(out.contains("template-mod:hoverboard in overworld at 0.50 64.10 0.50"));
    assertTrue(out.contains("Kai minecraft:player in overworld at 0.50 64.00 0.50 riding template-mod:hoverboard"));
    assertEquals(1, player("Kai").method_5998(class_1268.MAIN_HAND).method_7947());

    // Ten ticks of forward input carry the rider to z 13.36 and up to y 65.40 with two effects;
    // sneaking then drops the board as a single item and removes the board entity.
    out = run("move Kai 1 0", "tick 10", "list", "sneak Kai", "tick", "list");
    assertTrue(out.contains("Kai minecraft:player in overworld at 0.50 65.40 13.36 riding template-mod:hoverboard health 20.0/20.0 effects [regeneration, fire_resistance]"));
    assertTrue(out.contains("minecraft:item in overworld at 0.50 65.20 13.36 1 template-mod:hoverboard"));
    assertNull(first(HoverboardEntity.class));

    // A world built with its third argument true, holding a board that a hunter pig is given to
    // through method_5804, must print a smoke particle within two ticks.
    class_1937 client = new class_1937(null, "client", true) { };
    HoverboardEntity board = new HoverboardEntity(ModEntities.HOVERBOARD, client);
    board.method_5814(0.5, 64, 0.5);
    client.method_8649(board);
    new HunterPigEntity(ModEntities.HUNTER_PIG, client).method_5804(board);
    assertTrue(capture(() -> { client.tick(); client.tick(); }).contains("particle minecraft:smoke"));
  }

  @Test
  void theComputerCaseFacesItsPlacerAndOpensItsScreen() {
    // Yaw 180 gives facing south and yaw -90 facing west, so each case faces back toward the
    // player; the hoverboard used while looking at the second case lands at x 2.00.
    String out = run("join Lu", "give Lu template-mod:computer_case 2", "slot Lu 1", "look Lu 180 0", "useon Lu 0 63 -2", "look Lu -90 0", "useon Lu 2 63 0", "give Lu template-mod:hoverboard", "look Lu -90 30", "use Lu", "list");
    assertTrue(out.contains("computer_case{facing=south} in overworld at 0 64 -2") && out.contains("computer_case{facing=west} in overworld at 2 64 0") && out.contains("hoverboard in overworld at 2.00"));
    class_2338 pos = new class_2338(0, 64, -2);
    // The placed case's outline must not be the full cube.
    assertFalse(overworld.method_8320(pos).method_26234(overworld, pos));

    // Using the placed case opens its screen handler, and rendering the screen prints its title
    // and the texture it draws.
    out = run("useon Lu 0 64 -2");
    assertInstanceOf(ComputerCaseScreenHandler.class, player("Lu").currentScreenHandler);
    assertTrue(out.contains("screen ComputerCaseScreen \"Computer Case\"\n  draws template-mod:textures/gui/computer_case.png"));
  }

  @Test
  void aFrameDrawsTheBoardAsItsItemTheTabListsTheItemsAndEveryIdHasItsAssets() throws IOException {
    run("join Mo", "give Mo template-mod:hoverboard", "slot Mo 1", "look Mo 0 90", "use Mo");
    // Render output must show the placed board drawn as an item stack in ground mode.
    assertTrue(run("render").contains("item renderer draws 1 template-mod:hoverboard (GROUND) at 0.50 64.20 0.50"));
    // The tab's icon is the hoverboard, and it lists the case, the hoverboard and the IOU in that
    // order.
    assertTrue(run("creative").contains("tab \"Computer\" icon 1 template-mod:hoverboard: [1 template-mod:computer_case, 1 template-mod:hoverboard, 1 template-mod:iou]"));

    // Each translation key must exist in the English lang file, and the blockstate file needs one
    // variant per facing value.
    for (String key : List.of("block.template-mod.computer_case", "item.template-mod.hoverboard", "item.template-mod.iou", "entity.template-mod.hoverboard",
        "entity.template-mod.hunter_pig", "itemGroup.template-mod.computer", "screen.computer_case")) assertTrue(json("lang/en_us").has(key), key);
    for (class_2350 facing : class_2350.values()) assertTrue(json("blockstates/computer_case").getAsJsonObject("variants").has("facing=" + facing));
    // Collects texture paths relative to the textures folder: the regex strips "textures/" and
    // ".png", so textures/a/b.png becomes a/b.
    List<String> textures = new ArrayList<>(List.of("gui/computer_case", new HoverboardRenderer(new class_5617.class_5618()).method_3931(null).path().replaceAll("textures/|.png", "")));
    for (String model : List.of("block/computer_case", "item/computer_case", "item/hoverboard", "item/iou")) {
      JsonObject json = json("models/" + model);
      // Model texture values need a namespace, since split(":")[1] has no element 1 when there is
      // no colon; a model without a textures object adds nothing.
      if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(e -> textures.add(e.getValue().getAsString().split(":")[1]));
    }
    // Every collected path must exist as a PNG under the mod's texture assets.
    for (String texture : textures) assertNotNull(getClass().getResource("/assets/template-mod/textures/" + texture + ".png"), texture);
  }

  JsonObject json(String path) throws IOException {
    // A missing file makes getResourceAsStream return null, and the reader constructor then
    // throws.
    return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/template-mod/" + path + ".json"), StandardCharsets.UTF_8)).getAsJsonObject();
  }
}
