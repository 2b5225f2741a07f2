/*
 * Covers the whistle summon cycle. Using a whistle plays the sifflet sound, starts its cooldown
 * and queues a summon for the player. Forty ticks later, one owned chocobo of the whistle's colour
 * appears ahead of the player with the player riding it, and any older chocobo of that owner is
 * removed. The other tests cover dismissal by whistle, refusing a second whistle while one is
 * pending, per-player queue replacement, dismissOwnedChocobos and the fade timers of owned
 * chocobos. spawn places chocobos by hand at a fixed spot with a given owner, or none.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_3730;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class WhistleSummonTest {
    /**
     * A null owner makes a wild chocobo. All spawns share the position 5.5, 64, 5.5.
     */
    private static ChocoboEntity spawn(Launcher game, UUID owner) {
        ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(game.world, class_3730.field_16462);
        chocobo.setPosition(5.5, 64, 5.5);
        chocobo.setOwnerUuid(owner);
        game.world.method_8649(chocobo);
        return chocobo;
    }

    private static List<ChocoboEntity> chocobos(Launcher game) {
        return game.world.entities().stream().filter(ChocoboEntity.class::isInstance).map(ChocoboEntity.class::cast).toList();
    }

    @Test
    void whistleSummonsAnOwnedChocoboOfItsColourAheadAndMountsThePlayer() {
        Launcher game = new Launcher();
        game.run("give red_chocobo_whistle");
        game.run("look 90 0");
        assertEquals("use: SUCCESS", game.run("use"));
        assertEquals(List.of("chocobowhistles:sifflet at 0.5 64.0 0.5"), game.world.sounds);
        // At tick 39 the whistle is still on cooldown. An owned chocobo is then placed so the
        // summon at tick 40 has an older one to replace.
        game.tick(39);
        assertTrue(game.player.method_7357().method_62834(game.player.method_6047()));
        ChocoboEntity old = spawn(game, game.player.method_5667());
        game.tick(1);
        ChocoboEntity chocobo = (ChocoboEntity) game.player.method_5854();
        assertEquals(List.of(chocobo), chocobos(game));
        assertTrue(old.method_31481());
        assertEquals(ChocoboVariant.RED, chocobo.getVariant());
        assertEquals(game.player.method_5667(), chocobo.getOwnerUuid());
        // The player stands at 0.5, 64, 0.5 facing yaw 90, so the chocobo appears 1.2 blocks along
        // -X: 0.5 - 1.2 = -0.7, with Z unchanged.
        assertEquals(-0.7, chocobo.method_23317(), 1e-9);
        assertEquals(0.5, chocobo.method_23321(), 1e-9);
        assertFalse(game.player.method_7357().method_62834(game.player.method_6047()));
    }

    @Test
    void whistleWhileRidingOwnChocoboDismountsAndFadesItOut() {
        Launcher game = new Launcher();
        game.run("give yellow_chocobo_whistle");
        game.run("use");
        game.tick(40);
        ChocoboEntity chocobo = (ChocoboEntity) game.player.method_5854();
        // Whistling while riding one's own chocobo dismounts the player at once and starts its
        // fade instead of queuing a new summon.
        assertEquals("use: SUCCESS", game.run("use"));
        assertNull(game.player.method_5854());
        assertTrue(chocobo.isDismissing());
        assertFalse(ChocoboWhistlesMod.hasPendingSummon(game.player.method_5667()));
        game.tick(20);
        assertTrue(chocobo.method_31481());
        assertFalse(game.world.particles.isEmpty());
    }

    @Test
    void anotherWhistleFailsWhileASummonIsPending() {
        Launcher game = new Launcher();
        game.run("give yellow_chocobo_whistle");
        game.run("use");
        game.run("give white_chocobo_whistle");
        // At tick 39 of a pending yellow summon, the white whistle fails without starting its
        // cooldown or playing a second sound. The yellow one still arrives at tick 40 and clears
        // the pending entry.
        game.tick(39);
        assertEquals("use: FAIL", game.run("use"));
        assertFalse(game.player.method_7357().method_62834(game.player.method_6047()));
        assertEquals(1, game.world.sounds.size());
        game.tick(1);
        assertEquals(ChocoboVariant.YELLOW, ((ChocoboEntity) game.player.method_5854()).getVariant());
        assertFalse(ChocoboWhistlesMod.hasPendingSummon(game.player.method_5667()));
    }

    @Test
    void requeueReplacesOnlyThatPlayersEntryAndRestartsItsCountdown() {
        Launcher game = new Launcher();
        class_746 other = new class_746(game.world);
        game.server.method_3760().add(other);
        // The player's second queue entry replaces the red one and counts its 10 ticks from now.
        // The other player's green entry is kept. So after 5 ticks only the other player rides,
        // after 10 the player rides blue, and red never spawns, leaving two chocobos.
        ChocoboWhistlesMod.queueSummon(game.player, 5, ChocoboVariant.RED);
        ChocoboWhistlesMod.queueSummon(other, 5, ChocoboVariant.GREEN);
        ChocoboWhistlesMod.queueSummon(game.player, 10, ChocoboVariant.BLUE);
        game.tick(5);
        assertNull(game.player.method_5854());
        assertEquals(ChocoboVariant.GREEN, ((ChocoboEntity) other.method_5854()).getVariant());
        game.tick(5);
        assertEquals(ChocoboVariant.BLUE, ((ChocoboEntity) game.player.method_5854()).getVariant());
        assertEquals(2, chocobos(game).size());
    }

    @Test
    void dismissOwnedChocobosRemovesThatOwnersChocobosAnywhereAndNoOthers() {
        Launcher game = new Launcher();
        UUID owner = game.player.method_5667();
        spawn(game, owner);
        // The second owned chocobo is moved near the world's edge and is still removed, so
        // distance plays no part. Results keep spawn order: the other owner's chocobo, then the
        // wild one.
        spawn(game, owner).setPosition(-2.9e7, 319, 2.9e7);
        ChocoboEntity theirs = spawn(game, UUID.randomUUID());
        ChocoboEntity wild = spawn(game, null);
        ChocoboWhistlesMod.dismissOwnedChocobos(game.server, owner);
        assertEquals(List.of(theirs, wild), chocobos(game));
    }

    @Test
    void ownedChocoboFadesForTwentyTicksOnceItsRiderGetsOff() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = spawn(game, game.player.method_5667());
        // The player rides for 15 ticks without any fade starting. After the sneak dismount the
        // fade begins, and the chocobo is still there after 19 ticks and gone on the 20th.
        game.player.method_5873(chocobo, true, true);
        game.tick(15);
        assertFalse(chocobo.isDismissing());
        game.run("sneak");
        assertTrue(chocobo.isDismissing());
        game.tick(19);
        assertFalse(chocobo.method_31481());
        game.tick(1);
        assertTrue(chocobo.method_31481());
    }

    @Test
    void ownedChocoboLeftAloneOverTenTicksFadesButAWildOneNeverDoes() {
        Launcher game = new Launcher();
        ChocoboEntity owned = spawn(game, game.player.method_5667());
        ChocoboEntity wild = spawn(game, null);
        // The player rides the wild chocobo while the owned one has no rider. The owned one is not
        // fading at tick 10 but is by tick 11 and is gone within 40 more ticks. The wild one is
        // left unridden too, yet neither fades nor goes in that time.
        game.player.method_5873(wild, true, true);
        game.tick(10);
        assertFalse(owned.isDismissing());
        game.run("sneak");
        game.tick(1);
        assertTrue(owned.isDismissing());
        game.tick(40);
        assertTrue(owned.method_31481());
        assertFalse(wild.isDismissing() || wild.method_31481());
    }
}
