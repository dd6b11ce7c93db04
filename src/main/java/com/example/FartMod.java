package com.example;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class FartMod implements ModInitializer {
    /**
     * Must stay declared above FART_SOUND, because static fields initialise in order and
     * FART_SOUND is built from this id.
     */
    public static final class_2960 FART_SOUND_ID = class_2960.method_60655("fartmod", "fart");
    public static final class_3414 FART_SOUND = class_3414.method_47908(FART_SOUND_ID);

    @Override
    public void onInitialize() {
        // Register the sound
        class_2378.method_10230(class_7923.field_41172, FART_SOUND_ID, FART_SOUND);
    }
}
