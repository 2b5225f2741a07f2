/* Stand-in for Minecraft's LivingEntityRenderer: scales and poses the model, then binds its texture. */
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected final M model;
    protected final float shadowRadius;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void method_62355(T entity, S state, float tickProgress) {
        super.method_62355(entity, state, tickProgress);
        state.field_53447 = class_3532.method_15393(entity.getHeadYaw() - entity.getBodyYaw());
        state.field_53448 = entity.method_36455();
        state.field_53450 = entity.limbAngle;
        state.field_53451 = entity.limbDistance;
    }

    public abstract class_2960 method_3885(S state);

    protected void method_4042(S state, class_4587 matrices) {
    }

    /** Draws the model once: scale, pose, then the texture it is drawn with. */
    public class_2960 render(S state, class_4587 matrices) {
        method_4042(state, matrices);
        model.method_2819(state);
        return method_3885(state);
    }
}
