// Stand-in for Minecraft's ParticleTypes: the two particles the mod spawns; the stand-in world only counts them.
package net.minecraft;

public final class class_2398 {
    public static final Object field_11204 = new Object();
    public static final Object field_11236 = new Object();
}
