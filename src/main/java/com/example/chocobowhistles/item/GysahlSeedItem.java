/*
 * Plants a gysahl crop when the seed is used on the top face of farmland that has air above it and
 * water nearby, as judged by GysahlPlantBlock.hasNearbyWater. Every check runs before any write,
 * so a rejected use leaves both world and stack untouched. Only past the client check does the
 * code moisten the farmland, place the plant and take one seed.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.block.GysahlPlantBlock;
import com.example.chocobowhistles.block.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class GysahlSeedItem extends class_1792 {

    public GysahlSeedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 farmlandPos = context.method_8037();
        class_2680 farmlandState = world.method_8320(farmlandPos);
        class_2338 plantPos = farmlandPos.method_10084();
        class_1657 player = context.method_8036();

        if (context.method_8038() != class_2350.field_11036) {
            return class_1269.field_5811;
        }

        if (!farmlandState.method_27852(class_2246.field_10362)) {
            return class_1269.field_5811;
        }

        if (!world.method_8320(plantPos).method_26215()) {
            return class_1269.field_5811;
        }

        // Water is searched from plantPos, one block above the clicked block, not from the
        // farmland itself.
        if (!GysahlPlantBlock.hasNearbyWater(world, plantPos)) {
            return class_1269.field_5811;
        }

        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        // Only a state that carries the field_11009 property is rewritten; the plant is placed
        // either way.
        if (farmlandState.method_28498(class_2344.field_11009)) {
            // Fully moisten the farmland; flag 2 notifies listeners only
            world.method_8652(farmlandPos, farmlandState.method_11657(class_2344.field_11009, 7), 2);
        }

        // Flag 3 updates neighbours and notifies listeners
        world.method_8652(plantPos, ModBlocks.GYSAHL_PLANT.method_9564(), 3);

        // A null player still uses up a seed; only a player whose field_7477 ability flag is set
        // keeps the stack.
        if (player == null || !player.method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }

        return class_1269.field_5812;
    }
}
