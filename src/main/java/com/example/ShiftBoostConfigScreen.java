package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings screen with four toggle buttons bound to the mod client, plus an animated title,
 * background stripes and an emoji ring redrawn every frame.
 */
@Environment(EnvType.CLIENT)
public class ShiftBoostConfigScreen extends class_437 {
    private final ShiftBoostModClient modClient;
    private static final int BUTTON_WIDTH = 200;
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_SPACING = 24;
    private static final int START_Y = 100;
    /**
     * Sums the frame delta passed to rendering. hueShift wraps it into [0, 1) with a period of 20
     * delta units.
     */
    private float ticksExisted = 0;
    private float hueShift = 0;

    public ShiftBoostConfigScreen(ShiftBoostModClient modClient) {
        super(class_2561.method_43470("✨ SHIFT BOOST CONFIG ✨").method_27692(class_124.field_1067));
        this.modClient = modClient;
    }

    @Override
    protected void method_25426() {
        // Buttons are 200 wide and centred. Rows sit at y = 100, 124, 148 and 172, with the close
        // button at 196, leaving 4 px between the 20 px buttons.
        int centerX = this.field_22789 / 2;
        int y = START_Y;

        // Zoomer Mode button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(getToggleText("ZOOMER MODE", modClient.isBoostEnabled())),
                button -> {
                    modClient.setBoostEnabled(!modClient.isBoostEnabled());
                    // The label is rebuilt from the stored value after the write, so it matches
                    // the config rather than the button's own state.
                    button.method_25355(class_2561.method_43470(getToggleText("ZOOMER MODE", modClient.isBoostEnabled())));
                }).method_46434(centerX - BUTTON_WIDTH / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
        y += BUTTON_SPACING;

        // No Fall Damage FR button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(getToggleText("NO FALL DAMAGE FR", modClient.isFallProtectionEnabled())),
                button -> {
                    modClient.setFallProtectionEnabled(!modClient.isFallProtectionEnabled());
                    button.method_25355(class_2561.method_43470(getToggleText("NO FALL DAMAGE FR", modClient.isFallProtectionEnabled())));
                }).method_46434(centerX - BUTTON_WIDTH / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
        y += BUTTON_SPACING;

        // Slay Particles button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(getToggleText("SLAY PARTICLES", modClient.isParticlesEnabled())),
                button -> {
                    modClient.setParticlesEnabled(!modClient.isParticlesEnabled());
                    button.method_25355(class_2561.method_43470(getToggleText("SLAY PARTICLES", modClient.isParticlesEnabled())));
                }).method_46434(centerX - BUTTON_WIDTH / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
        y += BUTTON_SPACING;

        // Bussin Sounds button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(getToggleText("BUSSIN SOUNDS", modClient.isSoundsEnabled())),
                button -> {
                    modClient.setSoundsEnabled(!modClient.isSoundsEnabled());
                    button.method_25355(class_2561.method_43470(getToggleText("BUSSIN SOUNDS", modClient.isSoundsEnabled())));
                }).method_46434(centerX - BUTTON_WIDTH / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
        // This last step places the close button one row below the final toggle.
        y += BUTTON_SPACING;

        // Bye button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("✌️ BYE ✌️"),
                button -> this.field_22787.method_1507(null)).method_46434(centerX - BUTTON_WIDTH / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        ticksExisted += delta;
        // Example: after 30 delta units hueShift is 0.5, and at 40 it wraps back to 0.
        hueShift = (ticksExisted / 20.0f) % 1.0f;

        // Animated gradient background
        renderGradientBackground(context);

        // Title with animated rainbow color - no underline
        String title = "⚡ SHIFT BOOST MOD ⚡";
        // Each character is drawn separately so it can take its own hue. Its x offset is the width
        // of the prefix before it, so the title lands where the whole string would, centred on
        // width / 2.
        int titleWidth = field_22793.method_1727(title);
        for (int i = 0; i < title.length(); i++) {
            // Hues spread over one full cycle along the title. Character 5 of this 19-char title
            // sits 5/19 ≈ 0.26 ahead of hueShift.
            float hue = (hueShift + (float) i / title.length()) % 1.0f;
            int color = class_3532.method_15369(hue, 0.7f, 1.0f);
            String character = String.valueOf(title.charAt(i));
            context.method_51433(
                    field_22793,
                    character,
                    this.field_22789 / 2 - titleWidth / 2 + field_22793.method_1727(title.substring(0, i)),
                    30,
                    color,
                    true
            );
        }

        // Subtitle
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("no cap this mod is bussin frfr").method_27692(class_124.field_1056),
                this.field_22789 / 2,
                50,
                0xFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470("press G to open this menu (it's giving)").method_27692(class_124.field_1056),
                this.field_22789 / 2,
                65,
                0xFFFFFF
        );

        // The superclass draws the buttons over what is drawn before this call; its background
        // call is the empty override below. The credit and emoji ring drawn after it appear on top.
        super.method_25394(context, mouseX, mouseY, delta);
        // The credit hue stays half a cycle away from the title's base hue.
        int creditColor = class_3532.method_15369((hueShift + 0.5f) % 1.0f, 0.7f, 1.0f);
        context.method_27535(
                this.field_22793,
                class_2561.method_43470("made by Skyvane_ (real one)"),
                5,
                this.field_22790 - 12,
                creditColor
        );

        drawDecorations(context);
    }

    private void renderGradientBackground(class_332 context) {
        // Draw a semi-transparent background
        super.method_25420(context, 0, 0, 0.0F);

        // Draw animated stripes of alternating colors
        for (int y = 0; y < this.field_22790; y += 2) {
            float yProgress = (float) y / this.field_22790;
            int color1 = class_3532.method_15369((hueShift + yProgress) % 1.0f, 0.3f, 0.2f);
            int color2 = class_3532.method_15369((hueShift + yProgress + 0.2f) % 1.0f, 0.3f, 0.2f);
            context.method_25294(0, y, this.field_22789, y + 1, color1);
            context.method_25294(0, y + 1, this.field_22789, y + 2, color2);
        }
    }

    private void drawDecorations(class_332 context) {
        // Draw rotating emoji in a circle around the center
        String[] emojis = {"✨", "💀", "🔥", "⚡", "💯", "🌈", "😎"};

        // There are ten positions at 36° steps on a 120 px circle around the screen centre, but
        // only seven emoji, so positions 7–9 repeat the first three.
        for (int i = 0; i < 10; i++) {
            // The ring advances 1 radian every 30 delta units. Sin drives x and cos drives y.
            float angle = ticksExisted / 30.0f + (i * (float) Math.PI * 2 / 10);
            int x = (int) (this.field_22789 / 2 + Math.sin(angle) * 120);
            int y = (int) (this.field_22790 / 2 + Math.cos(angle) * 120);
            int emojiIndex = i % emojis.length;

            // Draw with a rainbow color
            float hue = (hueShift + i / 10.0f) % 1.0f;
            int color = class_3532.method_15369(hue, 0.7f, 1.0f);

            context.method_51433(
                    field_22793,
                    emojis[emojiIndex],
                    x,
                    y,
                    color,
                    true
            );
        }
    }

    /**
     * Empty, so the superclass render does not draw the background again over the stripes and
     * title; renderGradientBackground draws it beneath them.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25393() {
        super.method_25393();
    }

    private String getToggleText(String feature, boolean enabled) {
        // §a and §c colour the state, and the trailing §r resets formatting, e.g. "SLAY PARTICLES
        // §a[ON] §r".
        return feature + (enabled ? " §a[ON]" : " §c[OFF]") + " §r";
    }
}
