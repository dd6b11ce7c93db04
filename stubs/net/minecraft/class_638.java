// Stand-in for Minecraft's ClientWorld: its time in ticks and a count of the particles added this tick.
package net.minecraft;

public class class_638 {
    long time;
    int particles;

    public long method_8510() {
        return time;
    }

    public void method_8406(Object particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Only counted here; Minecraft spawns the particle.
        particles++;
    }
}
