// Stand-in for Minecraft's ClientPlayerEntity: position, velocity, look direction and fall distance, no physics.
package net.minecraft;

public class class_746 {
    private final class_638 world;
    private final class_243 position = new class_243(0, 64, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    class_243 look = new class_243(0, 0, 1);
    public double field_6017;

    class_746(class_638 world) {
        this.world = world;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " " + volume + " " + pitch);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "action bar: " : "chat: ") + message);
    }

    public void method_6092(class_1293 effect) {
        System.out.println("effect " + effect.effect + " " + effect.duration);
    }

    public class_243 method_5720() {
        return look;
    }

    public class_243 method_18798() {
        return velocity;
    }

    /**
     * Only stores the velocity: nothing here moves the player or changes the fall distance, unlike
     * Minecraft's physics.
     */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_638 method_37908() {
        return world;
    }

    public double method_23317() {
        return position.field_1352;
    }

    public double method_23318() {
        return position.field_1351;
    }

    public double method_23321() {
        return position.field_1350;
    }
}
