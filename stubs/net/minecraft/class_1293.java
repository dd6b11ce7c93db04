// Stand-in for Minecraft's StatusEffectInstance: which effect and for how many ticks.
package net.minecraft;

public class class_1293 {
    final class_2960 effect;
    final int duration;

    /**
     * Amplifier and the flags are dropped here; Minecraft keeps them.
     */
    public class_1293(class_2960 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
    }
}
