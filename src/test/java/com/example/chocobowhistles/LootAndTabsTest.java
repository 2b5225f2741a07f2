/*
 * Checks the mod's loot-table additions and creative tab contents through Launcher. open builds
 * one chest table by name from a given source and rolls it many times with the world's random,
 * pooling the stacks. The tests can then check which items appear and roughly how often. The tab
 * test compares the text that run("tab …") returns, so item order matters.
 */
package com.example.chocobowhistles;

import static com.example.chocobowhistles.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class LootAndTabsTest {
    private final Launcher game = new Launcher();

    /**
     * Table ids take the form "chests/<table>". Each roll's stacks are appended, and zero chests
     * gives an empty list.
     */
    private List<class_1799> open(String table, LootTableSource source, int chests) {
        class_52 built = Launcher.lootTable(class_2960.method_60656("chests/" + table), source);
        List<class_1799> loot = new ArrayList<>();
        for (int i = 0; i < chests; i++) {
            loot.addAll(built.generate(game.world.method_8409()));
        }
        return loot;
    }

    @Test
    void seedChestsHoldSeedsWhistleChestsOneWhistleOthersNothing() {
        for (String table : List.of("abandoned_mineshaft", "desert_pyramid", "jungle_temple", "pillager_outpost", "ruined_portal",
                "shipwreck_supply", "simple_dungeon", "village/village_desert_house", "village/village_plains_house",
                "village/village_savanna_house", "village/village_snowy_house", "village/village_taiga_house")) {
            // Over 12000 rolls, every stack must be one seed, and 1000 ± 200 stacks are expected.
            // That is about one seed per twelve chests, accepting 800 to 1200.
            List<class_1799> loot = open(table, LootTableSource.VANILLA, 12000);
            assertTrue(loot.stream().allMatch(stack -> stack.method_7909() == GYSAHL_SEED && stack.method_7947() == 1), table);
            assertEquals(1000, loot.size(), 200, table);
        }
        Set<class_1792> found = new HashSet<>();
        for (String table : List.of("bastion_bridge", "bastion_hoglin_stable", "bastion_other", "bastion_treasure", "end_city_treasure", "nether_bridge")) {
            // Over 20000 rolls, 200 ± 100 stacks are expected, about one whistle per hundred
            // chests. The union over the six tables must be exactly the seven whistles, so each
            // colour shows up somewhere and nothing else does.
            List<class_1799> loot = open(table, LootTableSource.VANILLA, 20000);
            assertEquals(200, loot.size(), 100, table);
            loot.forEach(stack -> found.add(stack.method_7909()));
        }
        assertEquals(Set.of(YELLOW_CHOCOBO_WHISTLE, WHITE_CHOCOBO_WHISTLE, BLACK_CHOCOBO_WHISTLE, RED_CHOCOBO_WHISTLE,
            BLUE_CHOCOBO_WHISTLE, GREEN_CHOCOBO_WHISTLE, PINK_CHOCOBO_WHISTLE), found);
        // Buried treasure must yield no stack at all over 2000 rolls.
        assertEquals(0, open("buried_treasure", LootTableSource.VANILLA, 2000).size());
    }

    @Test
    void dataPackTablesAreLeftAlone() {
        // The same ids loaded as DATA_PACK yield nothing, so additions happen only when the table
        // comes from VANILLA.
        assertEquals(0, open("simple_dungeon", LootTableSource.DATA_PACK, 2000).size());
        assertEquals(0, open("bastion_treasure", LootTableSource.DATA_PACK, 10000).size());
    }

    @Test
    void creativeTabsListTheItemsInOrder() {
        assertEquals("tools: " + List.of(YELLOW_CHOCOBO_WHISTLE, WHITE_CHOCOBO_WHISTLE, BLACK_CHOCOBO_WHISTLE, RED_CHOCOBO_WHISTLE,
            BLUE_CHOCOBO_WHISTLE, GREEN_CHOCOBO_WHISTLE, PINK_CHOCOBO_WHISTLE), game.run("tab tools"));
        assertEquals("ingredients: " + List.of(GYSAHL_GREEN, GYSAHL_SEED, YELLOW_CHOCOBO_FEATHER, WHITE_CHOCOBO_FEATHER, BLACK_CHOCOBO_FEATHER,
            RED_CHOCOBO_FEATHER, BLUE_CHOCOBO_FEATHER, GREEN_CHOCOBO_FEATHER, PINK_CHOCOBO_FEATHER), game.run("tab ingredients"));
    }
}
