/* Stand-in for Minecraft's SoundManager: plays sounds, ticks tickable ones and drops finished ones. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    private final List<class_1113> playing = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    /** Plays a sound that can play; a tickable sound stays until it is done or stopped. */
    public void method_4873(class_1113 sound) {
        if (!sound.method_26273()) {
            return;
        }
        log.add("play " + sound.getId());
        if (sound instanceof class_1117) {
            playing.add(sound);
        }
    }

    public void method_4870(class_1113 sound) {
        if (playing.remove(sound)) {
            log.add("stop " + sound.getId());
        }
    }

    public boolean method_4877(class_1113 sound) {
        return playing.contains(sound);
    }

    public List<class_1113> playing() {
        return List.copyOf(playing);
    }

    public void tick() {
        for (class_1113 sound : playing()) {
            class_1117 tickable = (class_1117) sound;
            tickable.method_16896();
            if (tickable.method_4793()) {
                method_4870(sound);
            }
        }
    }
}
