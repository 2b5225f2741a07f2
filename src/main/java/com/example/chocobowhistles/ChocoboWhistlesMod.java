/*
 * Wires the mod together: onInitialize calls register on ModSounds, ModBlocks, ModEntities,
 * ModItems and FabricWorldgenAndLoot, then registers the client-to-server flight payload with its
 * receiver, then an end-of-tick handler. Whistle summons are delayed through PENDING_SUMMONS, a
 * static list that queueSummon fills and tickPendingSummons drains once per server tick. When an
 * entry's countdown reaches zero, summonMount first dismisses every chocobo the player already
 * owns in each server world. It then spawns a new chocobo next to the player, carrying the
 * player's UUID and the chosen variant.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

public final class ChocoboWhistlesMod implements ModInitializer {
    public static final String MOD_ID = "chocobowhistles";

    /**
     * Holds at most one entry per player UUID, because queueSummon drops any earlier entry for
     * that player before adding the new one.
     */
    private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

    @Override
    public void onInitialize() {
        ModSounds.register();
        ModBlocks.register();
        ModEntities.register();
        ModItems.register();
        FabricWorldgenAndLoot.register();
        // The payload type is registered before its receiver, which Fabric networking requires for
        // the same ID.
        PayloadTypeRegistry.playC2S().register(
            ChocoboFlightInputPayload.ID,
            ChocoboFlightInputPayload.CODEC
        );

        ServerPlayNetworking.registerGlobalReceiver(
            ChocoboFlightInputPayload.ID,
            (payload, context) -> {
                // Input from a player whose method_5854 result is not a ChocoboEntity is ignored,
                // so packets sent while not riding one do nothing.
                class_1297 vehicle = context.player().method_5854();
                if (vehicle instanceof ChocoboEntity chocobo) {
                    // Only the controlling rider may steer the flight
                    if (!context.player().equals(chocobo.method_5642())) {
                        return;
                    }

                    chocobo.applyFlightInput(payload.flapPressed(), payload.descendHeld());
                }
            }
        );

        // Fires at the end of every server tick, so a summon queued with delay 20 runs on the
        // twentieth tick end after queueing.
        ServerTickEvents.END_SERVER_TICK.register(ChocoboWhistlesMod::tickPendingSummons);
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Linear scan; true from queueSummon until the pass in which that entry fires, whether or not
     * the summon then succeeds.
     */
    public static boolean hasPendingSummon(UUID playerUuid) {
        return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
    }

    public static void queueSummon(class_3222 player, int delayTicks, WhistleItem.ChocoboVariant variant) {
        // Re-queuing replaces the old entry, restarting the countdown and switching to the new
        // variant.
        PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.method_5667()));
        // The clamp turns a delay of 0 or less into 1, so a summon never fires inside queueSummon
        // and always waits for at least one tick end.
        PENDING_SUMMONS.add(new PendingSummon(player.method_5667(), Math.max(1, delayTicks), variant));
    }

    private static void tickPendingSummons(MinecraftServer server) {
        // Survivors go into a new list that is swapped in afterwards, so PENDING_SUMMONS is not
        // modified while it is being iterated.
        List<PendingSummon> remaining = new ArrayList<>();
        for (PendingSummon pending : PENDING_SUMMONS) {
            PendingSummon updated = pending.tick();
            // An entry queued with 1 tick: tick() yields 0, so it fires on this pass; with 3 ticks
            // it survives two passes and fires on the third.
            if (updated.ticksLeft() > 0) {
                remaining.add(updated);
                continue;
            }

            class_3222 player = server.method_3760().method_14602(pending.playerUuid());
            // If the UUID lookup returns null or method_5805 fails, the summon is lost; the entry
            // is not in remaining and is never retried.
            if (player != null && player.method_5805()) {
                summonMount(player.method_51469(), player, pending.variant());
            }
        }

        PENDING_SUMMONS.clear();
        PENDING_SUMMONS.addAll(remaining);
    }

    private static void summonMount(class_3218 world, class_3222 player, WhistleItem.ChocoboVariant variant) {
        // Dismissal runs before spawning, so the new chocobo is the only one left that
        // dismissOwnedChocobos would match.
        dismissOwnedChocobos(world.method_8503(), player.method_5667());

        ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(world, class_3730.field_16462);
        if (chocobo == null) {
            return;
        }

        float yaw = player.method_36454();
        double spawnDistance = 1.2D;
        double radians = Math.toRadians(yaw);
        // Offset 1.2 blocks along the yaw: yaw 0 gives sin 0 and cos 1, so spawnZ = z + 1.2; yaw
        // 90 gives sin 1 and cos 0, so spawnX = x - 1.2.
        double spawnX = player.method_23317() - (Math.sin(radians) * spawnDistance);
        double spawnZ = player.method_23321() + (Math.cos(radians) * spawnDistance);
        // Same height as the player, pitch 0, and the player's yaw, which the next two calls also
        // receive.
        chocobo.method_5808(spawnX, player.method_23318(), spawnZ, yaw, 0.0F);
        chocobo.method_5847(yaw);
        chocobo.method_5636(yaw);
        // This owner UUID is the value dismissOwnedChocobos matches on at the next summon.
        chocobo.setOwnerUuid(player.method_5667());
        chocobo.setVariant(variant);
        chocobo.method_5971();

        world.method_8649(chocobo);
        player.method_5873(chocobo, true, true);
    }

    public static void dismissOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
        // Every world from method_3738 is scanned, not only the summoning player's, so an owned
        // chocobo in another dimension is removed too.
        for (class_3218 world : server.method_3738()) {
            // Search box covering the whole world's horizontal and vertical extent
            List<ChocoboEntity> chocobos = world.method_8390(
                ChocoboEntity.class,
                new class_238(
                    -3.0E7D,
                    world.method_31607(),
                    -3.0E7D,
                    3.0E7D,
                    world.method_31600() + 1.0D,
                    3.0E7D
                ),
                entity -> ownerUuid.equals(entity.getOwnerUuid())
            );

            // An entity whose getOwnerUuid returns null never matches, because UUID.equals(null)
            // is false.
            for (ChocoboEntity chocobo : chocobos) {
                chocobo.method_31472();
            }
        }
    }

    /**
     * Immutable: tick() returns a copy with ticksLeft reduced by one, and tickPendingSummons keeps
     * that copy only while it stays above zero.
     */
    private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
        private PendingSummon tick() {
            return new PendingSummon(playerUuid, ticksLeft - 1, variant);
        }
    }
}
