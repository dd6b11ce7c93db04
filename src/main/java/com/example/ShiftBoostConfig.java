package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ShiftBoostConfig {
    private static final String CONFIG_FILE_NAME = "shift-boost-mod.json";
    /**
     * Pretty printing keeps the saved JSON one field per line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Config options
    private boolean boostEnabled = true;
    private boolean fallProtectionEnabled = true;
    private boolean particlesEnabled = true;
    private boolean soundsEnabled = true;

    /**
     * Private, so instances come only from load(). Gson runs this no-arg constructor before
     * filling fields, so any field absent from the file keeps its default above.
     */
    private ShiftBoostConfig() {}

    public static ShiftBoostConfig load() {
        File configFile = getConfigFile();
        ShiftBoostConfig config;

        // If the file exists but cannot be read or parsed, the defaults are used and the file is not
        // rewritten.
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                config = GSON.fromJson(reader, ShiftBoostConfig.class);
                // An empty file yields no object
                if (config == null) {
                    config = new ShiftBoostConfig();
                }
                System.out.println("ShiftBoost config loaded successfully");
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load ShiftBoost config: " + e.getMessage());
                config = new ShiftBoostConfig();
            }
        } else {
            config = new ShiftBoostConfig();
            config.save(); // Create default config file
        }

        return config;
    }

    /**
     * Rewrites the whole file with every field. If the write fails it is only logged, and the
     * in-memory values stay changed.
     */
    public void save() {
        File configFile = getConfigFile();
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(this, writer);
            System.out.println("ShiftBoost config saved successfully");
        } catch (IOException e) {
            System.err.println("Failed to save ShiftBoost config: " + e.getMessage());
        }
    }

    private static File getConfigFile() {
        return FabricLoader.getInstance().getConfigDir()
                .resolve(CONFIG_FILE_NAME).toFile();
    }

    // Getters and setters
    public boolean isBoostEnabled() {
        return boostEnabled;
    }

    /**
     * Each setter saves at once, so every toggle costs one file write.
     */
    public void setBoostEnabled(boolean boostEnabled) {
        this.boostEnabled = boostEnabled;
        save();
    }

    public boolean isFallProtectionEnabled() {
        return fallProtectionEnabled;
    }

    public void setFallProtectionEnabled(boolean fallProtectionEnabled) {
        this.fallProtectionEnabled = fallProtectionEnabled;
        save();
    }

    public boolean isParticlesEnabled() {
        return particlesEnabled;
    }

    public void setParticlesEnabled(boolean particlesEnabled) {
        this.particlesEnabled = particlesEnabled;
        save();
    }

    public boolean isSoundsEnabled() {
        return soundsEnabled;
    }

    public void setSoundsEnabled(boolean soundsEnabled) {
        this.soundsEnabled = soundsEnabled;
        save();
    }
}
