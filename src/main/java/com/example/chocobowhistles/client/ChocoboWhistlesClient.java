/*
 * Sets up the client side of the mod. It loads sound settings, registers the commands, the model
 * layer and the chocobo renderer, and adds two end-of-tick handlers. tickRideMusic keeps at most
 * one looping music instance bound to the chocobo the player rides and replaces or stops it as
 * conditions change. tickFlightControls turns the jump key, or the jump binding of the
 * Controllable mod found by reflection, into a one-tick flap signal. That signal is applied
 * locally and sent to the server. The static fields carry state from one tick to the next.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_5601;

public final class ChocoboWhistlesClient implements ClientModInitializer {
    public static final class_5601 CHOCOBO_MODEL_LAYER = new class_5601(ChocoboWhistlesMod.id("chocobo"), "main");
    /**
     * The single active music instance, or null when none is playing.
     */
    private static RideMusicSoundInstance rideMusic;
    /**
     * The jump state from the last tick, used to detect the moment jump is first pressed.
     */
    private static boolean previousJumpPressed = false;
    /**
     * Null means Controllable has not been probed yet. After the first probe it stays true or
     * false.
     */
    private static Boolean controllableLoaded = null;
    private static Field controllableJumpField = null;
    private static Method controllableIsButtonDownMethod = null;

    @Override
    public void onInitializeClient() {
        // Settings load first so the commands and tick handlers read stored values from the start.
        ChocoboSoundSettings.load();
        ChocoboSoundCommands.register();
        EntityModelLayerRegistry.registerModelLayer(CHOCOBO_MODEL_LAYER, ChocoboModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.CHOCOBO, ChocoboRenderer::new);
        ClientTickEvents.END_CLIENT_TICK.register(ChocoboWhistlesClient::tickRideMusic);
        ClientTickEvents.END_CLIENT_TICK.register(ChocoboWhistlesClient::tickFlightControls);
    }

    private static void tickRideMusic(class_310 client) {
        if (client.field_1724 == null || client.method_1483() == null) {
            stopRideMusic(client);
            return;
        }

        // Non-null only when the vehicle is a ChocoboEntity with method_5805 true and method_31481
        // false.
        ChocoboEntity chocobo = client.field_1724.method_5854() instanceof ChocoboEntity mounted && mounted.method_5805() && !mounted.method_31481() ? mounted : null;

        if (!ChocoboSoundSettings.isMusicEnabled() || chocobo == null) {
            stopRideMusic(client);
            return;
        }

        // The instance is dropped when method_4793 is true, when it follows a different chocobo,
        // or when the sound manager's method_4877 no longer reports it. The block below then
        // starts a fresh one in the same tick.
        if (rideMusic != null && (rideMusic.method_4793() || rideMusic.getChocobo() != chocobo || !client.method_1483().method_4877(rideMusic))) {
            stopRideMusic(client);
        }

        if (rideMusic == null) {
            rideMusic = new RideMusicSoundInstance(client, chocobo);
            client.method_1483().method_4873(rideMusic);
        }
    }

    private static void stopRideMusic(class_310 client) {
        if (rideMusic == null) {
            return;
        }

        // The instance is halted before it is removed from the sound manager. Clearing the field
        // afterwards lets the next tick start a new instance.
        rideMusic.halt();
        if (client != null && client.method_1483() != null) {
            client.method_1483().method_4870(rideMusic);
        }
        rideMusic = null;
    }

    private static void tickFlightControls(class_310 client) {
        if (client.field_1724 == null || client.field_1690 == null) {
            // The edge state is reset on every early exit, so a jump held while not riding does
            // not count as a flap later.
            previousJumpPressed = false;
            return;
        }

        if (!(client.field_1724.method_5854() instanceof ChocoboEntity chocobo)) {
            previousJumpPressed = false;
            return;
        }

        class_304 jumpKey = client.field_1690.field_1903;
        boolean jumpPressed = jumpKey.method_1434() || isControllableJumpPressed();
        // If jump is held for three ticks, the reading goes true, true, true and flapPressed goes
        // true, false, false, so there is one flap per press.
        boolean flapPressed = jumpPressed && !previousJumpPressed;
        // Local input is applied every tick, even when there is no flap. The second argument is
        // always false here.
        chocobo.applyFlightInput(flapPressed, false);
        if (flapPressed) {
            // A packet goes to the server only on flap ticks.
            ClientPlayNetworking.send(new ChocoboFlightInputPayload(true, false));
        }
        previousJumpPressed = jumpPressed;
    }

    private static boolean isControllableJumpPressed() {
        if (controllableLoaded == null) {
            // This is set to false before the lookup, so a failed reflection attempt is never
            // retried.
            controllableLoaded = false;
            try {
                Class<?> buttonBindingsClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
                Class<?> buttonBindingClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");
                controllableJumpField = buttonBindingsClass.getField("JUMP");
                controllableIsButtonDownMethod = buttonBindingClass.getMethod("isButtonDown");
                controllableLoaded = true;
            } catch (ReflectiveOperationException ignored) {
            }
        }

        // If the mod is absent or the lookup failed, only the keyboard key counts.
        if (!Boolean.TRUE.equals(controllableLoaded) || controllableJumpField == null || controllableIsButtonDownMethod == null) {
            return false;
        }

        try {
            Object jumpBinding = controllableJumpField.get(null);
            // The JUMP field is static, hence the null receiver. Only a Boolean TRUE result counts
            // as pressed.
            return jumpBinding != null && Boolean.TRUE.equals(controllableIsButtonDownMethod.invoke(jumpBinding));
        } catch (ReflectiveOperationException ignored) {
            return false;
        }
    }
}
