/* Stand-in for Fabric API's BiomeModifications: spawn entries added to the biomes selected. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    private static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        // Only listed here for spawnsIn to filter; Fabric API adds it to the selected biomes'
        // spawn settings.
        SPAWNS.add(new SpawnEntry(selector, group, type, weight, minGroupSize, maxGroupSize));
    }

    /** The spawn entries of a biome. */
    public static List<SpawnEntry> spawnsIn(BiomeSelectionContext biome) {
        return SPAWNS.stream().filter(entry -> entry.selector().test(biome)).toList();
    }

    public record SpawnEntry(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }
}
