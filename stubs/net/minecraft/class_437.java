// Stand-in for Minecraft's Screen: a titled window with buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    final class_2561 title;
    final List<class_4185> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** What the game does when it opens the screen: size it, then let it add its buttons. */
    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /** Draws the background, then the buttons. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4185 button : buttons) {
            button.render(context, field_22793);
        }
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25393() {
    }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }
}
