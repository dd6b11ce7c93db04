// Stand-in for Minecraft's KeyBinding: held state and a count of presses not yet handled.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    final int code;
    boolean pressed;
    int timesPressed;

    /**
     * Category is dropped here; Minecraft's KeyBinding keeps it.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    /** True once for each press, consuming it. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    @Override
    public String toString() {
        return translationKey + " " + code;
    }
}
