/*
 * Defines a rideable creature with a ground mode, a flight mode and a timed dismissal that ends in
 * removal. A rider's flap press arrives through applyFlightInput and is buffered in
 * flapRequestTicks, which the per-tick update counts down along with the flap cooldown. The
 * movement override then picks ground travel, which turns a buffered flap into a launch, or air
 * travel, which spends the buffer in consumeFlap under the cooldown. Owned chocobos begin
 * dismissal once they have no passenger or once their player passenger leaves, and tickDismissal
 * counts down until removal. The owner UUID and variant name are saved and read back, with
 * fallbacks for missing or malformed values.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ChocoboEntity extends class_1314 {
   /**
    * Any value above zero means dismissing; beginDismissal sets it to 20 and tickDismissal counts
    * it down. VARIANT below holds an enum ordinal, not a name.
    */
   private static final class_2940<Integer> DISMISS_TICKS = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13327);
   private static final class_2940<Boolean> AIRBORNE = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13323);
   private static final class_2940<Integer> VARIANT = class_2945.method_12791(ChocoboEntity.class, class_2943.field_13327);
   /**
    * Also the attribute default in createAttributes, which travelGround reads back: 0.32 walking,
    * or 0.32 × 1.35 = 0.432 sprinting.
    */
   private static final double BASE_RIDE_SPEED = 0.32D;
   private static final double SPRINT_MULTIPLIER = 1.35D;
   /**
    * The same seat offset is returned by method_52533 and rotated by yaw in method_5865.
    */
   private static final float SEAT_Y = 0.625F;
   private static final float SEAT_Z = -0.48F;
   /**
    * Chance per wild feeding to drop one feather of the current variant.
    */
   private static final float GYSAHL_FEATHER_CHANCE = 0.2F;
   private static final double TAKEOFF_VERTICAL_BOOST = 1.15D;
   private static final double TAKEOFF_FORWARD_BOOST = 0.7D;
   private static final double HOP_FORWARD_BOOST = 0.18D;
   /**
    * Each air tick adds thrust and then multiplies horizontal speed by AIR_HORIZONTAL_DRAG; idle
    * thrust settles near 0.016 × 0.93 / 0.07 ≈ 0.21 per tick, and full forward (0.064) near 0.85.
    */
   private static final double AIR_FORWARD_ACCEL = 0.048D;
   private static final double AIR_IDLE_ACCEL = 0.016D;
   private static final double AIR_STRAFE_ACCEL = 0.022D;
   private static final double AIR_GRAVITY = 0.028D;
   private static final double AIR_DESCEND_ACCEL = 0.17D;
   private static final double AIR_LOOK_UP_BONUS = 0.018D;
   private static final double AIR_LOOK_DOWN_BONUS = 0.024D;
   private static final double AIR_HORIZONTAL_DRAG = 0.93D;
   private static final double AIR_VERTICAL_DRAG = 0.96D;
   /**
    * The vertical clamp runs before the vertical drag, so the stored limits are 0.92 × 0.96 ≈ 0.88
    * rising and -0.68 × 0.96 ≈ -0.65 falling.
    */
   private static final double AIR_MAX_RISE = 0.92D;
   private static final double AIR_MAX_FALL = -0.68D;
   // A flap press stays buffered for this many ticks; after a flap the cooldown blocks the next one.
   private static final int FLAP_REQUEST_TICKS = 5;
   private static final int FLAP_COOLDOWN_TICKS = 7;
   /**
    * Null means wild: isWild, feeding, variant rolls and auto-dismissal all branch on it.
    */
   private UUID ownerUuid;
   private int flapRequestTicks;
   private int flapCooldownTicks;
   private boolean descendHeld;
   /**
    * Set only by method_5749, so a chocobo read from saved data skips the first-tick variant
    * reroll.
    */
   private boolean variantLoaded;

   public ChocoboEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
      super(entityType, world);
   }

   /**
    * Both the world's method_22346 reading at pos must exceed 8 and the standard mob spawn check
    * must pass.
    */
   public static boolean canSpawn(class_1299<ChocoboEntity> entityType, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
      return world.method_22346(pos, 0) > 8 && class_1308.method_20636(entityType, world, spawnReason, pos, random);
   }

   public static class_5132.class_5133 createAttributes() {
      return method_26828()
         .method_26868(class_5134.field_23716, 30.0D)
         .method_26868(class_5134.field_23719, BASE_RIDE_SPEED)
         .method_26868(class_5134.field_23717, 16.0D);
   }

   @Override
   protected void method_5959() {
      this.field_6201.method_6277(6, new class_1394(this, 0.85D));
      this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F));
      this.field_6201.method_6277(8, new class_1376(this));
   }

   @Override
   protected void method_5693(class_2945.class_9222 builder) {
      super.method_5693(builder);
      // Defaults: not dismissing, grounded, variant ordinal 0.
      builder.method_56912(DISMISS_TICKS, 0);
      builder.method_56912(AIRBORNE, false);
      builder.method_56912(VARIANT, 0);
   }

   public boolean isDismissing() {
      return this.field_6011.method_12789(DISMISS_TICKS) > 0;
   }

   public boolean isAirborne() {
      return this.field_6011.method_12789(AIRBORNE);
   }

   public WhistleItem.ChocoboVariant getVariant() {
      // The ordinal is clamped into the enum's range, so an out-of-range stored value maps to the
      // first or last variant instead of throwing.
      int index = class_3532.method_15340(this.field_6011.method_12789(VARIANT), 0, WhistleItem.ChocoboVariant.values().length - 1);
      return WhistleItem.ChocoboVariant.values()[index];
   }

   public void setVariant(WhistleItem.ChocoboVariant variant) {
      this.field_6011.method_12778(VARIANT, variant.ordinal());
   }

   private WhistleItem.ChocoboVariant chooseWildVariant() {
      // Roll 0–99: 0–69 gives YELLOW (70%), then each of the six other variants takes a 5-wide
      // band; for example roll 72 gives WHITE and 97 gives PINK.
      int roll = this.field_5974.method_43048(100);
      if (roll < 70) return WhistleItem.ChocoboVariant.YELLOW;
      if (roll < 75) return WhistleItem.ChocoboVariant.WHITE;
      if (roll < 80) return WhistleItem.ChocoboVariant.BLACK;
      if (roll < 85) return WhistleItem.ChocoboVariant.RED;
      if (roll < 90) return WhistleItem.ChocoboVariant.BLUE;
      if (roll < 95) return WhistleItem.ChocoboVariant.GREEN;
      return WhistleItem.ChocoboVariant.PINK;
   }

   public boolean isWild() {
      return ownerUuid == null;
   }

   @Override
   public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
      class_1315 result = super.method_5943(world, difficulty, spawnReason, entityData);
      // Only ownerless chocobos get a random variant here; owned ones keep whatever was set on
      // them.
      if (isWild()) {
         setVariant(chooseWildVariant());
      }
      return result;
   }

   /**
    * The AIRBORNE flag and method_5875 are always switched together; clearing flight also zeroes
    * pitch and field_6017.
    */
   protected void setAirborne(boolean airborne) {
      this.field_6011.method_12778(AIRBORNE, airborne);
      this.method_5875(airborne);
      if (!airborne) {
         this.method_36457(0.0F);
         this.field_6017 = 0.0D;
      }
   }

   protected void setAirborneStateForSubclass(boolean airborne) {
      setAirborne(airborne);
   }

   /**
    * Wild chocobos never auto-dismiss; subclasses can override these two hooks separately.
    */
   protected boolean shouldAutoDismissWithoutPassenger() {
      return !this.isWild();
   }

   protected boolean shouldDismissOnPassengerRemoved() {
      return !this.isWild();
   }

   /**
    * The press is buffered for FLAP_REQUEST_TICKS instead of applied at once, so it still counts
    * if movement runs a few ticks later; descendHeld is a level state replaced on every call.
    */
   public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
      if (flapPressed) {
         this.flapRequestTicks = FLAP_REQUEST_TICKS;
      }
      this.descendHeld = descendHeld;
   }

   public void beginDismissal() {
      // Returning early keeps a second call from restarting the 20-tick countdown.
      if (this.isDismissing()) {
         return;
      }

      this.setAirborne(false);
      this.field_6011.method_12778(DISMISS_TICKS, 20);
      // The yaw-derived unit vector scaled by -0.22 pushes it 0.22 per tick opposite to that
      // vector, with a slight 0.02 upward lift.
      class_243 forward = class_243.method_1030(0.0F, this.method_36454()).method_1021(-0.22D);
      this.method_18800(forward.field_1352, 0.02D, forward.field_1350);
      this.field_64356 = true;
   }

   @Nullable
   public UUID getOwnerUuid() {
      return this.ownerUuid;
   }

   public void setOwnerUuid(@Nullable UUID ownerUuid) {
      this.ownerUuid = ownerUuid;
   }

   @Override
   public void method_5773() {
      super.method_5773();
      // Wild chocobos reroll their variant on their first tick server-side, so even ones created
      // without the spawn-initialize path get a random colour; one loaded from a save keeps its own.
      if (!this.method_73183().method_8608() && this.field_6012 <= 1 && isWild() && !this.variantLoaded) {
         setVariant(chooseWildVariant());
      }
      // Both counters tick down after the superclass tick, which is where movement runs.
      if (this.flapRequestTicks > 0) {
         this.flapRequestTicks--;
      }
      if (this.flapCooldownTicks > 0) {
         this.flapCooldownTicks--;
      }

      // A dismissing chocobo skips all flight and passenger logic until it is removed.
      if (this.isDismissing()) {
         this.tickDismissal();
         return;
      }

      // Reapplied every tick on both sides so the gravity state follows the stored AIRBORNE flag
      // even where setAirborne was not called.
      this.method_5875(this.isAirborne());
      this.field_6017 = 0.0D;

      // Server side only, and only after age 10, which leaves the first ticks free for a passenger
      // to be added before an empty saddle triggers dismissal.
      if (!this.method_73183().method_8608() && this.shouldAutoDismissWithoutPassenger() && this.field_6012 > 10 && this.method_5685().isEmpty()) {
         this.beginDismissal();
         return;
      }

      if (this.isAirborne()) {
         // When method_5799 or method_5771 reports true, flight ends without land's slowdown;
         // otherwise touching ground with vertical speed at most 0.08 lands.
         if (this.method_5799() || this.method_5771()) {
            this.setAirborne(false);
         } else if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) {
            this.land();
         }
      }
   }

   private void tickDismissal() {
      // Server side, on even ages only, two particles per burst.
      if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverWorld && this.field_6012 % 2 == 0) {
         serverWorld.method_65096(class_2398.field_11204, this.method_23317(), this.method_23323(0.6D), this.method_23321(), 2, 0.12D, 0.18D, 0.12D, 0.01D);
      }

      // Per tick the horizontal speed keeps 90% and vertical 98%; over 20 ticks horizontal speed
      // falls to about 0.9^20 ≈ 12% of its start.
      this.method_18799(this.method_18798().method_18805(0.9D, 0.98D, 0.9D));
      int ticks = this.field_6011.method_12789(DISMISS_TICKS) - 1;
      this.field_6011.method_12778(DISMISS_TICKS, ticks);
      if (ticks <= 0) {
         this.method_31472();
      }
   }

   private void land() {
      this.setAirborne(false);
      this.descendHeld = false;
      // Landing keeps 72% of horizontal speed and all vertical speed, and clears the descend flag
      // so it does not carry into the next flight.
      this.method_18799(this.method_18798().method_18805(0.72D, 1.0D, 0.72D));
      this.field_64356 = true;
   }

   @Override
   public void method_5793(class_1297 passenger) {
      // Buffered flap and descend input are cleared so they cannot act after the rider leaves;
      // only a player leaving an owned chocobo starts dismissal.
      super.method_5793(passenger);
      this.descendHeld = false;
      this.flapRequestTicks = 0;
      if (!this.method_73183().method_8608() && passenger instanceof class_1657 && this.shouldDismissOnPassengerRemoved()) {
         this.beginDismissal();
      }
   }

   @Override
   public class_1269 method_5992(class_1657 player, class_1268 hand) {
      class_1799 heldStack = player.method_5998(hand);
      // Feeding is handled only for wild chocobos; any other item or an owned chocobo falls
      // through to the superclass.
      if (heldStack.method_31574(ModItems.GYSAHL_GREEN) && isWild()) {
         // The client answers at once with field_5812; item use, sound and drops happen only on
         // the server.
         if (this.method_73183().method_8608()) {
            return class_1269.field_5812;
         }
         // The item is consumed unless the player's abilities flag field_7477 is set.
         if (!player.method_31549().field_7477) {
            heldStack.method_7934(1);
         }

         // The difference of two floats in [0, 1) lies in (-1, 1), so the pitch falls within
         // 0.8–1.2.
         this.method_5783(class_3417.field_20614.comp_349(), 0.5F, 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F);
         if (this.field_5974.method_43057() < GYSAHL_FEATHER_CHANCE && this.method_73183() instanceof class_3218 serverWorld) {
            this.method_7329(new class_1799(ModItems.getFeatherForVariant(this.getVariant())), false, false);
            serverWorld.method_65096(class_2398.field_11211, this.method_23317(), this.method_23323(0.7D), this.method_23321(), 5, 0.25D, 0.2D, 0.25D, 0.01D);
         }

         return class_1269.field_21466;
      }

      return super.method_5992(player, hand);
   }

   @Override
   public void method_6091(class_243 movementInput) {
      // Zero input while dismissing leaves only existing momentum and tickDismissal's damping.
      if (this.isDismissing()) {
         super.method_6091(class_243.field_1353);
         return;
      }

      class_1309 passenger = this.method_5642();
      // Without a living player rider, flight state and descend are cleared and ordinary movement
      // applies.
      if (!this.method_5805() || !(passenger instanceof class_1657 rider)) {
         this.setAirborne(false);
         this.descendHeld = false;
         super.method_6091(movementInput);
         return;
      }

      this.syncRiderRotation(rider);

      float sideways = rider.field_6212 * 0.5F;
      float forward = rider.field_6250;
      // Sideways input is halved and backward input quartered, so full back (-1) becomes -0.25.
      if (forward < 0.0F) {
         forward *= 0.25F;
      }

      // A buffered flap while already off the ground and not rising faster than 0.08, such as
      // after walking off a ledge, switches to flight without the launch boost.
      if (!this.isAirborne() && this.shouldRecoverFlight()) {
         this.setAirborne(true);
      }

      if (this.isAirborne()) {
         this.travelAir(rider, sideways, forward);
      } else {
         this.travelGround(rider, sideways, forward, movementInput);
      }
   }

   private void syncRiderRotation(class_1657 rider) {
      // Turn rate per tick: 7.5° flying, 11° on the ground, 6.5° on the ground when the squared
      // horizontal speed is below 0.0025 (speed under 0.05).
      float maxTurn = isAirborne() ? 7.5F : 11.0F;
      if (!isAirborne() && this.method_18798().method_37268() < 0.0025D) {
         maxTurn = 6.5F;
      }

      float smoothedYaw = stepAngle(this.method_36454(), rider.method_36454(), maxTurn);
      this.method_36456(smoothedYaw);
      this.method_5636(smoothedYaw);
      this.method_5847(smoothedYaw);
   }

   /**
    * The difference is wrapped into ±180° before clamping, so the turn takes the short way:
    * current 170, target -170 gives raw -340, wrapped 20, clamped to 11, result 181.
    */
   private static float stepAngle(float current, float target, float maxStep) {
      float delta = class_3532.method_15393(target - current);
      return current + class_3532.method_15363(delta, -maxStep, maxStep);
   }

   private void travelGround(class_1657 rider, float sideways, float forward, class_243 movementInput) {
      this.method_5875(false);
      this.method_36457(0.0F);

      double speed = this.method_45325(class_5134.field_23719);
      if (rider.method_5624()) {
         speed *= SPRINT_MULTIPLIER;
      }
      this.method_6125((float)speed);
      // A grounded buffered flap launches: vertical speed becomes 1.15, 35% of horizontal speed is
      // kept, and the forward boost is 0.7 when running (forward input above 0.15 or squared
      // horizontal speed above 0.015) or 0.18 for a standing hop, times 1.1 when sprinting.
      if (shouldLaunch()) {
         this.setAirborne(true);
         boolean takeoffRun = forward > 0.15F || this.method_18798().method_37268() > 0.015D;
         double launchBoost = takeoffRun ? TAKEOFF_FORWARD_BOOST : HOP_FORWARD_BOOST;
         if (rider.method_5624()) {
            launchBoost *= 1.1D;
         }

         class_243 launch = horizontalForwardVector().method_1021(launchBoost);
         class_243 velocity = this.method_18798().method_18805(0.35D, 0.0D, 0.35D).method_1031(launch.field_1352, TAKEOFF_VERTICAL_BOOST, launch.field_1350);
         this.method_18799(velocity);
         this.field_64356 = true;
         this.field_6017 = 0.0D;
         // Returning skips ground movement for the launch tick so the new velocity is not
         // overwritten.
         return;
      }

      // Rider input replaces x and z, while the incoming y value is passed through.
      super.method_6091(new class_243(sideways, movementInput.field_1351, forward));
   }

   /**
    * The flap buffer is not cleared here; consumeFlap clears it on the first air tick unless the
    * cooldown is still running.
    */
   private boolean shouldLaunch() {
      return this.flapRequestTicks > 0 && this.method_24828();
   }

   private boolean shouldRecoverFlight() {
      return this.flapRequestTicks > 0 && !this.method_24828() && this.method_18798().field_1351 < 0.08D;
   }

   private void travelAir(class_1657 rider, float sideways, float forward) {
      this.field_6017 = 0.0D;
      this.method_5875(true);
      // The body pitch follows 35% of the rider's pitch, capped at ±20°, so a rider looking at
      // -90° gives -20°.
      this.method_36457(class_3532.method_15363(rider.method_36455() * 0.35F, -20.0F, 20.0F));

      class_243 velocity = this.method_18798();
      class_243 forwardVec = horizontalForwardVector();
      // Perpendicular to forward in the horizontal plane; positive sideways input pushes along (z,
      // 0, -x).
      class_243 rightVec = new class_243(forwardVec.field_1350, 0.0D, -forwardVec.field_1352);

      // Backward input adds no thrust; full forward while sprinting gives 0.016 + 0.048 + 0.012 =
      // 0.076.
      double thrust = AIR_IDLE_ACCEL + Math.max(0.0F, forward) * AIR_FORWARD_ACCEL;
      if (rider.method_5624()) {
         thrust += 0.012D;
      }

      velocity = velocity.method_1019(forwardVec.method_1021(thrust));
      velocity = velocity.method_1019(rightVec.method_1021(sideways * AIR_STRAFE_ACCEL));

      double vertical = velocity.field_1351 - AIR_GRAVITY;
      // Rider pitch below -12° gives a small climb bonus and above 18° a small dive penalty, on
      // top of the 0.028 gravity.
      if (rider.method_36455() < -12.0F) {
         vertical += AIR_LOOK_UP_BONUS;
      } else if (rider.method_36455() > 18.0F) {
         vertical -= AIR_LOOK_DOWN_BONUS;
      }

      if (this.consumeFlap()) {
         // A flap raises vertical speed to at least 0.35 and then adds 0.4, so falling at -0.5
         // becomes 0.75, and after drag 0.72.
         vertical = Math.max(vertical, 0.35D) + 0.4D;
         if (ChocoboSoundSettings.isKwehEnabled()) {
             this.method_5783(ModSounds.KWEH, 0.18F, 1.25F);
          }
       }
      // Applied after the flap, so holding descend in a flap tick gives 0.75 − 0.17 = 0.58 before
      // clamping.
      if (this.descendHeld) {
         vertical -= AIR_DESCEND_ACCEL;
      }

      // Clamp first, then drag, then method_5784 moves the chocobo by the resulting velocity.
      vertical = class_3532.method_15350(vertical, AIR_MAX_FALL, AIR_MAX_RISE);
      velocity = new class_243(velocity.field_1352 * AIR_HORIZONTAL_DRAG, vertical * AIR_VERTICAL_DRAG, velocity.field_1350 * AIR_HORIZONTAL_DRAG);
      this.method_18799(velocity);
      this.method_5784(class_1313.field_6308, this.method_18798());
      this.field_64356 = true;

      // When field_5976 is set after the move, speed drops to 60% horizontally and 85% vertically.
      if (this.field_5976) {
         this.method_18799(this.method_18798().method_18805(0.6D, 0.85D, 0.6D));
      }

      // The landing check runs after the move so the ground contact from this tick's motion
      // counts.
      if (this.method_24828() && this.method_18798().field_1351 <= 0.08D) {
         this.land();
      }
   }

   /**
    * A press that arrives during the cooldown stays buffered and fires once the cooldown reaches
    * zero, if its 5 ticks have not yet run out.
    */
   private boolean consumeFlap() {
      if (this.flapRequestTicks <= 0 || this.flapCooldownTicks > 0) {
         return false;
      }

      this.flapRequestTicks = 0;
      this.flapCooldownTicks = FLAP_COOLDOWN_TICKS;
      return true;
   }

   private class_243 horizontalForwardVector() {
      float yawRad = this.method_36454() * ((float)Math.PI / 180.0F);
      // Yaw 0 gives (0, 0, 1) and yaw 90 gives (-1, 0, 0).
      return new class_243(-class_3532.method_15374(yawRad), 0.0D, class_3532.method_15362(yawRad));
   }

   public float getWingAnimationSpeed() {
      if (!this.isAirborne()) {
         return 0.0F;
      }

      double horizontalSpeed = this.method_18798().method_37267();
      // Rises with horizontal speed plus a 0.75 burst while the cooldown is 5–7; for example speed
      // 0.2 just after a flap gives 1.1 + 0.64 + 0.75 = 2.49, clamped to 2.35. Grounded returns 0.
      return (float)class_3532.method_15350(1.1D + horizontalSpeed * 3.2D + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.75D : 0.0D), 1.1D, 2.35D);
   }

   public float getWingAnimationStrength() {
      if (!this.isAirborne()) {
         return 0.0F;
      }

      double verticalMotion = Math.abs(this.method_18798().field_1351);
      // Vertical speed 0.1 while descending gives 0.45 + 0.19 + 0.18 = 0.82, within the 0.45–1.0
      // range.
      return (float)class_3532.method_15350(0.45D + verticalMotion * 1.9D + (this.descendHeld ? 0.18D : 0.0D) + (this.flapCooldownTicks > FLAP_COOLDOWN_TICKS - 3 ? 0.28D : 0.0D), 0.45D, 1.0D);
   }

   @Override
   protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
      // The same offset is returned for every passenger, whatever its dimensions or scale.
      return new class_243(0.0D, SEAT_Y, SEAT_Z);
   }

   @Override
   protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
      if (!this.method_5626(passenger)) {
         return;
      }

      // The seat offset is rotated by the negative yaw in radians, so it turns with the body.
      class_243 offset = new class_243(0.0D, SEAT_Y, SEAT_Z).method_1024(-this.method_36454() * ((float)Math.PI / 180F));
      positionUpdater.accept(passenger, this.method_23317() + offset.field_1352, this.method_23318() + offset.field_1351, this.method_23321() + offset.field_1350);
   }

   @Override
   public boolean method_5818(class_1297 passenger) {
      // Only a player can mount, and only when there are no passengers yet.
      return this.method_5685().isEmpty() && passenger instanceof class_1657;
   }

   @Nullable
   public class_1309 method_5642() {
      // The first passenger counts as controller only if it is living; otherwise null.
      class_1297 passenger = this.method_31483();
      return passenger instanceof class_1309 living ? living : null;
   }

   @Override
   public boolean method_5810() {
      return !this.isDismissing();
   }

   public boolean method_48155() {
      return true;
   }

   public boolean handleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource) {
      return false;
   }

   @Override
   public boolean method_5974(double distanceSquared) {
      return false;
   }

   @Override
   public void method_36209() {
      // Server side, when method_29504 holds, one feather of the current variant drops before the
      // superclass handling.
      if (!this.method_73183().method_8608() && this.method_29504()) {
         this.method_7329(new class_1799(ModItems.getFeatherForVariant(this.getVariant())), false, false);
      }
      super.method_36209();
   }

   @Override
   protected void method_5652(class_11372 view) {
      super.method_5652(view);
      // No Owner key is written for wild chocobos; method_5749 reads its absence as wild.
      if (ownerUuid != null) {
         view.method_71469("Owner", ownerUuid.toString());
      }
      // The variant is stored by enum name, which method_5749 maps back with valueOf.
      view.method_71469("Variant", this.getVariant().name());
   }

   @Override
   protected void method_5749(class_11368 view) {
      super.method_5749(view);
      // A missing, empty or malformed owner string leaves ownerUuid null, making the chocobo wild.
      String owner = view.method_71428("Owner", "");
      if (!owner.isEmpty()) {
         try {
            this.ownerUuid = UUID.fromString(owner);
         } catch (IllegalArgumentException ignored) {
            this.ownerUuid = null;
         }
      } else {
         this.ownerUuid = null;
      }

      // A missing key or an unknown name both give YELLOW.
      String variantName = view.method_71428("Variant", WhistleItem.ChocoboVariant.YELLOW.name());
      try {
         this.setVariant(WhistleItem.ChocoboVariant.valueOf(variantName));
      } catch (IllegalArgumentException ignored) {
         this.setVariant(WhistleItem.ChocoboVariant.YELLOW);
      }
      // Set even when the fallback was used, so the first-tick reroll never replaces a variant
      // read from saved data.
      this.variantLoaded = true;
   }

   @Override
   protected class_3414 method_5994() {
      // All three sound hooks return KWEH when ChocoboSoundSettings enables it, otherwise null.
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
   }

   @Override
   protected class_3414 method_6011(class_1282 source) {
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
   }

   @Override
   protected class_3414 method_6002() {
      return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH : null;
   }

   @Override
   protected void method_5712(class_2338 pos, class_2680 state) {
      // A fixed quiet step sound at volume 0.12 and pitch 1.35, whatever the block state.
      this.method_5783(class_3417.field_15061, 0.12F, 1.35F);
   }
}
