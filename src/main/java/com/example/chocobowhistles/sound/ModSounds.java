package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * The mod's three sound events: the whistle, the chocobo's kweh and the ride music. Each is
 * registered under its own id, which assets/chocobowhistles/sounds.json maps to a sound file.
 */
public final class ModSounds {
    public static final class_2960 SIFFLET_ID = ChocoboWhistlesMod.id("sifflet");
    public static final class_2960 KWEH_ID = ChocoboWhistlesMod.id("kweh");
    public static final class_2960 MUSIQUE_ID = ChocoboWhistlesMod.id("musique");
    public static final class_3414 SIFFLET = class_3414.method_47908(SIFFLET_ID);
    public static final class_3414 KWEH = class_3414.method_47908(KWEH_ID);
    public static final class_3414 MUSIQUE = class_3414.method_47908(MUSIQUE_ID);

    private ModSounds() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41172, SIFFLET_ID, SIFFLET);
        class_2378.method_10230(class_7923.field_41172, KWEH_ID, KWEH);
        class_2378.method_10230(class_7923.field_41172, MUSIQUE_ID, MUSIQUE);
    }
}
