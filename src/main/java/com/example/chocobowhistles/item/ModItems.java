/*
 * Builds each item of the mod once, when the class loads, then hands them to the item registry and
 * to two creative tabs. Each item gets a settings object that already holds a registry key made
 * from its identifier, and register() later registers the item under that same identifier, so the
 * two stay in step. The whistles are WhistleItem instances, each tied to one ChocoboVariant, and
 * the seed is a GysahlSeedItem. The feathers and the green are plain items. getFeatherForVariant
 * leads from each variant back to its feather.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {

    /**
     * Each identifier is used twice: in the registry key of its item's settings and as the id
     * passed to register(). Changing one constant therefore moves both together.
     */
    public static final class_2960 YELLOW_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("yellow_chocobo_whistle");
    public static final class_2960 WHITE_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("white_chocobo_whistle");
    public static final class_2960 BLACK_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("black_chocobo_whistle");
    public static final class_2960 RED_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("red_chocobo_whistle");
    public static final class_2960 BLUE_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("blue_chocobo_whistle");
    public static final class_2960 GREEN_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("green_chocobo_whistle");
    public static final class_2960 PINK_CHOCOBO_WHISTLE_ID = ChocoboWhistlesMod.id("pink_chocobo_whistle");
    public static final class_2960 YELLOW_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("yellow_chocobo_feather");
    public static final class_2960 WHITE_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("white_chocobo_feather");
    public static final class_2960 BLACK_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("black_chocobo_feather");
    public static final class_2960 RED_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("red_chocobo_feather");
    public static final class_2960 BLUE_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("blue_chocobo_feather");
    public static final class_2960 GREEN_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("green_chocobo_feather");
    public static final class_2960 PINK_CHOCOBO_FEATHER_ID = ChocoboWhistlesMod.id("pink_chocobo_feather");
    public static final class_2960 GYSAHL_GREEN_ID = ChocoboWhistlesMod.id("gysahl_green");
    public static final class_2960 GYSAHL_SEED_ID = ChocoboWhistlesMod.id("gysahl_seed");

    /**
     * method_7889(1) caps each whistle stack at one. The variant passed in is the one WhistleItem
     * hands to queueSummon when the whistle is blown.
     */
    public static final class_1792 YELLOW_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.YELLOW,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, YELLOW_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 WHITE_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.WHITE,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, WHITE_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 BLACK_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.BLACK,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, BLACK_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 RED_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.RED,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, RED_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 BLUE_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.BLUE,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, BLUE_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 GREEN_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.GREEN,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, GREEN_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    public static final class_1792 PINK_CHOCOBO_WHISTLE = new WhistleItem(
        WhistleItem.ChocoboVariant.PINK,
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, PINK_CHOCOBO_WHISTLE_ID))
            .method_7889(1)
    );
    /**
     * Feathers and the green use the plain item class with no settings besides the registry key,
     * so they keep the default stack size and the base class's use behaviour.
     */
    public static final class_1792 YELLOW_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, YELLOW_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 WHITE_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, WHITE_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 BLACK_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, BLACK_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 RED_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, RED_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 BLUE_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, BLUE_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 GREEN_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, GREEN_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 PINK_CHOCOBO_FEATHER = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, PINK_CHOCOBO_FEATHER_ID))
    );
    public static final class_1792 GYSAHL_GREEN = new class_1792(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, GYSAHL_GREEN_ID))
    );
    /**
     * The seed is the only item here built as GysahlSeedItem, which gives it the farmland planting
     * logic.
     */
    public static final class_1792 GYSAHL_SEED = new GysahlSeedItem(
        new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, GYSAHL_SEED_ID))
    );

    /**
     * Private, so the class serves only as a holder of static items.
     */
    private ModItems() {
    }

    /**
     * Registers all sixteen items under their identifiers and adds them to two creative tabs. The
     * item objects exist as soon as the class loads, but they enter the registry only when this
     * runs, so it must run before any code looks them up by id. The registration order below does
     * not set the tab order; the lambdas do that.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41178, YELLOW_CHOCOBO_WHISTLE_ID, YELLOW_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, WHITE_CHOCOBO_WHISTLE_ID, WHITE_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, BLACK_CHOCOBO_WHISTLE_ID, BLACK_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, RED_CHOCOBO_WHISTLE_ID, RED_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, BLUE_CHOCOBO_WHISTLE_ID, BLUE_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, GREEN_CHOCOBO_WHISTLE_ID, GREEN_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, PINK_CHOCOBO_WHISTLE_ID, PINK_CHOCOBO_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, YELLOW_CHOCOBO_FEATHER_ID, YELLOW_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, WHITE_CHOCOBO_FEATHER_ID, WHITE_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, BLACK_CHOCOBO_FEATHER_ID, BLACK_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, RED_CHOCOBO_FEATHER_ID, RED_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, BLUE_CHOCOBO_FEATHER_ID, BLUE_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, GREEN_CHOCOBO_FEATHER_ID, GREEN_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, PINK_CHOCOBO_FEATHER_ID, PINK_CHOCOBO_FEATHER);
        class_2378.method_10230(class_7923.field_41178, GYSAHL_GREEN_ID, GYSAHL_GREEN);
        class_2378.method_10230(class_7923.field_41178, GYSAHL_SEED_ID, GYSAHL_SEED);

        // Each listener runs only when that tab's entries are built, so registering it here shows
        // no effect until then. Within each lambda, the call order is the order in which the items
        // appear in the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(YELLOW_CHOCOBO_WHISTLE);
            entries.method_45421(WHITE_CHOCOBO_WHISTLE);
            entries.method_45421(BLACK_CHOCOBO_WHISTLE);
            entries.method_45421(RED_CHOCOBO_WHISTLE);
            entries.method_45421(BLUE_CHOCOBO_WHISTLE);
            entries.method_45421(GREEN_CHOCOBO_WHISTLE);
            entries.method_45421(PINK_CHOCOBO_WHISTLE);
        });

        // The second tab gets the green, then the seed, then all seven feathers. Whistles appear
        // only in the first tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(GYSAHL_GREEN);
            entries.method_45421(GYSAHL_SEED);
            entries.method_45421(YELLOW_CHOCOBO_FEATHER);
            entries.method_45421(WHITE_CHOCOBO_FEATHER);
            entries.method_45421(BLACK_CHOCOBO_FEATHER);
            entries.method_45421(RED_CHOCOBO_FEATHER);
            entries.method_45421(BLUE_CHOCOBO_FEATHER);
            entries.method_45421(GREEN_CHOCOBO_FEATHER);
            entries.method_45421(PINK_CHOCOBO_FEATHER);
        });
    }

    /**
     * Maps a variant to its feather; for example, RED yields RED_CHOCOBO_FEATHER. The switch
     * expression has no default, so adding a constant to ChocoboVariant without a case here is a
     * compile error. A null variant throws NullPointerException.
     */
    public static class_1792 getFeatherForVariant(WhistleItem.ChocoboVariant variant) {
        return switch (variant) {
            case YELLOW -> YELLOW_CHOCOBO_FEATHER;
            case WHITE -> WHITE_CHOCOBO_FEATHER;
            case BLACK -> BLACK_CHOCOBO_FEATHER;
            case RED -> RED_CHOCOBO_FEATHER;
            case BLUE -> BLUE_CHOCOBO_FEATHER;
            case GREEN -> GREEN_CHOCOBO_FEATHER;
            case PINK -> PINK_CHOCOBO_FEATHER;
        };
    }
}
