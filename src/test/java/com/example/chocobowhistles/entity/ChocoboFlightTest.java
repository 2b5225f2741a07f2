/*
 * Server-side riding and flight checks plus the flight input packet. mount spawns an unowned
 * chocobo at 0.5, y, 0.5 and seats the player on it. The tests either drive Launcher's input
 * commands, which send ChocoboFlightInputPayload through ServerPlayNetworking, or call
 * applyFlightInput and ServerPlayNetworking.receive directly. They then read the airborne flag,
 * position and velocity after ticks. ServerPlayNetworking.RECEIVED grows across tests, so counts
 * are taken against its size beforehand.
 */
package com.example.chocobowhistles.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3730;
import net.minecraft.class_746;
import net.minecraft.class_9129;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class ChocoboFlightTest {
    private static final ChocoboFlightInputPayload FLAP = new ChocoboFlightInputPayload(true, false);

    /**
     * Ownerless, so none of the owned-chocobo fade rules apply to it.
     */
    private static ChocoboEntity mount(Launcher game, double y) {
        ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(game.world, class_3730.field_16462);
        chocobo.setPosition(0.5, y, 0.5);
        game.world.method_8649(chocobo);
        game.player.method_5873(chocobo, true, true);
        return chocobo;
    }

    @Test
    void summonedChocoboWalksTakesOffFliesAndLands() {
        Launcher game = new Launcher();
        game.run("give yellow_chocobo_whistle");
        game.run("use");
        game.tick(40);
        ChocoboEntity chocobo = (ChocoboEntity) game.player.method_5854();
        // Walking forward for 5 ticks carries it past Z 3.5. A jump makes it airborne within a
        // tick, and 10 ticks later it is above Y 68. With input released, it lands back at Y 64
        // within 100 ticks.
        game.run("move 1 0");
        game.tick(5);
        assertTrue(chocobo.method_23321() > 3.5);
        game.run("jump");
        game.tick(1);
        assertTrue(chocobo.isAirborne());
        game.tick(10);
        assertTrue(chocobo.method_23318() > 68);
        game.run("move 0 0");
        game.tick(100);
        assertFalse(chocobo.isAirborne());
        assertEquals(64, chocobo.method_23318());
    }

    @Test
    void jumpKeyWhileRidingSendsOneFlapThatLaunches() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = mount(game, 64);
        game.tick(1);
        int sent = ServerPlayNetworking.RECEIVED.size();
        game.run("jump");
        assertEquals(List.of(FLAP), ServerPlayNetworking.RECEIVED.subList(sent, ServerPlayNetworking.RECEIVED.size()));
        game.tick(1);
        assertTrue(chocobo.isAirborne());
    }

    @Test
    void sprintSpeedsTheWalkAndBackwardInputGoesAtAQuarter() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = mount(game, 64);
        // Velocity is read after one tick from rest each time, with 40 idle ticks between runs so
        // it settles. Sprinting gives 1.35 times the walk speed, and moving backward gives -0.25
        // times it.
        game.run("move 1 0");
        game.tick(1);
        double walk = chocobo.method_18798().field_1350;
        game.run("move 0 0");
        game.tick(40);
        game.run("sprint on");
        game.run("move 1 0");
        game.tick(1);
        assertEquals(1.35 * walk, chocobo.method_18798().field_1350, 1e-6);
        game.run("move 0 0");
        game.tick(40);
        game.run("sprint off");
        game.run("move -1 0");
        game.tick(1);
        assertEquals(-0.25 * walk, chocobo.method_18798().field_1350, 1e-6);
    }

    @Test
    void airFlapWaitsOutTheCooldownWhileBufferedAndIsLostAfterTheBuffer() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = mount(game, 100);
        chocobo.setAirborne(true);
        List<Integer> flaps = new ArrayList<>();
        double vy = 0;
        // A tick counts as a flap when the vertical velocity rises above the previous tick's. The
        // press at tick 1 flaps at once. The press at tick 4 waits out the cooldown and fires at
        // tick 8. The press at tick 10 would have to wait until about tick 15 and is dropped, so
        // only ticks 1 and 8 appear.
        for (int t = 1; t <= 20; t++) {
            if (t == 1 || t == 4 || t == 10) {
                chocobo.applyFlightInput(true, false);
            }
            game.tick(1);
            if (chocobo.method_18798().field_1351 > vy) {
                flaps.add(t);
            }
            vy = chocobo.method_18798().field_1351;
        }
        assertEquals(List.of(1, 8), flaps);
    }

    @Test
    void landingEndsFlightAndCutsSpeed() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = mount(game, 64);
        chocobo.setAirborne(true);
        // A chocobo marked airborne but standing at Y 64 lands on its first tick. Z velocity 0.5
        // becomes (0.5 + 0.016) × 0.93 × 0.72 = 0.3455136.
        chocobo.method_18800(0, 0, 0.5);
        game.tick(1);
        assertFalse(chocobo.isAirborne());
        assertEquals(64, chocobo.method_23318());
        assertEquals((0.5 + 0.016) * 0.93 * 0.72, chocobo.method_18798().field_1350, 1e-9);
    }

    @Test
    void touchingWaterDropsFlightBeforeAnyLanding() {
        Launcher game = new Launcher();
        // Water fills the two blocks below its start at 64.2. Within 20 ticks it touches water and
        // is neither airborne nor on ground, so flight ends on contact with water rather than by
        // landing.
        game.run("set 0 63 0 water");
        game.run("set 0 62 0 water");
        ChocoboEntity chocobo = mount(game, 64.2);
        chocobo.setAirborne(true);
        for (int t = 0; t < 20 && !chocobo.method_5799(); t++) {
            game.tick(1);
        }
        assertTrue(chocobo.method_5799());
        assertFalse(chocobo.isAirborne());
        assertFalse(chocobo.method_24828());
    }

    @Test
    void payloadCodecRoundTripsBothFlagsInOrder() {
        // Both payloads go into one buffer and decode in the order written, each with its two
        // flags in place.
        class_9129 buf = new class_9129();
        ChocoboFlightInputPayload descend = new ChocoboFlightInputPayload(false, true);
        ChocoboFlightInputPayload.CODEC.encode(buf, FLAP);
        ChocoboFlightInputPayload.CODEC.encode(buf, descend);
        assertEquals(FLAP, ChocoboFlightInputPayload.CODEC.decode(buf));
        assertEquals(descend, ChocoboFlightInputPayload.CODEC.decode(buf));
    }

    @Test
    void receiverIgnoresFlapsFromAPlayerOnFootOrNotInControl() {
        // A second rider who is not in control and the owner on foot both send flaps that are
        // ignored. Only the controlling rider's flap launches the chocobo.
        Launcher game = new Launcher();
        ChocoboEntity chocobo = mount(game, 64);
        class_746 passenger = new class_746(game.world);
        passenger.method_5873(chocobo, true, false);
        class_746 owner = new class_746(game.world);
        chocobo.setOwnerUuid(owner.method_5667());
        ServerPlayNetworking.receive(FLAP, passenger);
        ServerPlayNetworking.receive(FLAP, owner);
        game.tick(1);
        assertFalse(chocobo.isAirborne());
        ServerPlayNetworking.receive(FLAP, game.player);
        game.tick(1);
        assertTrue(chocobo.isAirborne());
    }

    @Test
    void heldJumpKeySendsOneFlapAndNothingIsSentOnFoot() {
        // A jump on foot sends nothing. Holding jump for 10 while mounted sends one flap. A fresh
        // press after a tick sends another.
        Launcher game = new Launcher();
        int sent = ServerPlayNetworking.RECEIVED.size();
        game.run("jump");
        assertEquals(sent, ServerPlayNetworking.RECEIVED.size());
        mount(game, 64);
        game.run("jump 10");
        assertEquals(sent + 1, ServerPlayNetworking.RECEIVED.size());
        game.tick(1);
        game.run("jump");
        assertEquals(sent + 2, ServerPlayNetworking.RECEIVED.size());
    }
}
