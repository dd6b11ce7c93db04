// Stand-in for Minecraft's DrawContext: prints each text drawn and counts the fills.
package net.minecraft;

public class class_332 {
    int fills;

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text %s at %d %d #%06X%n", text, x, y, color);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_27535(renderer, text, centerX - renderer.method_1727(text.toString()) / 2, y, color);
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        method_51433(renderer, text.toString(), x, y, color, false);
    }

    /**
     * Only counts the call, unlike Minecraft's fill, which draws a rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills++;
    }
}
