package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

/**
 * Holding shift charges for up to 60 ticks. Releasing adds velocity along the look direction
 * scaled by the charge, then optionally guards against fall damage.
 */
@Environment(EnvType.CLIENT)
public class ShiftBoostModClient implements ClientModInitializer {
	// Constants
	private static final int MAX_CHARGE_TICKS = 60; // 3 seconds at 20 ticks/second
	private static final float MAX_BOOST_POWER = 2.5f; // Maximum boost power
	private static final float MIN_BOOST_POWER = 0.5f; // Minimum boost power
	private static final int FALL_PROTECTION_TICKS = 200; // 10 seconds of fall protection

	// Charge state
	private boolean isCharging = false;
	private int chargeTicks = 0;
	private float lastChargePercentage = 0f;
	/**
	 * Counts down only on ticks where both boost and fall protection are enabled. Otherwise it
	 * pauses at its current value.
	 */
	private int fallProtectionTicksRemaining = 0;
	private ShiftBoostConfig config;

	// Keybinds
	private class_304 guiKey;

	@Override
	public void onInitializeClient() {
		System.out.println("ShiftBoost mod client initializing!");

		// Load config
		config = ShiftBoostConfig.load();

		// Register GUI keybind (G key)
		guiKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.shiftboost.config",
				class_3675.class_307.field_1668,
				71,
				"category.shiftboost.general"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Skip if player is null
			class_746 player = class_310.method_1551().field_1724;
			if (player == null) return;

			// Config GUI
			while (guiKey.method_1436()) {
				openConfigGui(client);
			}

			// Only process boost if enabled
			if (config.isBoostEnabled()) {
				// Charging logic - detect when shift is held
				if (client.field_1690.field_1832.method_1434()) {
					// Only the first held tick starts a charge: it resets the counter and plays
					// the charge sound once.
					if (!isCharging) {
						isCharging = true;
						chargeTicks = 0;
						if (config.isSoundsEnabled()) {
							player.method_5783(FartMod.FART_SOUND, 0.3F, 1.5F); // Higher pitch fart for charging
						}
					}

					// Charge stops at 60 ticks, and holding longer adds no particles or bar
					// updates. Release power is 0.5 + 2.0 × ticks/60, e.g. 30 ticks → 1.5, 60 →
					// 2.5. Even the shortest tap counts 1 tick, not 0.
					if (chargeTicks < MAX_CHARGE_TICKS) {
						chargeTicks++;

						// Progress percentage
						float chargePercentage = (float) chargeTicks / MAX_CHARGE_TICKS;

						// Add charging particles if enabled
						if (config.isParticlesEnabled()) {
							displayChargingEffect(player, chargePercentage);
						}

						// Update progress bar if percentage changed significantly (every 5%)
						if (((int)(chargePercentage * 100)) / 5 != ((int)(lastChargePercentage * 100)) / 5) {
							int percent = (int)(chargePercentage * 100);
							String barText = getProgressBar(percent, 20);
							player.method_7353(class_2561.method_43470("Boost Charging: " + barText + " " + percent + "%"), true);
							lastChargePercentage = chargePercentage;
						}
					}
				} else if (isCharging) {
					// Release the boost when shift is released
					isCharging = false;

					// Calculate boost power based on charge ticks
					float boostPower = calculateBoostPower(chargeTicks);

					// Apply boost
					applyBoost(player, boostPower);

					// Fall protection if enabled
					if (config.isFallProtectionEnabled()) {
						// The countdown and the applied effect both run 200 ticks. The countdown
						// also clears fall distance on each of its ticks below.
						fallProtectionTicksRemaining = FALL_PROTECTION_TICKS;
						player.method_6092(new class_1293(
								class_1294.field_5906,
								FALL_PROTECTION_TICKS,
								0,
								false,
								true,
								true
						));
					}

					// Reset so the next charge's first bar update fires at its first 5 % bucket.
					chargeTicks = 0;
					lastChargePercentage = 0f;
				}

				// Handle fall protection reminder
				if (fallProtectionTicksRemaining > 0 && config.isFallProtectionEnabled()) {
					fallProtectionTicksRemaining--;

					// Always prevent fall damage
					player.field_6017 = 0.0;

					// Count down the last 3 seconds
					if (fallProtectionTicksRemaining == 60 || fallProtectionTicksRemaining == 40 || fallProtectionTicksRemaining == 20) {
						player.method_7353(class_2561.method_43470("Fall Protection: " + (fallProtectionTicksRemaining / 20) + " seconds remaining"), true);
					}
				}
			}
		});
	}

	/**
	 * Calculate boost power based on charge ticks
	 */
	private float calculateBoostPower(int ticks) {
		// Calculate a value between 0 and 1 based on charge time
		float chargePercentage = (float)ticks / MAX_CHARGE_TICKS;

		// Scale between min and max boost power
		return MIN_BOOST_POWER + (MAX_BOOST_POWER - MIN_BOOST_POWER) * chargePercentage;
	}

	/**
	 * Apply the boost to the player's velocity
	 */
	private void applyBoost(class_746 player, float power) {
		// Get look direction
		class_243 lookDir = player.method_5720();

		// Create boost vector
		class_243 boostVec = lookDir.method_1021(power);

		// Add the boost to the current velocity
		player.method_18799(player.method_18798().method_1019(boostVec));

		// Play sound if enabled
		if (config.isSoundsEnabled()) {
			player.method_5783(FartMod.FART_SOUND, 1.0F, 0.5F); // Low pitch fart for boosting
		}

		// Show boost power message
		String powerText = String.format("%.1fx", power);
		// %.1f follows the default locale, so the decimal separator can be a comma.
		player.method_7353(class_2561.method_43470("Boost applied: " + powerText + " power!"), true);

		// Add some particles if enabled
		if (config.isParticlesEnabled()) {
			spawnBoostParticles(player, power);
		}
	}

	/**
	 * Display particles when charging up
	 */
	private void displayChargingEffect(class_746 player, float chargePercentage) {
		// Only show particles every few ticks
		if (player.method_37908().method_8510() % 5 == 0) {
			// Bursts happen only on world ticks divisible by 5. Six particles appear only at full
			// charge.
			double particleCount = 1 + Math.floor(chargePercentage * 5); // 1-6 particles based on charge

			for (int i = 0; i < particleCount; i++) {
				// Offsets stay within ±0.25 horizontally and 0–0.5 upward from the player's
				// position.
				double offsetX = (Math.random() - 0.5) * 0.5;
				double offsetY = Math.random() * 0.5;
				double offsetZ = (Math.random() - 0.5) * 0.5;

				player.method_37908().method_8406(
					class_2398.field_11204,
					player.method_23317() + offsetX,
					player.method_23318() + offsetY,
					player.method_23321() + offsetZ,
					0.0, 0.05, 0.0
				);
			}
		}
	}

	/**
	 * Spawn particles for the boost effect
	 */
	private void spawnBoostParticles(class_746 player, float power) {
		class_243 direction = player.method_5720().method_22882();

		// Spawn more particles for higher power boosts
		int particleCount = (int)(power * 10);

		// Power 0.5–2.5 gives 5–25 particles, e.g. 1.5 → 15.
		for (int i = 0; i < particleCount; i++) {
			// Random position near player
			double offsetX = (Math.random() - 0.5) * 0.3;
			double offsetY = (Math.random() - 0.5) * 0.3;
			double offsetZ = (Math.random() - 0.5) * 0.3;

			// Motion opposite to the look direction
			double velocityX = direction.field_1352 * (0.3 + Math.random() * 0.1);
			double velocityY = direction.field_1351 * (0.3 + Math.random() * 0.1);
			double velocityZ = direction.field_1350 * (0.3 + Math.random() * 0.1);

			player.method_37908().method_8406(
				class_2398.field_11236,
				player.method_23317() + offsetX,
				player.method_23318() + offsetY + 0.5,
				player.method_23321() + offsetZ,
				velocityX, velocityY, velocityZ
			);
		}
	}

	/**
	 * Creates a progress bar string
	 */
	private String getProgressBar(int percentage, int size) {
		// Rounds up, so any nonzero percent shows at least one block: 5 % of 20 → 1, and 52 % →
		// ceil(10.4) = 11.
		int filledChars = (int) Math.ceil((percentage * size) / 100.0);

		StringBuilder bar = new StringBuilder("[");
		for (int i = 0; i < size; i++) {
			if (i < filledChars) {
				bar.append("■");
			} else {
				bar.append("□");
			}
		}
		bar.append("]");

		return bar.toString();
	}

	private void openConfigGui(class_310 client) {
		// A new screen is built on each open. It reads and writes settings only through this
		// client's accessors below.
		client.method_1507(new ShiftBoostConfigScreen(this));
	}

	// Getters and setters for GUI
	public boolean isBoostEnabled() {
		// The GUI accessors delegate to config, whose setters save to disk on every call.
		return config.isBoostEnabled();
	}

	public void setBoostEnabled(boolean enabled) {
		config.setBoostEnabled(enabled);
	}

	public boolean isFallProtectionEnabled() {
		return config.isFallProtectionEnabled();
	}

	public void setFallProtectionEnabled(boolean enabled) {
		config.setFallProtectionEnabled(enabled);
	}

	public boolean isParticlesEnabled() {
		return config.isParticlesEnabled();
	}

	public void setParticlesEnabled(boolean enabled) {
		config.setParticlesEnabled(enabled);
	}

	public boolean isSoundsEnabled() {
		return config.isSoundsEnabled();
	}

	public void setSoundsEnabled(boolean enabled) {
		config.setSoundsEnabled(enabled);
	}
}
