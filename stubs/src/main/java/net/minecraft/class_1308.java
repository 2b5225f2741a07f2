/* Stand-in for Minecraft's MobEntity: goals (kept, not run), ambient sounds, spawning and interaction. */
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
            .method_26868(class_5134.field_23716, 20.0D)
            .method_26868(class_5134.field_23719, 0.1D)
            .method_26868(class_5134.field_23717, 16.0D);
    }

    /** A mob may spawn on top of a solid block. */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_8320(pos.method_10074()).method_26204().isSolid();
    }

    protected void method_5959() {
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    /** The stand-in never despawns a mob, so there is nothing to keep it from. */
    public void method_5971() {
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    /** Every 80 ticks of life the mob makes its ambient sound. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805() && field_6012 % 80 == 0) {
            method_5783(method_5994(), 1.0F, 1.0F);
        }
    }

    protected class_3414 method_5994() {
        return null;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
