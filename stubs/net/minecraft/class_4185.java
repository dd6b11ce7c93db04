// Stand-in for Minecraft's ButtonWidget: a labelled rectangle that runs its press action.
package net.minecraft;

public class class_4185 {
    private final class_4241 onPress;
    private final int x, y, width, height;
    class_2561 label;

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 label;
        private final class_4241 onPress;
        private int x, y, width, height;

        private class_7840(class_2561 label, class_4241 onPress) {
            this.label = label;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }

    private class_4185(class_7840 builder) {
        label = builder.label;
        onPress = builder.onPress;
        x = builder.x;
        y = builder.y;
        width = builder.width;
        height = builder.height;
    }

    public static class_7840 method_46430(class_2561 label, class_4241 onPress) {
        return new class_7840(label, onPress);
    }

    public void method_25355(class_2561 label) {
        this.label = label;
        System.out.println("button label: " + label);
    }

    /**
     * Runs the action directly, without the click sound or active check that Minecraft's button
     * applies.
     */
    void press() {
        onPress.onPress(this);
    }

    /**
     * A flat fill and a centred label, where Minecraft draws the button texture.
     */
    void render(class_332 context, class_327 renderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF404040);
        context.method_27534(renderer, label, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
