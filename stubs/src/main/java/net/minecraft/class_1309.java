/*
 * Stand-in for Minecraft's LivingEntity: health, attributes, hands, a plain walk (input times
 * movement speed, gravity unless no-gravity, drag), limb swing, hurt and death sounds.
 */
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6250;
    public float limbAngle;
    public float limbDistance;
    private final class_5132 attributes;
    private float health;
    private float movementSpeed;
    private class_1799 mainHand = class_1799.EMPTY;
    private class_1799 offHand = class_1799.EMPTY;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        this.attributes = defaults != null ? defaults : class_1308.method_26828().build();
        this.health = method_6063();
        this.movementSpeed = (float) method_45325(class_5134.field_23719);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, method_6063());
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? mainHand : offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805() && method_5854() == null) {
            double startX = method_23317();
            double startZ = method_23321();
            method_6091(new class_243(field_6212, 0.0D, field_6250));
            double moved = Math.hypot(method_23317() - startX, method_23321() - startZ);
            limbDistance += (Math.min(1.0F, (float) moved * 4.0F) - limbDistance) * 0.4F;
            limbAngle += limbDistance;
        }
    }

    /** Input (sideways, up, forward) turned by the yaw, times the movement speed; then gravity and drag. */
    public void method_6091(class_243 movementInput) {
        double length = Math.sqrt(movementInput.method_37268());
        double scale = length > 1.0D ? movementSpeed / length : movementSpeed;
        double yawRad = Math.toRadians(method_36454());
        double sideways = movementInput.field_1352 * scale;
        double forward = movementInput.field_1350 * scale;
        class_243 push = new class_243(sideways * Math.cos(yawRad) - forward * Math.sin(yawRad), 0.0D, forward * Math.cos(yawRad) + sideways * Math.sin(yawRad));
        method_18799(method_18798().method_1019(push));
        method_5784(class_1313.field_6308, method_18798());
        // Ground drag is fixed at 0.546, the real figure for a block of slipperiness 0.6, and the
        // full movement speed is pushed in the air too, where the real entity uses a small air
        // speed.
        double drag = method_24828() ? 0.546D : 0.91D;
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352 * drag, (hasNoGravity() ? velocity.field_1351 : velocity.field_1351 - 0.08D) * 0.98D, velocity.field_1350 * drag);
    }

    /** Takes the damage; plays the hurt sound, and at no health the death sound, and is removed. */
    public boolean damage(class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        // The amount comes off as given, with no invulnerability ticks, armor or knockback, and
        // the entity goes at once instead of after the real death animation.
        health = Math.max(0.0F, health - amount);
        method_5783(method_6011(source), 1.0F, 1.0F);
        if (method_29504()) {
            method_5783(method_6002(), 1.0F, 1.0F);
            remove();
        }
        return true;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71469("Health", Float.toString(health));
    }

    @Override
    protected void method_5749(class_11368 view) {
        health = Float.parseFloat(view.method_71428("Health", Float.toString(method_6063())));
    }
}
