/* Stand-in for Minecraft's PlayerEntity: abilities, item cooldowns and the held stacks. */
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_68878() {
        return abilities.field_7477;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }
}
