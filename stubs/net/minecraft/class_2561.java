// Stand-in for Minecraft's Text: a literal string with an optional formatting code in front.
package net.minecraft;

public class class_2561 {
    private final String string;
    private class_124 formatting;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27692(class_124 formatting) {
        // Replaces earlier formatting; Minecraft combines them.
        this.formatting = formatting;
        return this;
    }

    @Override
    public String toString() {
        return formatting == null ? string : formatting + string;
    }
}
