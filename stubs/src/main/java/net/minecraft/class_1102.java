/* Stand-in for Minecraft's AbstractSoundInstance: a sound with its place, volume and looping. */
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    protected final class_3414 sound;
    protected float field_5442 = 1.0F;
    protected float field_5441 = 1.0F;
    protected double field_5439;
    protected double field_5450;
    protected double field_5449;
    protected boolean field_5446;
    protected int field_5451;
    protected class_1113.class_1114 field_5440 = class_1113.class_1114.LINEAR;
    protected boolean field_18936;

    /**
     * Category and random are dropped; Minecraft's AbstractSoundInstance keeps both in fields.
     */
    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
        this.sound = sound;
    }

    @Override
    public class_2960 getId() {
        return sound.id();
    }

    public boolean isRepeatable() {
        return field_5446;
    }
}
