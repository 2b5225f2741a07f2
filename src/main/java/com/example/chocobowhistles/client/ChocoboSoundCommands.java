/*
 * Adds a client-side /chocobo sounds command tree. The bare form reports both sound toggles. The
 * music on/off and kweh on/off branches pass the chosen flag to ChocoboSoundSettings and then echo
 * the new value back to the player. Every branch returns 1.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public final class ChocoboSoundCommands {
    private ChocoboSoundCommands() {
    }

    public static void register() {
        // The tree is built inside the registration callback, so it is rebuilt each time the
        // client registers its commands.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("chocobo")
                .then(ClientCommandManager.literal("sounds")
                        .executes(context -> {
                            // With music enabled and kweh disabled, this prints "[Chocobo]
                            // music=on, kweh=off".
                            context.getSource().sendFeedback(class_2561.method_43470("[Chocobo] music=" + onOff(ChocoboSoundSettings.isMusicEnabled()) + ", kweh=" + onOff(ChocoboSoundSettings.isKwehEnabled())));
                            return 1;
                        })
                        .then(ClientCommandManager.literal("music")
                                .then(ClientCommandManager.literal("on").executes(context -> setMusic(context.getSource(), true)))
                                .then(ClientCommandManager.literal("off").executes(context -> setMusic(context.getSource(), false))))
                        .then(ClientCommandManager.literal("kweh")
                                .then(ClientCommandManager.literal("on").executes(context -> setKweh(context.getSource(), true)))
                                .then(ClientCommandManager.literal("off").executes(context -> setKweh(context.getSource(), false)))))));
    }

    private static int setMusic(FabricClientCommandSource source, boolean enabled) {
        // The setting is written before the feedback is sent, so the message states the value just
        // stored.
        ChocoboSoundSettings.setMusicEnabled(enabled);
        source.sendFeedback(class_2561.method_43470("[Chocobo] music " + onOff(enabled)));
        return 1;
    }

    private static int setKweh(FabricClientCommandSource source, boolean enabled) {
        ChocoboSoundSettings.setKwehEnabled(enabled);
        source.sendFeedback(class_2561.method_43470("[Chocobo] kweh " + onOff(enabled)));
        return 1;
    }

    /**
     * Formats a flag as "on" or "off" for every feedback line here.
     */
    private static String onOff(boolean enabled) {
        return enabled ? "on" : "off";
    }
}
