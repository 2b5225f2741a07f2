/*
 * Turns a whistle use by a server-side player into one of two actions: sending away the chocobo
 * the player rides and controls, or queueing a summon of the whistle's variant through
 * ChocoboWhistlesMod. A player who already has a summon pending is refused. A summon sets a
 * cooldown on the stack and plays the whistle sound.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class WhistleItem extends class_1792 {

    private final ChocoboVariant variant;

    public WhistleItem(ChocoboVariant variant, class_1792.class_1793 settings) {
        super(settings);
        this.variant = variant;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Any other user, such as the client-side player, gets success with no effect, so every
        // state change happens on the server.
        if (!(user instanceof class_3222 serverPlayer)) {
            return class_1269.field_5812;
        }

        // Using the whistle while riding your own chocobo sends it away
        if (user.method_5854() instanceof ChocoboEntity chocobo && user.equals(chocobo.method_5642())) {
            // The rider is dismounted before beginDismissal runs. This path skips the pending
            // check and sets no cooldown.
            user.method_5848();
            chocobo.beginDismissal();
            return class_1269.field_5812;
        }
        // A repeat use while a summon is queued returns field_5814 and adds no cooldown or sound.
        if (ChocoboWhistlesMod.hasPendingSummon(user.method_5667())) {
            return class_1269.field_5814;
        }

        // 40 ticks is two seconds at 20 ticks per second, and the same 40 goes to queueSummon.
        serverPlayer.method_7357().method_62835(stack, 40);
        // A null player argument sends the sound to everyone near the user's position, the user
        // included.
        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            ModSounds.SIFFLET,
            class_3419.field_15248,
            1.0f,
            1.0f
        );
        ChocoboWhistlesMod.queueSummon(serverPlayer, 40, variant);
        return class_1269.field_5812;
    }

    public enum ChocoboVariant {
        YELLOW,
        WHITE,
        BLACK,
        RED,
        BLUE,
        GREEN,
        PINK
    }
}
