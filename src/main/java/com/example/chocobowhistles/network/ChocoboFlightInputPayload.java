/*
 * A record for client-to-server packets carrying two flags. CODEC writes flapPressed and then
 * descendHeld, reads them back in that order and passes them to the canonical constructor.
 * method_56479 returns the shared ID, so the packet is matched to its registration.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Client-to-server flight input of a chocobo rider: a flap press and whether descend is held.
 */
public record ChocoboFlightInputPayload(boolean flapPressed, boolean descendHeld) implements class_8710 {
    public static final class_8710.class_9154<ChocoboFlightInputPayload> ID = new class_8710.class_9154<>(ChocoboWhistlesMod.id("flight_input"));
    /**
     * The order of the field pairs sets the wire order. Swapping them would swap the two flags on
     * decode.
     */
    public static final class_9139<class_9129, ChocoboFlightInputPayload> CODEC = class_9139.method_56435(
        class_9135.field_48547,
        ChocoboFlightInputPayload::flapPressed,
        class_9135.field_48547,
        ChocoboFlightInputPayload::descendHeld,
        ChocoboFlightInputPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
