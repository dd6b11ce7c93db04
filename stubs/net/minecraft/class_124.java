// Stand-in for Minecraft's Formatting: bold and italic, written as their section-sign codes.
package net.minecraft;

public enum class_124 {
    field_1067('l'),
    field_1056('o');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
