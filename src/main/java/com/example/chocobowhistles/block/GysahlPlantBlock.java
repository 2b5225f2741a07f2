/*
 * A farmland crop that grows through four ages and, once mature, can be harvested several times
 * before it disappears. It is placed on class_2246.field_10362, and it needs a matching fluid
 * within one block in every direction. Whenever either condition fails on a neighbour update or in
 * method_9514, the plant drops a seed and is removed. Growth comes from method_9514, from the
 * class_1802.field_8324 item or from method_9652. All of them go through advanceGrowth, which also
 * raises the floor's property to 7 and seeds HARVESTS at maturity. Mature plants pay out greens
 * either through that item, counting HARVESTS down, or when broken.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.item.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class GysahlPlantBlock extends class_2261 implements class_2256 {
    public static final MapCodec<GysahlPlantBlock> CODEC = method_54094(GysahlPlantBlock::new);
    public static final int MAX_AGE = 3;
    public static final class_2758 AGE = class_2741.field_12497;
    /**
     * Remaining item-driven harvests on a mature plant; the constructor default of 0 is read as 3
     * when harvesting.
     */
    public static final class_2758 HARVESTS = class_2758.method_11867("harvests", 0, 4);

    private static final class_265 SHAPE_STAGE_1 = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 3.0D, 10.0D);
    private static final class_265 SHAPE_STAGE_2 = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 5.0D, 11.0D);
    private static final class_265 SHAPE_STAGE_3 = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);
    private static final class_265 SHAPE_STAGE_4 = class_2248.method_9541(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);

    public GysahlPlantBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every plant starts at age 0 with HARVESTS 0; HARVESTS only gets a real value when
        // advanceGrowth reaches MAX_AGE.
        this.method_9590(this.field_10647.method_11664().method_11657(AGE, 0).method_11657(HARVESTS, 0));
    }

    @Override
    public MapCodec<GysahlPlantBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        return new class_1799(ModItems.GYSAHL_SEED);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only the floor type is checked here; the fluid requirement lives in method_9558.
        return floor.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // Reads the block directly under pos itself and adds the fluid search from hasNearbyWater.
        return below.method_27852(class_2246.field_10362) && hasNearbyWater(world, pos);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape widens and rises with age, from 4x3x4 at age 0 to 10x12x10 at MAX_AGE; default
        // covers age 3 and anything above.
        return switch (state.method_11654(AGE)) {
            case 0 -> SHAPE_STAGE_1;
            case 1 -> SHAPE_STAGE_2;
            case 2 -> SHAPE_STAGE_3;
            default -> SHAPE_STAGE_4;
        };
    }

    @Override
    protected class_2680 method_9559(
        class_2680 state,
        class_4538 world,
        class_10225 tickView,
        class_2338 pos,
        class_2350 direction,
        class_2338 neighborPos,
        class_2680 neighborState,
        class_5819 random
    ) {
        // When placement no longer holds after a neighbour change, the plant is replaced by the
        // default state of class_2246.field_10124.
        if (!state.method_26184(world, pos)) {
            // The seed drop needs a class_1937 that is not client-side; otherwise the block is
            // replaced without dropping anything.
            if (world instanceof class_1937 actualWorld && !actualWorld.method_8608()) {
                class_2248.method_9577(actualWorld, pos, new class_1799(ModItems.GYSAHL_SEED));
            }
            return class_2246.field_10124.method_9564();
        }

        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected boolean method_9542(class_2680 state) {
        // A mature plant keeps its random ticks too: method_9514 checks its support and keeps the
        // farmland moist at every age.
        return true;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A failed placement check drops one seed and clears the block, the same outcome as the
        // neighbour-update path.
        if (!this.method_9558(state, world, pos)) {
            class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED));
            world.method_22352(pos, false);
            return;
        }

        // The floor is raised before the age check, so even a call that does not grow the plant
        // leaves the property below at 7.
        hydrateFarmlandBelow(world, pos);

        if (state.method_11654(AGE) >= MAX_AGE) {
            return;
        }

        // Growth needs the method_22335 value at the block above, with 0 as the second argument,
        // to be at least 9.
        if (world.method_22335(pos.method_10084(), 0) < 9) {
            return;
        }

        // Passes about once in 35 calls, so with the other gates open, going from age 0 to MAX_AGE
        // takes about 105 qualifying calls on average.
        if (random.method_43048(35) != 0) {
            return;
        }

        advanceGrowth(world, pos, state, random);
    }

    @Override
    protected class_1269 method_55765(
        class_1799 stack,
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 player,
        class_1268 hand,
        class_3965 hit
    ) {
        // Any item other than class_1802.field_8324 falls through to super.
        if (stack.method_31574(class_1802.field_8324)) {
            int age = state.method_11654(AGE);
            if (!world.method_8608()) {
                // One item is spent per use unless player.method_31549().field_7477 is set.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 1.0F, 1.0F);
                // On an immature plant the item advances one stage, with no 1-in-35 roll and no
                // method_22335 check.
                if (age < MAX_AGE) {
                    advanceGrowth((class_3218) world, pos, state, world.method_8409());
                } else {
                    int harvestsLeft = state.method_11654(HARVESTS);
                    if (harvestsLeft <= 0) {
                        harvestsLeft = 3;
                    }

                    popHarvest(world, pos, 3, randomSeedChance(world.method_8409(), 0.33F) ? 1 : 0);
                    // Trace with HARVESTS 3: the first use stores 2, the second stores 1, and the
                    // third sees 1 and removes the block, so 3 uses in all; a plant that matured
                    // with 4 allows 4.
                    if (harvestsLeft <= 1) {
                        world.method_22352(pos, false);
                    } else {
                        world.method_8652(pos, state.method_11657(HARVESTS, harvestsLeft - 1), 2);
                    }
                }
            }
            // Once the item matches, both sides return this result and super is never consulted.
            return class_1269.field_5812;
        }

        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Drops are created only off the client and only when player.method_68878() is false.
        if (!world.method_8608() && !player.method_68878()) {
            if (state.method_11654(AGE) < MAX_AGE) {
                // Breaking an immature plant returns one seed, the same item that method_9574
                // gives.
                class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED));
            } else {
                boolean usingHoe = player.method_6047().method_7909() instanceof class_1794
                    || player.method_6079().method_7909() instanceof class_1794;

                if (usingHoe) {
                    // seedCount is 0 or, on a 0.33F roll, 2 plus a value below 4, so 2 to 5;
                    // breaking a mature plant with a class_1794 in either hand yields 5 greens
                    // plus those seeds, versus 3 greens otherwise.
                    int seedCount = randomSeedChance(world.method_8409(), 0.33F) ? 2 + world.method_8409().method_43048(4) : 0;
                    popHarvest(world, pos, 5, seedCount);
                } else {
                    popHarvest(world, pos, 3, 0);
                }
            }
        }

        return super.method_9576(world, pos, state, player);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // method_9651 and method_9650 both allow growth only below MAX_AGE, and method_9652
        // rechecks the age before it advances.
        return state.method_11654(AGE) < MAX_AGE;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return state.method_11654(AGE) < MAX_AGE;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (state.method_11654(AGE) < MAX_AGE) {
            advanceGrowth(world, pos, state, random);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties have to be added here for the method_11657 calls on AGE and HARVESTS
        // elsewhere in the class to work.
        builder.method_11667(AGE, HARVESTS);
    }

    /**
     * Checks all 27 positions of the 3x3x3 cube centred on pos, including pos itself, and stops at
     * the first fluid state passing method_15767 for class_3486.field_15517.
     */
    public static boolean hasNearbyWater(class_4538 world, class_2338 pos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (world.method_8316(pos.method_10069(dx, dy, dz)).method_15767(class_3486.field_15517)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Raises the floor's class_2344.field_11009 value to 7 when it is lower and never lowers it; a
     * floor of another type, or one without that property, is left alone.
     */
    private static void hydrateFarmlandBelow(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2680 below = world.method_8320(belowPos);
        if (below.method_27852(class_2246.field_10362) && below.method_28498(class_2344.field_11009)) {
            int moisture = below.method_11654(class_2344.field_11009);
            if (moisture < 7) {
                world.method_8652(belowPos, below.method_11657(class_2344.field_11009, 7), 2);
            }
        }
    }

    private static void advanceGrowth(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        hydrateFarmlandBelow(world, pos);

        // Math.min keeps the age at MAX_AGE even when called on an already mature state; for
        // example, age 2 becomes 3 and triggers the HARVESTS roll.
        int nextAge = Math.min(MAX_AGE, state.method_11654(AGE) + 1);
        class_2680 newState = state.method_11657(AGE, nextAge);
        // A freshly matured plant gets 3 or 4 bone-meal harvests
        if (nextAge == MAX_AGE) {
            newState = newState.method_11657(HARVESTS, 3 + random.method_43048(2));
        }

        world.method_8652(pos, newState, 2);
    }

    private static boolean randomSeedChance(class_5819 random, float chance) {
        // True when the float drawn is below chance; with 0.33F that is roughly a third of draws.
        return random.method_43057() < chance;
    }

    /**
     * Seeds are a separate stack, dropped only when seeds > 0, so a zero count creates no empty
     * stack.
     */
    private static void popHarvest(class_1937 world, class_2338 pos, int greens, int seeds) {
        class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_GREEN, greens));
        if (seeds > 0) {
            class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED, seeds));
        }
    }
}
