/*
 * Creates the single gysahl plant block at class load, giving its settings a registry key built
 * from GYSAHL_PLANT_ID. register() stores the same instance under that same identifier, so the key
 * and the registration stay in step through the one constant.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    public static final class_2960 GYSAHL_PLANT_ID = ChocoboWhistlesMod.id("gysahl_plant");
    public static final class_2248 GYSAHL_PLANT = new GysahlPlantBlock(
        class_4970.class_2251.method_9637()
            .method_63500(class_5321.method_29179(class_7924.field_41254, GYSAHL_PLANT_ID))
            .method_9634()
            .method_9618()
            .method_9640()
            .method_9626(class_2498.field_17580)
    );

    private ModBlocks() {
    }

    public static void register() {
        // Called from onInitialize after ModSounds.register() and before the entity and item
        // registrations.
        class_2378.method_10230(class_7923.field_41175, GYSAHL_PLANT_ID, GYSAHL_PLANT);
    }
}
