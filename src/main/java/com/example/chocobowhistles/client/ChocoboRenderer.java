/*
 * Draws chocobo entities on the client. The model is built from the chocobo model layer that
 * ChocoboWhistlesClient registers. Each frame, method_62355 copies entity data into a
 * ChocoboRenderState: the variant, whether method_5642 returns an entity, the airborne flag and
 * the wing animation speed and strength. method_3885 then picks the texture from that state's
 * variant, and method_4042 shrinks the pose slightly.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ChocoboRenderer extends class_927<ChocoboEntity, ChocoboRenderState, ChocoboModel> {
    private static final class_2960 YELLOW_TEXTURE = ChocoboWhistlesMod.id("textures/entity/yellow_chocobo.png");
    private static final class_2960 WHITE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/white_chocobo.png");
    private static final class_2960 BLACK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/black_chocobo.png");
    private static final class_2960 RED_TEXTURE = ChocoboWhistlesMod.id("textures/entity/red_chocobo.png");
    private static final class_2960 BLUE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/blue_chocobo.png");
    private static final class_2960 GREEN_TEXTURE = ChocoboWhistlesMod.id("textures/entity/green_chocobo.png");
    private static final class_2960 PINK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/pink_chocobo.png");

    public ChocoboRenderer(class_5617.class_5618 context) {
        // The model is baked from CHOCOBO_MODEL_LAYER, so that layer must be registered before
        // this renderer is created. 0.75F is the third argument to the base renderer constructor.
        super(context, new ChocoboModel(context.method_32167(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.75F);
    }

    @Override
    public ChocoboRenderState method_55269() {
        return new ChocoboRenderState();
    }

    @Override
    public void method_62355(ChocoboEntity chocobo, ChocoboRenderState state, float tickProgress) {
        super.method_62355(chocobo, state, tickProgress);
        state.variant = chocobo.getVariant();
        // True whenever method_5642 returns any entity, not just a player.
        state.mounted = chocobo.method_5642() != null;
        state.airborne = chocobo.isAirborne();
        state.wingAnimationSpeed = chocobo.getWingAnimationSpeed();
        state.wingAnimationStrength = chocobo.getWingAnimationStrength();
    }

    @Override
    public class_2960 method_3885(ChocoboRenderState state) {
        // The enum switch expression has no default, so a new variant constant fails to compile
        // until it is given a texture here.
        return switch (state.variant) {
            case YELLOW -> YELLOW_TEXTURE;
            case WHITE -> WHITE_TEXTURE;
            case BLACK -> BLACK_TEXTURE;
            case RED -> RED_TEXTURE;
            case BLUE -> BLUE_TEXTURE;
            case GREEN -> GREEN_TEXTURE;
            case PINK -> PINK_TEXTURE;
        };
    }

    @Override
    protected void method_4042(ChocoboRenderState state, class_4587 matrices) {
        // A uniform 0.98 factor on all three axes, so the model is drawn 2% smaller than its layer
        // data.
        matrices.method_22905(0.98F, 0.98F, 0.98F);
    }
}
