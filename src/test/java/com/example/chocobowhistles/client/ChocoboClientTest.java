/*
 * Client-side checks of the ride music instance, the /chocobo sounds command and its saved file,
 * kweh muting, and model posing read from the text that run("render") returns. A static temp
 * directory is set as the game directory before any Launcher starts, so settings are saved there.
 * ChocoboSoundSettings is static, so each test ends by turning both sounds back on. summon uses a
 * whistle of the given colour and waits the 40 ticks after which the player rides.
 */
package com.example.chocobowhistles.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.entity.ChocoboEntity;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.class_1282;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

class ChocoboClientTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void useTempGameDir() {
        System.setProperty("standin.gameDir", gameDir.toString());
    }

    /**
     * The setters also rewrite the saved file, so the next test starts with both sounds on in
     * memory and on disk.
     */
    @AfterEach
    void soundsBackOn() {
        ChocoboSoundSettings.setMusicEnabled(true);
        ChocoboSoundSettings.setKwehEnabled(true);
    }

    private static ChocoboEntity summon(Launcher game, String colour) {
        game.run("give " + colour + "_chocobo_whistle");
        game.run("use");
        game.tick(40);
        return (ChocoboEntity) game.player.method_5854();
    }

    /**
     * The first playing RideMusicSoundInstance, or null when none plays.
     */
    private static RideMusicSoundInstance music(Launcher game) {
        return game.client.method_1483().playing().stream().filter(RideMusicSoundInstance.class::isInstance)
            .map(RideMusicSoundInstance.class::cast).findFirst().orElse(null);
    }

    /** pitch, yaw and roll of a part in the launcher's render output */
    private static float angle(String render, String part, int axis) {
        // find takes the first match in the render text. A missing part fails with its name.
        Matcher m = Pattern.compile(" " + part + " pitch (\\S+) yaw (\\S+) roll (\\S+)").matcher(render);
        assertTrue(m.find(), part);
        return Float.parseFloat(m.group(axis));
    }

    @Test
    void rideMusicLoopsWhileRiding() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = summon(game, "yellow");
        // After 200 ticks a single play is logged, so repeats come from the one repeatable
        // instance and not from new plays.
        game.tick(200);
        assertEquals(List.of("play chocobowhistles:musique"), game.client.method_1483().log);
        assertSame(chocobo, music(game).getChocobo());
        assertTrue(music(game).isRepeatable());
    }

    @Test
    void musicStopsOnMusicOffDismountAndDeathAndRestartsOnAnotherChocobo() {
        Launcher game = new Launcher();
        summon(game, "yellow");
        // Each stop shows within one tick: music turned off, the sneak dismount, and health set to
        // zero while the player stays on. Turning music on, or mounting another chocobo, starts an
        // instance tied to the chocobo being ridden.
        game.run("say /chocobo sounds music off");
        game.tick(1);
        assertNull(music(game));
        game.run("say /chocobo sounds music on");
        game.tick(1);
        assertNotNull(music(game));
        game.run("sneak");
        game.tick(1);
        assertNull(music(game));
        ChocoboEntity another = summon(game, "blue");
        assertSame(another, music(game).getChocobo());
        another.method_6033(0.0F); // dies with the player still on it, as during the game's death animation
        game.tick(1);
        assertNull(music(game));
    }

    @Test
    void soundCommandsReportAndSetEachSetting() {
        Launcher game = new Launcher();
        assertEquals("[Chocobo] music=on, kweh=on", game.run("say /chocobo sounds"));
        assertEquals("[Chocobo] music off", game.run("say /chocobo sounds music off"));
        assertEquals("[Chocobo] kweh off", game.run("say /chocobo sounds kweh off"));
        assertEquals("[Chocobo] music=off, kweh=off", game.run("say /chocobo sounds"));
        assertEquals("[Chocobo] music on", game.run("say /chocobo sounds music on"));
        assertEquals("[Chocobo] kweh on", game.run("say /chocobo sounds kweh on"));
    }

    @Test
    void settingsFileIsReadBackAtTheNextStart(@TempDir Path otherGameDir) {
        Launcher game = new Launcher();
        game.run("say /chocobo sounds kweh off");
        System.setProperty("standin.gameDir", otherGameDir.toString());
        game.run("say /chocobo sounds kweh on");
        System.setProperty("standin.gameDir", gameDir.toString());
        ChocoboSoundSettings.load();
        assertEquals("[Chocobo] music=on, kweh=off", game.run("say /chocobo sounds"));
    }

    @Test
    void unknownOrIncompleteCommandIsRefused() {
        Launcher game = new Launcher();
        // An unknown word or a missing on/off is refused, and both settings stay on.
        assertTrue(game.run("say /chocobo sounds loud").startsWith("Unknown or incomplete command"));
        assertTrue(game.run("say /chocobo sounds music").startsWith("Unknown or incomplete command"));
        assertEquals("[Chocobo] music=on, kweh=on", game.run("say /chocobo sounds"));
    }

    @Test
    void kwehOffSilencesFlapAmbientHurtAndDeath() {
        // With kweh off, the flap, 80 ticks of flight, a hurt and the kill must log no sound whose
        // id contains "kweh".
        Launcher game = new Launcher();
        game.run("say /chocobo sounds kweh off");
        ChocoboEntity chocobo = summon(game, "yellow");
        game.run("jump");
        game.tick(2);
        assertTrue(chocobo.isAirborne());
        game.tick(80);
        assertTrue(chocobo.damage(new class_1282("generic"), 1.0F));
        game.run("kill");
        assertFalse(game.world.sounds.toString().contains("kweh"), game.world.sounds.toString());
    }

    @Test
    void rendererDrawsTheColourScaledWithTheWalkCycle() {
        Launcher game = new Launcher();
        // After 10 ticks of walking, the red texture is drawn at scale 0.98. The left leg's pitch
        // must exceed 0.2, and the right leg's pitch must equal its negative within 0.002.
        summon(game, "red");
        game.run("move 1 0");
        game.tick(10);
        String render = game.run("render");
        assertTrue(render.startsWith("texture chocobowhistles:textures/entity/red_chocobo.png, scale 0.98 0.98 0.98"), render);
        assertTrue(angle(render, "leg_left", 1) > 0.2F, render);
        assertEquals(-angle(render, "leg_left", 1), angle(render, "leg_right", 1), 0.002F);
    }

    @Test
    void airbornePoseTucksLegsAndRaisesWings() {
        Launcher game = new Launcher();
        summon(game, "green");
        game.run("jump");
        game.tick(2);
        String render = game.run("render");
        // Two ticks after a jump, both legs are pitched to -0.95. The wings roll above 0.39 on the
        // left and below -0.39 on the right, mirror images of each other.
        assertEquals(-0.95F, angle(render, "leg_left", 1), 0.001F);
        assertEquals(-0.95F, angle(render, "leg_right", 1), 0.001F);
        assertTrue(angle(render, "wing_left", 3) > 0.39F, render);
        assertTrue(angle(render, "wing_right", 3) < -0.39F, render);
    }

    @Test
    void headFollowsTheHeadTurnOnlyWhenNotRidden() {
        Launcher game = new Launcher();
        ChocoboEntity chocobo = summon(game, "yellow");
        // With a head turn of 30 and a pitch of 10, the head yaw stays 0 while ridden. After the
        // dismount it is 0.2925, and head and neck pitch each rise by more than 0.05.
        chocobo.method_5847(30.0F);
        chocobo.method_36457(10.0F);
        String ridden = game.run("render");
        assertEquals(0.0F, angle(ridden, "head", 2), 0.001F);
        game.run("sneak");
        chocobo.method_36457(10.0F);
        String free = game.run("render");
        assertEquals(0.2925F, angle(free, "head", 2), 0.001F);
        assertTrue(angle(free, "head", 1) > angle(ridden, "head", 1) + 0.05F, free);
        assertTrue(angle(free, "neck", 1) > angle(ridden, "neck", 1) + 0.05F, free);
    }
}
