// Stand-in for Minecraft's StatusEffects: the slow falling effect only, named by its id.
package net.minecraft;

public final class class_1294 {
    public static final class_2960 field_5906 = class_2960.method_60655("minecraft", "slow_falling");
}
