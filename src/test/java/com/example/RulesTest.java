/*
 * Checks the limits and fallbacks that the features in JobsTest depend on, reusing its play, count
 * and CHARGE_30. playWithSettings writes a settings file before the game starts, so the file is in
 * place when the game reads it. switchedOffSettings calls it three times on one folder, each call
 * overwriting the file.
 */
package com.example;

import static com.example.JobsTest.CHARGE_30;
import static com.example.JobsTest.count;
import static com.example.JobsTest.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules, branches and error paths the jobs rest on. */
class RulesTest {
    static String playWithSettings(Path dir, String settings, String... lines) throws Exception {
        // config/ may not exist yet in a fresh TempDir, so it is created before the write.
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/shift-boost-mod.json"), settings);
        return play(dir, lines);
    }

    @Test
    void chargeStopsAtSixtyTicks(@TempDir Path dir) throws Exception {
        // 70 held ticks, then a release on tick 71: the bar stops after 20 lines with 100% during
        // tick 60, and the power caps at 2.5x, giving velocity (0, 0, 2.5) along the default look.
        String out = play(dir, "sneak\n".repeat(70), "");
        assertEquals(20, count(out, "Boost Charging: "), out);
        assertTrue(out.contains("Boost Charging: [■■■■■■■■■■■■■■■■■■■■] 100%\ntick 60:"), out);
        assertTrue(out.contains("Boost applied: 2.5x power!\n"), out);
        assertTrue(out.contains("tick 71: velocity 0 0 2.5, fall 0, particles 25\n"), out);
    }

    @Test
    void eachChargeStartsItsBarAndSoundAgain(@TempDir Path dir) throws Exception {
        // Each charge restarts at the 5% bar and plays its sound once; 3 ticks give 0.6x, matching
        // 0.5 + ticks / 30 as for 30 ticks (1.5x) and 60 ticks (2.5x).
        String out = play(dir, "sneak\nsneak\nsneak", "", "sneak\nsneak\nsneak");
        assertEquals(2, count(out, "Boost Charging: "), out);
        assertEquals(2, count(out, "Boost Charging: [■□□□□□□□□□□□□□□□□□□□] 5%\n"), out);
        assertEquals(2, count(out, "sound fartmod:fart 0.3 1.5\n"), out);
        assertTrue(out.contains("Boost applied: 0.6x power!\n"), out);
    }

    @Test
    void countdownPausesWhileFallProtectionIsOff(@TempDir Path dir) throws Exception {
        // Ticks: charge 1-30, release 31, open the screen 32, fall protection off 33, falls
        // 34-233, g 234, protection back on 235, then idle ticks; the fall distance survives while
        // it is off, and all three countdown lines come after tick 235.
        String out = play(dir, CHARGE_30, "", "g", "click 2", "fall 5\n".repeat(200) + "g", "click 2", "\n".repeat(200));
        assertTrue(out.contains("tick 233: velocity 0 0 1.5, fall 5,"), out);
        String resumed = out.substring(out.indexOf("tick 235:"));
        assertEquals(3, count(out, "Fall Protection: "), out);
        assertEquals(3, count(resumed, "Fall Protection: "), out);
        assertTrue(resumed.contains("fall 0,"), out);
    }

    @Test
    void switchedOffSettings(@TempDir Path dir) throws Exception {
        String noBoost = playWithSettings(dir, "{\"boostEnabled\": false}", CHARGE_30, "");
        assertFalse(noBoost.contains("sound ") || noBoost.contains("action bar") || noBoost.contains("effect "), noBoost);
        assertTrue(noBoost.contains("tick 31: velocity 0 0 0, fall 0, particles 0\n"), noBoost);

        String noSounds = playWithSettings(dir, "{\"soundsEnabled\": false}", CHARGE_30, "");
        assertFalse(noSounds.contains("sound "), noSounds);
        assertTrue(noSounds.contains("tick 31: velocity 0 0 1.5, fall 0, particles 15\n"), noSounds);

        String noParticles = playWithSettings(dir, "{\"particlesEnabled\": false}", CHARGE_30, "");
        assertTrue(noParticles.contains("Boost applied: 1.5x power!\n"), noParticles);
        // All 31 ticks, the release included, report zero particles.
        assertEquals(31, count(noParticles, "particles 0\n"), noParticles);
    }

    @Test
    void settingsFileEmptyUnreadableOrMalformed(@TempDir Path dir) throws Exception {
        String empty = playWithSettings(dir, "", "sneak");
        assertTrue(empty.contains("ShiftBoost config loaded successfully\n"), empty);
        assertTrue(empty.contains("sound fartmod:fart 0.3 1.5\n"), empty);
        // The empty file loads without error and is left as is, not rewritten with defaults.
        assertEquals("", Files.readString(dir.resolve("config/shift-boost-mod.json")));

        Path unreadable = dir.resolve("unreadable");
        // A directory where the settings file should be makes reading it fail; the game still runs
        // with defaults, as the charge sound shows.
        Files.createDirectories(unreadable.resolve("config/shift-boost-mod.json"));
        assertTrue(play(unreadable, "sneak").contains("sound fartmod:fart 0.3 1.5\n"));

        String malformed = playWithSettings(dir.resolve("malformed"), "{\"boostEnabled\": fals", "sneak");
        assertTrue(malformed.contains("sound fartmod:fart 0.3 1.5\n"), malformed);
    }
}
