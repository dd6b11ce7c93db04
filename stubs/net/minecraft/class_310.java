// Stand-in for Minecraft's MinecraftClient: a 400×240 window, a player, and one client tick per line of input.
package net.minecraft;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final DecimalFormat NUMBER = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private static class_310 instance;
    public final List<ClientTickEvents.EndTick> endTickListeners = new ArrayList<>();
    public final class_315 field_1690 = new class_315();
    final class_327 textRenderer = new class_327();
    public class_746 field_1724;
    private class_437 screen;
    private int ticks;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Unlike Minecraft's setScreen, the old screen gets no removed() call here.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) {
            System.out.println("screen closed");
            return;
        }
        // Sized to a fixed 400 by 240 rather than the scaled window size.
        screen.init(this, 400, 240);
        StringBuilder opened = new StringBuilder("screen opened (pauses " + screen.method_25421() + "): " + screen.title);
        for (class_4185 button : screen.buttons) {
            opened.append(" | ").append(button.label);
        }
        System.out.println(opened);
    }

    /** Puts a player in a world at (0, 64, 0), still, looking along (0, 0, 1). */
    public void joinWorld() {
        field_1724 = new class_746(new class_638());
    }

    /** Words apply, world time goes up by one, then the END_CLIENT_TICK listeners run. */
    public void tick(String line) {
        class_638 world = field_1724.method_37908();
        String[] words = line.trim().split("\\s+");
        boolean sneak = false;
        for (int i = 0; i < words.length; i++) {
            switch (words[i]) {
                case "render" -> {
                    // Drawing happens only for a render word, whereas Minecraft renders every
                    // frame.
                    if (screen != null) render();
                }
                case "sneak" -> sneak = true;
                case "click" -> {
                    int button = Integer.parseInt(words[++i]) - 1;
                    if (screen != null) screen.buttons.get(button).press();
                }
                case "look" -> {
                    class_243 look = new class_243(Double.parseDouble(words[++i]), Double.parseDouble(words[++i]), Double.parseDouble(words[++i]));
                    field_1724.look = look.method_1021(1 / Math.sqrt(look.field_1352 * look.field_1352 + look.field_1351 * look.field_1351 + look.field_1350 * look.field_1350));
                }
                case "fall" -> field_1724.field_6017 = Double.parseDouble(words[++i]);
                default -> {
                    if (words[i].length() != 1) break;
                    for (class_304 key : field_1690.allKeys) {
                        if (key.code == Character.toUpperCase(words[i].charAt(0))) key.timesPressed++;
                    }
                }
            }
        }
        field_1690.field_1832.pressed = sneak;
        world.time++;
        if (screen != null) screen.method_25393();
        for (ClientTickEvents.EndTick listener : endTickListeners) {
            listener.onEndTick(this);
        }
        class_243 velocity = field_1724.method_18798();
        System.out.println("tick " + ++ticks + ": velocity " + NUMBER.format(velocity.field_1352) + " " + NUMBER.format(velocity.field_1351) + " "
                + NUMBER.format(velocity.field_1350) + ", fall " + NUMBER.format(field_1724.field_6017) + ", particles " + world.particles);
        world.particles = 0;
    }

    private void render() {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 1.0F);
        System.out.println("fills " + context.fills);
    }
}
