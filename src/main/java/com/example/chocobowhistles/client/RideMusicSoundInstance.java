/*
 * A looping sound instance for ride music, tied to one client and one chocobo.
 * ChocoboWhistlesClient creates it when the player mounts and calls halt before removing it. Each
 * tick, method_16896 stops it when the player is gone or removed, when music is disabled, or when
 * the chocobo is dead, removed or no longer the player's vehicle.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public final class RideMusicSoundInstance extends class_1101 {
    private final class_310 client;
    private final ChocoboEntity chocobo;

    public RideMusicSoundInstance(class_310 client, ChocoboEntity chocobo) {
        // Plays ModSounds.MUSIQUE in category class_3419.field_15248 with a fresh random source.
        super(ModSounds.MUSIQUE, class_3419.field_15248, class_5819.method_43047());
        this.client = client;
        this.chocobo = chocobo;
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = 1.0F;
        this.field_5441 = 1.0F;
        this.field_18936 = true;
        this.field_5440 = class_1113.class_1114.field_5478;
        this.field_5439 = 0.0D;
        this.field_5450 = 0.0D;
        this.field_5449 = 0.0D;
    }

    /**
     * Lets the tick handler compare against the chocobo currently ridden.
     */
    public ChocoboEntity getChocobo() {
        return chocobo;
    }

    public void halt() {
        this.method_24876();
    }

    @Override
    public boolean method_26273() {
        // Reports true only while a player exists and music is enabled.
        return client.field_1724 != null && ChocoboSoundSettings.isMusicEnabled();
    }

    @Override
    public void method_16896() {
        if (client.field_1724 == null || client.field_1724.method_31481() || !ChocoboSoundSettings.isMusicEnabled()) {
            this.method_24876();
            // Returning here is needed because the next check reads the player's vehicle and would
            // fail on a null player.
            return;
        }

        if (!chocobo.method_5805() || chocobo.method_31481() || client.field_1724.method_5854() != chocobo) {
            this.method_24876();
        }
    }
}
