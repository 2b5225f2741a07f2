/*
 * Registers the chocobo entity type when the class is first loaded, with a 1.1 × 1.85 size built
 * on ChocoboEntity's constructor. register() then attaches ChocoboEntity.createAttributes to that
 * type and sets a spawn rule whose predicate is ChocoboEntity.canSpawn.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public final class ModEntities {
   /**
    * Clients within 10 blocks track it, with updates sent every 2 ticks.
    */
   public static final class_1299<ChocoboEntity> CHOCOBO = class_2378.method_10230(
      class_7923.field_41177,
      ChocoboWhistlesMod.id("chocobo"),
      FabricEntityTypeBuilder.create(class_1311.field_6294, ChocoboEntity::new)
         .dimensions(class_4048.method_18385(1.1F, 1.85F))
         .trackRangeBlocks(10)
         .trackedUpdateRate(2)
         .build(class_5321.method_29179(class_7924.field_41266, ChocoboWhistlesMod.id("chocobo")))
   );

   private ModEntities() {
   }

   public static void register() {
      FabricDefaultAttributeRegistry.register(CHOCOBO, ChocoboEntity.createAttributes());
      // The spawn rule pairs the field_48745 placement and the field_13203 heightmap with
      // canSpawn, which also requires a method_22346 reading above 8.
      class_1317.method_20637(CHOCOBO, class_9169.field_48745, class_2902.class_2903.field_13203, ChocoboEntity::canSpawn);
   }
}
