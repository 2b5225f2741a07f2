/*
 * Stand-in for Minecraft's Entity: position, rotation, velocity, plain movement with landing on
 * solid blocks, riding, removal, sounds and saving, as the mod's entity calls them.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public boolean field_5976;
    public int field_6012;
    public double field_6017;
    public boolean field_64356;
    private final class_1299<?> type;
    private final class_1937 world;
    private final List<class_1297> passengers = new ArrayList<>();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private float headYaw;
    private float bodyYaw;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private boolean noGravity;
    private boolean sprinting;
    private boolean removed;
    private class_1297 vehicle;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.dimensions().height() * heightScale;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float getHeadYaw() {
        return headYaw;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public float getBodyYaw() {
        return bodyYaw;
    }

    public void method_5636(float bodyYaw) {
        this.bodyYaw = bodyYaw;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_48155() {
        return false;
    }

    public boolean method_5810() {
        return true;
    }

    public boolean method_5799() {
        return world.method_8316(class_2338.ofFloored(x, y, z)).method_15767(class_3486.field_15517);
    }

    public boolean method_5771() {
        return false;
    }

    /**
     * Adds the movement to the position: a fall stops on the top of a solid block (on ground), and
     * a solid block in the way stops the horizontal part (a horizontal collision).
     */
    public void method_5784(class_1313 type, class_243 movement) {
        // Only the block cells at the feet and one block up are tested, and a blocked step cancels
        // both x and z; the real entity collides its bounding box with block shapes and slides
        // along the free axis.
        double newY = y + movement.field_1351;
        boolean landed = false;
        if (movement.field_1351 <= 0.0D) {
            for (int blockY = (int) Math.floor(y - 1.0E-6D); blockY >= (int) Math.floor(newY); blockY--) {
                if (isSolid(x, blockY, z)) {
                    newY = blockY + 1.0D;
                    landed = true;
                    break;
                }
            }
        }
        double newX = x + movement.field_1352;
        double newZ = z + movement.field_1350;
        field_5976 = isSolid(newX, newY + 0.01D, newZ) || isSolid(newX, newY + 1.0D, newZ);
        if (field_5976) {
            newX = x;
            newZ = z;
        }
        setPosition(newX, newY, newZ);
        onGround = landed || (movement.field_1351 <= 0.0D && newY == Math.floor(newY) && isSolid(x, newY - 1.0D, z));
        if (onGround || field_5976) {
            velocity = new class_243(field_5976 ? 0.0D : velocity.field_1352, onGround ? 0.0D : velocity.field_1351, field_5976 ? 0.0D : velocity.field_1350);
        }
    }

    private boolean isSolid(double atX, double atY, double atZ) {
        return world.method_8320(class_2338.ofFloored(atX, atY, atZ)).method_26204().isSolid();
    }

    public void method_5773() {
        // Only the counter rises here; the real entity's tick also handles fire, fluids, portals
        // and more.
        field_6012++;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean method_5626(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    public class_1309 method_5642() {
        return null;
    }

    public boolean method_5873(class_1297 entity, boolean force, boolean emitEvent) {
        if (entity == vehicle || entity == this || (!force && !entity.method_5818(this))) {
            return false;
        }
        if (vehicle != null) {
            method_5848();
        }
        vehicle = entity;
        entity.method_5627(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            class_1297 left = vehicle;
            vehicle = null;
            left.method_5793(this);
        }
    }

    protected void method_5627(class_1297 passenger) {
        passengers.add(passenger);
    }

    protected void method_5793(class_1297 passenger) {
        passengers.remove(passenger);
    }

    protected boolean method_5818(class_1297 passenger) {
        return passengers.isEmpty();
    }

    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        return new class_243(0.0D, dimensions.height(), 0.0D);
    }

    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        class_243 seat = method_52533(passenger, type.dimensions(), 1.0F);
        positionUpdater.accept(passenger, x + seat.field_1352, y + seat.field_1351, z + seat.field_1350);
    }

    /** The game's riding tick: the vehicle places each passenger after it has moved. */
    public void updatePassengers() {
        for (class_1297 passenger : method_5685()) {
            method_5865(passenger, class_1297::setPosition);
        }
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_31472() {
        remove();
    }

    /** Takes the entity out of the world: riders get off, then method_36209 runs. */
    protected void remove() {
        if (removed) {
            return;
        }
        removed = true;
        for (class_1297 passenger : method_5685()) {
            passenger.method_5848();
        }
        method_5848();
        world.removeEntity(this);
        method_36209();
    }

    /** Takes the entity out of the world to be saved, with no removal calls: riders are let go. */
    public void unload() {
        for (class_1297 passenger : method_5685()) {
            passenger.vehicle = null;
        }
        passengers.clear();
        removed = true;
        world.removeEntity(this);
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_36209() {
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (sound != null) {
            world.method_43128(null, x, y, z, sound, class_3419.NEUTRAL, volume, pitch);
        }
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /** Leaves the stack on the world where the entity stands. */
    public void method_7329(class_1799 stack, boolean dropAtSelf, boolean retainOwnership) {
        // Both flags are ignored and no item entity is made, unlike the real game; the stack only
        // goes on the world's drops list.
        world.drop(stack, x, y, z);
    }

    /** Writes the id, place and UUID, then the entity's own data. */
    public void saveData(class_11372 view) {
        // The real game saves Pos as a list of three numbers and UUID as an int array, with
        // rotation and motion under keys of their own; here plain strings hold x, y, z and yaw,
        // and pitch and velocity are not saved.
        view.method_71469("id", class_7923.field_41177.getId(type).toString());
        view.method_71469("Pos", x + " " + y + " " + z + " " + yaw);
        view.method_71469("UUID", uuid.toString());
        method_5652(view);
    }

    public void loadData(class_11368 view) {
        String[] pos = view.method_71428("Pos", "0 0 0 0").split(" ");
        method_5808(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]), Float.parseFloat(pos[3]), 0.0F);
        uuid = UUID.fromString(view.method_71428("UUID", uuid.toString()));
        method_5749(view);
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }

    /** Stand-in for Entity.PositionUpdater. */
    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
