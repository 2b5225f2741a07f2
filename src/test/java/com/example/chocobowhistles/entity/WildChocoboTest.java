package com.example.chocobowhistles.entity;

import static com.example.chocobowhistles.item.WhistleItem.ChocoboVariant.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.class_11372;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class WildChocoboTest {
    /**
     * Takes a snapshot, in world order, of only the chocobo entities. Later changes to the world
     * do not alter a list already returned, so the reload test can keep the pre-reload list.
     */
    private static List<ChocoboEntity> chocobos(Launcher game) {
        return game.world.entities().stream().filter(ChocoboEntity.class::isInstance).map(ChocoboEntity.class::cast).toList();
    }

    private static Launcher riding() {
        Launcher game = new Launcher();
        game.run("give black_chocobo_whistle");
        game.run("use");
        // Tests built on this expect the first chocobo to be the player's black one once these 40
        // ticks have passed.
        game.tick(40);
        return game;
    }

    private static long eaten(Launcher game) {
        // Counts every logged sound whose text contains eat, so each feeding that plays its sound
        // adds one.
        return game.world.sounds.stream().filter(s -> s.contains("eat")).count();
    }

    @Test
    void spawnPassBringsOneOrTwoWildChocobos() {
        Launcher game = new Launcher();
        assertTrue(game.run("spawn").startsWith("spawned"));
        int n = chocobos(game).size();
        // A spawn pass may bring a group of one or two, so both sizes pass.
        assertTrue(n == 1 || n == 2, n + " spawned");
        assertTrue(chocobos(game).stream().allMatch(ChocoboEntity::isWild));
    }

    @Test
    void feedingWildChocoboUsesGreensAndNowAndThenDropsAFeather() {
        Launcher game = new Launcher();
        game.run("spawn");
        chocobos(game).forEach(c -> c.setVariant(RED));
        // 101 greens for 100 feedings, so one green should be left if each feeding uses exactly
        // one.
        game.run("give gysahl_green 101");
        for (int i = 0; i < 100; i++) {
            assertEquals("interact: CONSUME", game.run("interact"));
        }
        assertEquals(1, game.player.method_6047().method_7947());
        assertEquals(100, eaten(game));
        int feathers = game.world.drops.size();
        // The bounds are wide because drops are random: at least one and at most 45 feathers from
        // 100 feedings.
        assertTrue(feathers >= 1 && feathers <= 45, feathers + " feathers");
        assertTrue(game.world.drops.stream().allMatch(s -> s.toString().equals("1 chocobowhistles:red_chocobo_feather")), game.world.drops::toString);
        // Each feather drop must come with one particle effect.
        assertEquals(feathers, game.world.particles.size());
    }

    @Test
    void killedChocoboDropsOneFeatherOfItsColour() {
        Launcher game = new Launcher();
        game.run("spawn");
        chocobos(game).forEach(c -> c.setVariant(BLUE));
        int n = chocobos(game).size();
        game.run("kill");
        // Kill removes exactly one chocobo, whatever the group size was.
        assertEquals(n - 1, chocobos(game).size());
        assertEquals("[1 chocobowhistles:blue_chocobo_feather]", game.world.drops.toString());
    }

    @Test
    void ownerAndColourSurviveAReload() {
        Launcher game = riding();
        // Several wild ones, so that a reroll after the load cannot pass by landing on pink each time.
        for (int i = 0; i < 3; i++) {
            game.run("spawn");
        }
        List<ChocoboEntity> saved = chocobos(game);
        // Every chocobo but the first, which is the owned black one, is made pink.
        saved.subList(1, saved.size()).forEach(c -> c.setVariant(PINK));
        game.run("reload");
        game.tick(1);
        List<ChocoboEntity> loaded = chocobos(game);
        // Shows that the reload replaced the entities, so the owner and colour checks below read
        // loaded data, not the old objects.
        assertFalse(loaded.contains(saved.get(1)));
        assertEquals(saved.size(), loaded.size());
        assertEquals(game.player.method_5667(), loaded.get(0).getOwnerUuid());
        assertEquals(BLACK, loaded.get(0).getVariant());
        for (ChocoboEntity wild : loaded.subList(1, loaded.size())) {
            assertTrue(wild.isWild());
            assertEquals(PINK, wild.getVariant());
        }
    }

    @Test
    void noSpawnInLight8() {
        Launcher game = new Launcher();
        // Light 8 is the brightest level that blocks spawning, and the next step, 9, allows it.
        game.run("light 8");
        assertEquals("spawn: none", game.run("spawn"));
        game.run("light 9");
        assertTrue(game.run("spawn").startsWith("spawned"));
    }

    @Test
    void wildColoursAreMostlyYellowAndAnyIsPossible() {
        Launcher game = new Launcher();
        // 1000 passes give between 1000 and 2000 chocobos. That is enough for all seven colours to
        // show up and for the yellow share to settle inside 0.6 to 0.8.
        for (int i = 0; i < 1000; i++) {
            game.run("spawn");
        }
        Map<ChocoboVariant, Long> counts = chocobos(game).stream().collect(Collectors.groupingBy(ChocoboEntity::getVariant, Collectors.counting()));
        assertEquals(7, counts.size(), counts::toString);
        double yellow = counts.get(YELLOW) / (double) chocobos(game).size();
        assertTrue(yellow > 0.6 && yellow < 0.8, counts::toString);
    }

    @Test
    void creativeFeedingKeepsTheGreen() {
        Launcher game = new Launcher();
        game.run("spawn");
        game.run("creative on");
        game.run("give gysahl_green 2");
        // In creative mode the feeding still counts as eaten and plays one sound, but the stack of
        // 2 is left whole.
        assertEquals("interact: CONSUME", game.run("interact"));
        assertEquals(2, game.player.method_6047().method_7947());
        assertEquals(1, eaten(game));
    }

    @Test
    void ownedChocoboIsNotFed() {
        Launcher game = riding();
        game.run("give gysahl_green 3");
        // An owned chocobo refuses greens: the interaction passes, all 3 stay, and no sound or
        // feather follows.
        assertEquals("interact: PASS", game.run("interact"));
        assertEquals(3, game.player.method_6047().method_7947());
        assertEquals(0, eaten(game));
        assertTrue(game.world.drops.isEmpty());
    }

    @Test
    void dismissedChocoboDropsNoFeather() {
        Launcher game = riding();
        // Sneaking dismisses the ridden chocobo, and after 30 ticks it must be gone without
        // dropping a feather.
        game.run("sneak");
        game.tick(30);
        assertTrue(chocobos(game).isEmpty());
        assertTrue(game.world.drops.isEmpty());
    }

    @Test
    void malformedOwnerLoadsWildAndUnknownColourYellow() {
        Launcher game = riding();
        class_11372 saved = new class_11372();
        chocobos(game).get(0).saveData(saved);
        // A bad owner string and an unknown colour name are written over the saved values to check
        // the fallback on load.
        saved.method_71469("Owner", "not-a-uuid");
        saved.method_71469("Variant", "PURPLE");
        // A fresh entity made with the LOAD reason reads the edited data, as a chunk load would.
        ChocoboEntity loaded = ModEntities.CHOCOBO.method_5883(game.world, class_3730.LOAD);
        loaded.loadData(saved.toReadView());
        assertTrue(loaded.isWild());
        assertEquals(YELLOW, loaded.getVariant());
    }
}
