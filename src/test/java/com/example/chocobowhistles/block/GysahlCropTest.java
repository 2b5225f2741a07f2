/*
 * Drives the Gysahl crop through Launcher commands: planting only on watered farmland, growth by
 * bone meal or random ticks in enough light, and bone-meal harvests counted down by HARVESTS. It
 * also covers drops for hoe, creative and broken support. planted() builds farmland with water
 * beside it and plants one seed. mature() adds three bone meal uses to reach age 3. The helpers
 * read the plant state, the farmland moisture and the summed counts in world.drops.
 */
package com.example.chocobowhistles.block;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.item.ModItems;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GysahlCropTest {
    /**
     * The block above the farmland at 2, 63, 2.
     */
    private static final class_2338 PLANT = new class_2338(2, 64, 2);

    /**
     * Water sits one block east of the farmland. Four seeds are given and one is planted, so three
     * stay in hand.
     */
    private static Launcher planted() {
        Launcher game = new Launcher();
        game.run("set 2 63 2 farmland");
        game.run("set 3 63 2 water");
        game.run("give gysahl_seed 4");
        game.run("useon 2 63 2");
        return game;
    }

    /**
     * Each bone meal use on a growing plant raises AGE by one, so three uses take it from 0 to 3.
     */
    private static Launcher mature() {
        Launcher game = planted();
        game.run("give bone_meal 3");
        for (int i = 0; i < 3; i++) {
            game.run("useon 2 64 2");
        }
        return game;
    }

    private static class_2680 plant(Launcher game) {
        return game.world.method_8320(PLANT);
    }

    private static int age(Launcher game) {
        return plant(game).method_11654(GysahlPlantBlock.AGE);
    }

    private static int harvests(Launcher game) {
        return plant(game).method_11654(GysahlPlantBlock.HARVESTS);
    }

    private static int moisture(Launcher game) {
        return game.world.method_8320(PLANT.method_10074()).method_11654(class_2344.field_11009);
    }

    /**
     * Sums stack counts, so two stacks of two count as four.
     */
    private static int dropped(Launcher game, class_1792 item) {
        return game.world.drops.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void seedPlantsOnWateredFarmland() {
        Launcher game = planted();
        assertEquals(ModBlocks.GYSAHL_PLANT.method_9564(), plant(game));
        assertEquals(7, moisture(game));
        assertEquals(3, game.player.method_6047().method_7947());
    }

    @Test
    void plantGrowsWithBoneMealAndRandomTicks() {
        Launcher game = planted();
        game.run("give bone_meal 2");
        // One use gives age 1 and leaves one bone meal. The 2000 random ticks then reach age 3, at
        // which point HARVESTS is 3 or 4.
        assertEquals("useon: block SUCCESS", game.run("useon 2 64 2"));
        assertEquals(1, age(game));
        assertEquals(1, game.player.method_6047().method_7947());
        game.tick(2000);
        assertEquals(3, age(game));
        assertTrue(harvests(game) == 3 || harvests(game) == 4);
    }

    @Test
    void plantsYieldGreensOrTheirSeed() {
        // Bone meal on a mature plant harvests it for 3 greens and at most one seed, and the plant
        // stays. Breaking it then gives 3 greens and no seed. A freshly replanted plant breaks
        // into its one seed.
        Launcher game = mature();
        game.run("give bone_meal");
        game.run("useon 2 64 2");
        assertEquals(3, dropped(game, ModItems.GYSAHL_GREEN));
        assertTrue(dropped(game, ModItems.GYSAHL_SEED) <= 1);
        game.world.drops.clear();
        game.run("break 2 64 2");
        assertEquals("[3 chocobowhistles:gysahl_green]", game.world.drops.toString());
        game.world.drops.clear();
        game.run("give gysahl_seed");
        game.run("useon 2 63 2");
        game.run("break 2 64 2");
        assertEquals("[1 chocobowhistles:gysahl_seed]", game.world.drops.toString());
    }

    @Test
    void plantWhoseFarmlandGoesDropsItsSeed() {
        Launcher game = planted();
        game.run("break 2 63 2");
        assertTrue(plant(game).method_26215());
        assertEquals("[1 chocobowhistles:gysahl_seed]", game.world.drops.toString());
    }

    @Test
    void seedIsRefusedElsewhere() {
        Launcher game = new Launcher();
        game.run("give gysahl_seed 4");
        // Four refused cases are set up. The first is the top-face rule, using the farmland's
        // north face. The second has water but no farmland. The third has stone above the
        // farmland, and the fourth has farmland with no water. Each use must pass for both block
        // and item, leave every block unchanged and keep all four seeds.
        for (String set : List.of("2 63 2 farmland", "3 63 2 water", "3 63 6 water", "2 63 10 farmland", "3 63 10 water", "2 64 10 stone", "2 63 14 farmland")) {
            game.run("set " + set);
        }
        Map<class_2338, class_2680> before = Map.copyOf(game.world.blocks());
        for (String use : List.of("useon 2 63 2 north", "useon 2 63 6", "useon 2 63 10", "useon 2 63 14")) {
            assertEquals("useon: block PASS, item PASS", game.run(use), use);
        }
        assertEquals(before, game.world.blocks());
        assertEquals(4, game.player.method_6047().method_7947());
    }

    @Test
    void randomTicksGrowOnlyInLight9AndKeepTheFarmlandMoist() {
        Launcher game = planted();
        // The farmland is set again before ticking. After 2000 ticks at light 8 the plant has not
        // grown yet the moisture is 7. At light 9 it reaches age 3.
        game.run("light 8");
        game.run("set 2 63 2 farmland");
        game.tick(2000);
        assertEquals(0, age(game));
        assertEquals(7, moisture(game));
        game.run("light 9");
        game.tick(2000);
        assertEquals(3, age(game));
    }

    @Test
    void randomTickLeavesAMaturePlant() {
        // Calls random tick directly 1000 times on a mature state. Neither AGE nor HARVESTS may
        // change.
        Launcher game = mature();
        class_2680 state = plant(game);
        for (int i = 0; i < 1000; i++) {
            ((GysahlPlantBlock) ModBlocks.GYSAHL_PLANT).method_9514(state, game.world, PLANT, game.world.method_8409());
        }
        assertEquals(state, plant(game));
    }

    @Test
    void boneMealHarvestsCountDownFromThreeOrFourToRemoval() {
        // Each round reads HARVESTS (3 or 4), and each bone meal lowers it by one until the last
        // use removes the plant. Greens are three per harvest, so 4 harvests give 12. Forty rounds
        // must see both counts and at least one seed.
        Set<Integer> seen = new HashSet<>();
        int seeds = 0;
        for (int round = 0; round < 40; round++) {
            Launcher game = mature();
            int harvests = harvests(game);
            seen.add(harvests);
            game.run("give bone_meal 4");
            for (int left = harvests - 1; left > 0; left--) {
                game.run("useon 2 64 2");
                assertEquals(left, harvests(game));
            }
            game.run("useon 2 64 2");
            assertTrue(plant(game).method_26215());
            assertEquals(3 * harvests, dropped(game, ModItems.GYSAHL_GREEN));
            seeds += dropped(game, ModItems.GYSAHL_SEED);
        }
        assertEquals(Set.of(3, 4), seen);
        assertTrue(seeds > 0);
    }

    @Test
    void hoeInEitherHandYieldsFiveGreens() {
        for (String hand : List.of("give", "offhand")) {
            Launcher game = mature();
            game.run(hand + " iron_hoe");
            game.run("break 2 64 2");
            assertEquals(5, dropped(game, ModItems.GYSAHL_GREEN), hand);
            int seeds = dropped(game, ModItems.GYSAHL_SEED);
            assertTrue(seeds == 0 || seeds >= 2 && seeds <= 5, seeds + " seeds");
        }
    }

    @Test
    void creativeBreakDropsNothing() {
        Launcher game = mature();
        game.run("creative on");
        game.run("break 2 64 2");
        assertTrue(plant(game).method_26215());
        assertTrue(game.world.drops.isEmpty());
    }

    @Test
    void plantWhoseWaterGoesDropsItsSeedOnItsNextTick() {
        // Removing the water breaks a young or mature plant on the next tick, dropping only its
        // one seed.
        for (Launcher game : List.of(planted(), mature())) {
            game.run("set 3 63 2 air");
            game.tick(1);
            assertTrue(plant(game).method_26215());
            assertEquals("[1 chocobowhistles:gysahl_seed]", game.world.drops.toString());
        }
    }
}
