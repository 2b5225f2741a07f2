/*
 * One test: creating a Launcher runs the mod's start-up, after which the registries are checked.
 * It checks the plant block, the chocobo entity and its default attribute, and exactly 16 items in
 * the mod namespace. It also checks the sounds, the client-to-server payload codec and the chocobo
 * spawn in plains.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class StartTest {
    @Test
    void bothEntrypointsRegisterTheModsContent() {
        new Launcher();
        assertSame(ModBlocks.GYSAHL_PLANT, class_7923.field_41175.get(ChocoboWhistlesMod.id("gysahl_plant")));
        assertSame(ModEntities.CHOCOBO, class_7923.field_41177.get(ChocoboWhistlesMod.id("chocobo")));
        // The chocobo's default value for attribute field_23716 must be 30.
        assertEquals(30.0D, FabricDefaultAttributeRegistry.get(ModEntities.CHOCOBO).get(class_5134.field_23716));
        assertEquals(16, class_7923.field_41178.entries().keySet().stream().filter(id -> id.namespace().equals("chocobowhistles")).count());
        assertSame(ModSounds.KWEH, class_7923.field_41172.get(ChocoboWhistlesMod.id("kweh")));
        // The sound registry holds exactly three entries here, which matches the three events
        // ModSounds registers. Any further sound breaks this count.
        assertEquals(3, class_7923.field_41172.entries().size());
        assertNotNull(PayloadTypeRegistry.playC2S().codec(ChocoboFlightInputPayload.ID));
        // The first spawn entry for the plains context must be the chocobo.
        assertSame(ModEntities.CHOCOBO, BiomeModifications.spawnsIn(new BiomeSelectionContext("minecraft:plains", true)).get(0).type());
    }
}
