/*
 * The stand-in game's launcher: it does the game's part for the mod. It reads fabric.mod.json,
 * creates and calls the main and then the client entrypoints, creates the server, the overworld and
 * one player at (0, 64, 0), then turns each typed line into the calls the game makes and prints
 * what happened. The client runs in the same process and shares the world and the player.
 */
package standin;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_10042;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_11372;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_746;
import net.minecraft.class_922;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static final String MOD_ID = "chocobowhistles";
    private static boolean modLoaded;
    private static String startMessage;
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.overworld();
    public final class_310 client = new class_310();
    public final class_746 player = new class_746(world);
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private final List<String> chat = new ArrayList<>();

    public Launcher() {
        loadMod();
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.method_8649(player);
        server.method_3760().add(player);
        client.field_1724 = player;
        // Client command callbacks get null for the registry access, where the game passes a real
        // one.
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(callback -> callback.register(dispatcher, null));
    }

    /** Loads the game's own content, then runs the mod's entrypoints once for this process. */
    private static synchronized void loadMod() {
        if (modLoaded) {
            return;
        }
        class_2248 air = class_2246.field_10124;
        class_1792 boneMeal = class_1802.field_8324;
        StringBuilder message = new StringBuilder();
        try (var in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the class path");
            }
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Entries are read as class-name strings only; Fabric Loader also accepts objects with
            // an adapter and a value, and runs client entrypoints only on a client.
            for (var entry : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(entry.getAsString())).onInitialize();
                message.append("main entrypoint ").append(entry.getAsString()).append(" ran\n");
            }
            for (var entry : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(entry.getAsString())).onInitializeClient();
                message.append("client entrypoint ").append(entry.getAsString()).append(" ran");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        startMessage = message.toString();
        modLoaded = true;
    }

    private static Object create(String className) {
        try {
            // Only a no-argument constructor is used; Fabric Loader also accepts entrypoints that
            // name a static field or method.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    public static void main(String[] args) throws IOException {
        Launcher game = new Launcher();
        System.out.println(startMessage);
        System.out.println("player at 0.5 64 0.5 in the overworld; type commands, one a line");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println(game.run(line.trim()));
            }
        }
    }

    /** Runs one typed command and says what happened. */
    public String run(String line) {
        String[] words = line.split("\\s+");
        try {
            return switch (words[0]) {
                case "give" -> hold(class_1268.MAIN_HAND, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                case "offhand" -> hold(class_1268.OFF_HAND, words[1], 1);
                case "creative" -> {
                    player.method_31549().field_7477 = words[1].equals("on");
                    yield "creative " + words[1];
                }
                case "use" -> use();
                case "useon" -> useOn(pos(words, 1), words.length > 4 ? class_2350.byName(words[4]) : class_2350.field_11036);
                case "break" -> breakBlock(pos(words, 1));
                case "set" -> setBlock(pos(words, 1), words[4]);
                case "light" -> {
                    world.setLight(Integer.parseInt(words[1]));
                    yield "light " + words[1];
                }
                case "tick" -> {
                    int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    tick(ticks);
                    yield "ticked " + ticks;
                }
                case "move" -> {
                    player.field_6250 = Float.parseFloat(words[1]);
                    player.field_6212 = Float.parseFloat(words[2]);
                    yield "input forward " + player.field_6250 + ", sideways " + player.field_6212;
                }
                case "look" -> {
                    player.method_36456(Float.parseFloat(words[1]));
                    player.method_5847(Float.parseFloat(words[1]));
                    player.method_36457(Float.parseFloat(words[2]));
                    yield "looking at yaw " + player.method_36454() + ", pitch " + player.method_36455();
                }
                case "sprint" -> {
                    player.setSprinting(words[1].equals("on"));
                    yield "sprint " + words[1];
                }
                case "jump" -> jump(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "sneak" -> {
                    class_1297 vehicle = player.method_5854();
                    player.method_5848();
                    yield vehicle == null ? "sneak: riding nothing" : "sneak: got off";
                }
                case "interact" -> withChocobo(chocobo -> "interact: " + chocobo.method_5688(player, class_1268.MAIN_HAND));
                case "kill" -> withChocobo(chocobo -> {
                    chocobo.damage(new class_1282("generic_kill"), Float.MAX_VALUE);
                    return "killed the chocobo";
                });
                case "spawn" -> spawnPass();
                case "say" -> say(line.substring(4).trim());
                case "loot" -> loot(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                case "tab" -> tab(words[1]);
                case "render" -> withChocobo(this::render);
                case "reload" -> reload();
                case "status" -> status();
                default -> "unknown command: " + words[0];
            };
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            return "bad command: " + line + " (" + e.getMessage() + ")";
        }
    }

    private String hold(class_1268 hand, String name, int count) {
        class_2960 id = name.contains(":") ? class_2960.parse(name) : class_2960.method_60655(MOD_ID, name);
        class_1792 item = class_7923.field_41178.get(id);
        if (item == null) {
            item = class_7923.field_41178.get(class_2960.method_60656(name));
        }
        if (item == null) {
            return "no item " + name;
        }
        player.setStackInHand(hand, new class_1799(item, count));
        return (hand == class_1268.MAIN_HAND ? "main hand: " : "off hand: ") + player.method_5998(hand);
    }

    private String use() {
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            return "use: nothing in hand";
        }
        if (player.method_7357().method_62834(stack)) {
            return "use: " + stack.method_7909() + " is cooling down";
        }
        return "use: " + stack.method_7909().method_7836(world, player, class_1268.MAIN_HAND);
    }

    private String useOn(class_2338 pos, class_2350 side) {
        class_1799 stack = player.method_6047();
        class_3965 hit = new class_3965(pos, side);
        class_1269 blockResult = world.method_8320(pos).onUseWithItem(stack, world, player, class_1268.MAIN_HAND, hit);
        if (blockResult != class_1269.field_5811 || stack.method_7960()) {
            return "useon: block " + blockResult;
        }
        return "useon: block PASS, item " + stack.method_7909().method_7884(new class_1838(world, player, stack, hit));
    }

    private String breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            return "break: nothing there";
        }
        // Breaking is this one hook followed by setting air; the game also runs the block's later
        // break hooks and, outside creative, drops its loot.
        state.method_26204().method_9576(world, pos, state, player);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        return "broke " + state;
    }

    private String setBlock(class_2338 pos, String name) {
        class_2248 block = class_7923.field_41175.get(class_2960.method_60656(name));
        if (block == null) {
            return "no block " + name;
        }
        world.method_8652(pos, block.method_9564(), 3);
        return "set " + pos + " to " + world.method_8320(pos);
    }

    /** n game ticks: the server (world, then END_SERVER_TICK), then the client. */
    public void tick(int ticks) {
        // Server and client ticks alternate one for one in this thread; the game runs them on
        // separate threads.
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.method_1483().tick();
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
        }
    }

    /** The jump key goes down for n ticks (1 unless given), then comes up. */
    private String jump(int ticks) {
        client.field_1690.field_1903.setPressed(true);
        tick(ticks);
        client.field_1690.field_1903.setPressed(false);
        return "jump key held for " + ticks + (ticks == 1 ? " tick" : " ticks");
    }

    private String withChocobo(java.util.function.Function<ChocoboEntity, String> action) {
        return world.entities().stream()
            .filter(ChocoboEntity.class::isInstance)
            .map(ChocoboEntity.class::cast)
            .min(Comparator.comparingDouble(chocobo -> Math.hypot(chocobo.method_23317() - player.method_23317(), chocobo.method_23321() - player.method_23321())))
            .map(action)
            .orElse("no chocobo here");
    }

    /** One natural-spawn pass of the creature group in the player's overworld biome. */
    @SuppressWarnings("unchecked")
    private String spawnPass() {
        var random = world.method_8409();
        // The biome is always plains, whatever the player's position, and no mob cap is checked.
        List<BiomeModifications.SpawnEntry> entries = BiomeModifications.spawnsIn(new BiomeSelectionContext("minecraft:plains", true)).stream()
            .filter(entry -> entry.group() == class_1311.field_6294).toList();
        int totalWeight = entries.stream().mapToInt(BiomeModifications.SpawnEntry::weight).sum();
        if (totalWeight <= 0) {
            return "spawn: nothing can spawn here";
        }
        int pick = random.method_43048(totalWeight);
        BiomeModifications.SpawnEntry chosen = entries.get(0);
        for (BiomeModifications.SpawnEntry entry : entries) {
            pick -= entry.weight();
            if (pick < 0) {
                chosen = entry;
                break;
            }
        }
        // Members stand in a row along x from a point within 8 blocks of the player; the game
        // spreads a group by random steps and keeps spawns at least 24 blocks from any player.
        int x = (int) Math.floor(player.method_23317()) + random.method_43048(17) - 8;
        int z = (int) Math.floor(player.method_23321()) + random.method_43048(17) - 8;
        int size = chosen.minGroupSize() + random.method_43048(chosen.maxGroupSize() - chosen.minGroupSize() + 1);
        List<String> spawned = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            class_2338 pos = new class_2338(x + i, world.topY(x + i, z), z);
            class_1299<class_1297> type = (class_1299<class_1297>) chosen.type();
            if (class_1317.method_20638(type, (class_5425) world, class_3730.NATURAL, pos, random)) {
                class_1297 entity = type.method_5883(world, class_3730.NATURAL);
                entity.method_5808(pos.x() + 0.5D, pos.y(), pos.z() + 0.5D, random.method_43057() * 360.0F, 0.0F);
                if (entity instanceof class_1308 mob) {
                    mob.method_5943(world, new class_1266(), class_3730.NATURAL, null);
                }
                world.method_8649(entity);
                spawned.add(describe(entity));
            }
        }
        return spawned.isEmpty() ? "spawn: none" : "spawned " + String.join("; ", spawned);
    }

    private String say(String text) {
        if (!text.startsWith("/")) {
            return "<player> " + text;
        }
        chat.clear();
        try {
            dispatcher.execute(text.substring(1), message -> chat.add(message.getString()));
        } catch (CommandSyntaxException e) {
            chat.add(e.getMessage());
        }
        return String.join("\n", chat);
    }

    /** n chests of a built-in table, after the mods have modified it. */
    private String loot(String table, int chests) {
        class_52 built = lootTable(class_2960.parse(table), LootTableSource.VANILLA);
        Map<String, Integer> held = new TreeMap<>();
        for (int i = 0; i < chests; i++) {
            for (class_1799 stack : built.generate(world.method_8409())) {
                held.merge(stack.method_7909().toString(), stack.method_7947(), Integer::sum);
            }
        }
        return chests + " chests of " + table + " held: " + (held.isEmpty() ? "nothing of the mod's" : held.toString());
    }

    /** A table as the game loads it: an empty builder handed to the MODIFY listeners. */
    public static class_52 lootTable(class_2960 id, LootTableSource source) {
        // Listeners start from an empty builder, where the game hands them the table's pools from
        // the data pack, so only pools the mods add are rolled.
        class_52.class_53 builder = new class_52.class_53();
        class_5321<class_52> key = new class_5321<>(class_2960.method_60656("loot_table"), id);
        // Registries are passed as null; the game passes its registry lookup here.
        LootTableEvents.MODIFY.listeners().forEach(listener -> listener.modifyLootTable(key, builder, source, null));
        return builder.build();
    }

    private String tab(String name) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(name.equals("tools") ? class_7706.field_41060 : class_7706.field_41062)
            .listeners().forEach(listener -> listener.modifyEntries(entries));
        return name + ": " + entries.items();
    }

    /** Draws the chocobo once: the texture, the scale and the pose of its named parts. */
    @SuppressWarnings("unchecked")
    private String render(ChocoboEntity chocobo) {
        class_5617<ChocoboEntity> factory = EntityRendererRegistry.get((class_1299<ChocoboEntity>) chocobo.getType());
        // A new context and renderer per call; the game builds renderers once when resources load.
        var renderer = (class_922<ChocoboEntity, class_10042, ?>) factory.create(new class_5617.class_5618(EntityModelLayerRegistry::get));
        class_10042 state = renderer.getAndUpdateRenderState(chocobo, 0.0F);
        class_4587 matrices = new class_4587();
        class_2960 texture = renderer.render(state, matrices);
        StringBuilder pose = new StringBuilder();
        describePose("root", renderer.getModel().getRootPart(), pose);
        return "texture " + texture + ", scale " + matrices + "\npose:" + pose;
    }

    private static void describePose(String name, class_630 part, StringBuilder out) {
        if (!name.endsWith("_r1") && !name.equals("root")) {
            out.append(String.format("%n  %s pitch %.3f yaw %.3f roll %.3f", name, part.field_3654, part.field_3675, part.field_3674));
        }
        part.children().forEach((childName, child) -> describePose(childName, child, out));
    }

    /** Saves every entity but the player, takes it out, and loads it back (riders get back on). */
    private String reload() {
        int count = 0;
        for (class_1297 entity : world.entities()) {
            if (entity == player) {
                continue;
            }
            boolean ridden = player.method_5854() == entity;
            class_11372 saved = new class_11372();
            entity.saveData(saved);
            entity.unload();
            class_1297 loaded = class_7923.field_41177.get(class_2960.parse(saved.toReadView().method_71428("id", ""))).method_5883(world, class_3730.LOAD);
            loaded.loadData(saved.toReadView());
            world.method_8649(loaded);
            if (ridden) {
                player.method_5873(loaded, true, false);
            }
            count++;
        }
        return "reloaded " + count + (count == 1 ? " entity" : " entities");
    }

    private String describe(class_1297 entity) {
        if (entity instanceof ChocoboEntity chocobo) {
            String owner = chocobo.getOwnerUuid() == null ? "wild" : chocobo.getOwnerUuid().equals(player.method_5667()) ? "owned by the player" : "owned by " + chocobo.getOwnerUuid();
            return String.format("%s chocobo, %s%s%s%s at %.2f %.2f %.2f velocity %s", chocobo.getVariant().name().toLowerCase(), owner,
                chocobo.isAirborne() ? ", airborne" : "", chocobo.isDismissing() ? ", dismissing" : "",
                player.method_5854() == chocobo ? ", ridden" : "", chocobo.method_23317(), chocobo.method_23318(), chocobo.method_23321(), chocobo.method_18798());
        }
        return entity.getType() + " at " + entity.method_23317() + " " + entity.method_23318() + " " + entity.method_23321();
    }

    /** The player, the chocobos, blocks set, and the drops and sounds since the last status. */
    private String status() {
        List<String> lines = new ArrayList<>();
        lines.add(String.format("player at %.2f %.2f %.2f%s, main hand %s, off hand %s%s", player.method_23317(), player.method_23318(), player.method_23321(),
            player.method_5854() instanceof ChocoboEntity ? ", riding a chocobo" : "", player.method_6047(), player.method_6079(),
            player.method_31549().field_7477 ? ", creative" : ""));
        world.entities().stream().filter(ChocoboEntity.class::isInstance).forEach(entity -> lines.add(describe(entity)));
        world.blocks().forEach((pos, state) -> {
            if (!state.method_26215()) {
                lines.add("block " + pos + ": " + state);
            }
        });
        report(lines, "drops", world.drops.stream().map(class_1799::toString).toList());
        world.drops.clear();
        report(lines, "sounds", world.sounds);
        world.sounds.clear();
        report(lines, "particles", world.particles);
        world.particles.clear();
        report(lines, "client sounds", client.method_1483().log);
        client.method_1483().log.clear();
        report(lines, "playing", client.method_1483().playing().stream().map(sound -> sound.getId().toString()).toList());
        return String.join("\n", lines);
    }

    private static void report(List<String> lines, String what, List<String> items) {
        if (!items.isEmpty()) {
            lines.add(what + ": " + String.join(", ", items));
        }
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }
}
