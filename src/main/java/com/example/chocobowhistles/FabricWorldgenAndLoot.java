/*
 * Adds the chocobo to natural overworld spawning and injects extra loot pools into selected
 * builtin chest tables. register() does both at once: it adds the spawn entry through Fabric's
 * biome modification API, and it adds the loot through a LootTableEvents.MODIFY listener. That
 * listener checks each table's identifier against two fixed sets.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1311;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class FabricWorldgenAndLoot {
    /**
     * Chest tables that gain a gysahl seed pool; membership is exact equality with the table key's
     * identifier, so any table not listed is untouched.
     */
    private static final Set<class_2960> GYSAHL_SEED_CHESTS = Set.of(
        class_2960.method_60656("chests/abandoned_mineshaft"),
        class_2960.method_60656("chests/desert_pyramid"),
        class_2960.method_60656("chests/jungle_temple"),
        class_2960.method_60656("chests/pillager_outpost"),
        class_2960.method_60656("chests/ruined_portal"),
        class_2960.method_60656("chests/shipwreck_supply"),
        class_2960.method_60656("chests/simple_dungeon"),
        class_2960.method_60656("chests/village/village_desert_house"),
        class_2960.method_60656("chests/village/village_plains_house"),
        class_2960.method_60656("chests/village/village_savanna_house"),
        class_2960.method_60656("chests/village/village_snowy_house"),
        class_2960.method_60656("chests/village/village_taiga_house")
    );

    /**
     * Chest tables that gain the whistle pool; no identifier appears in both sets, so each listed
     * table receives exactly one extra pool.
     */
    private static final Set<class_2960> WHISTLE_CHESTS = Set.of(
        class_2960.method_60656("chests/bastion_bridge"),
        class_2960.method_60656("chests/bastion_hoglin_stable"),
        class_2960.method_60656("chests/bastion_other"),
        class_2960.method_60656("chests/bastion_treasure"),
        class_2960.method_60656("chests/end_city_treasure"),
        class_2960.method_60656("chests/nether_bridge")
    );

    private FabricWorldgenAndLoot() {
    }

    public static void register() {
        // Weight 8 with groups of 1 to 2, in every overworld biome, under spawn group
        // class_1311.field_6294.
        BiomeModifications.addSpawn(
            BiomeSelectors.foundInOverworld(),
            class_1311.field_6294,
            ModEntities.CHOCOBO,
            8,
            1,
            2
        );

        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            class_2960 id = key.method_29177();
            // Tables whose source is not builtin, such as a replacement supplied by a data pack,
            // are returned unchanged and keep only their own entries.
            if (!source.isBuiltin()) {
                return;
            }

            if (GYSAHL_SEED_CHESTS.contains(id)) {
                // Adds one pool with the seed as its sole entry; the table's existing pools stay
                // in place, and only the value 0.083333336F sets this pool's setup apart from the
                // whistle pool's.
                tableBuilder.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(class_219.method_932(0.083333336F))
                    .method_351(class_77.method_411(ModItems.GYSAHL_SEED)));
            }

            if (WHISTLE_CHESTS.contains(id)) {
                // All seven whistle colours share one pool with a single roll, so a successful
                // roll yields one whistle chosen among them rather than one of each; the pool is
                // built like the seed pool but with 0.01F.
                tableBuilder.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(class_219.method_932(0.01F))
                    .method_351(class_77.method_411(ModItems.YELLOW_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.WHITE_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.BLACK_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.RED_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.BLUE_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.GREEN_CHOCOBO_WHISTLE))
                    .method_351(class_77.method_411(ModItems.PINK_CHOCOBO_WHISTLE)));
            }
        });
    }
}
