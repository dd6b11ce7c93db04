/*
 * Runs the whole game once per feature and checks its printed output. play points the gameDir
 * property at a JUnit temp folder and feeds the given lines to standard input. It captures
 * standard output while Main.main loads the mod's entrypoints and turns each input line into one
 * client tick. count tallies how often a piece of text was printed. play swaps process-wide
 * streams and a system property, so two calls running at once would interfere.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job: the stand-in game loads the mod through fabric.mod.json and is fed ticks. */
class JobsTest {
    /**
     * Thirty lines of sneak with no trailing newline, so play turns it into exactly 30 held ticks;
     * followed by an empty argument, as in play(dir, CHARGE_30, ""), tick 31 has the key up and
     * releases the charge.
     */
    static final String CHARGE_30 = "sneak\n".repeat(29) + "sneak";

    /** Starts the game in gameDir, one tick a line, and returns what it printed. */
    static String play(Path gameDir, String... lines) throws Exception {
        System.setProperty("gameDir", gameDir.toString());
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each argument, and each newline inside one, becomes its own line and so one tick; with
        // no arguments the input is a single empty line, which is still one tick with nothing
        // pressed.
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static long count(String printed, String part) {
        // The quoted pattern takes characters such as | or [ literally, and limit -1 keeps
        // trailing empty pieces, so pieces minus one is the number of matches: "a|b|" split on "|"
        // gives a, b and an empty piece, count 2.
        return printed.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void loadTheMod(@TempDir Path dir) throws Exception {
        String out = play(dir, "sneak");
        // Registering the sound must be the very first thing printed.
        assertTrue(out.startsWith("register minecraft:sound_event fartmod:fart\n"), out);
        // 71 is the character code of G, which is what the game's tick compares one-letter words
        // against, so the word g presses this binding.
        assertTrue(out.contains("key binding key.shiftboost.config 71\n"), out);
        assertTrue(out.contains("sound fartmod:fart 0.3 1.5\ntick 1:"), out);
    }

    @Test
    void settingsFile(@TempDir Path dir) throws Exception {
        play(dir);
        Path file = dir.resolve("config/shift-boost-mod.json");
        assertEquals("{\n  \"boostEnabled\": true,\n  \"fallProtectionEnabled\": true,\n"
                + "  \"particlesEnabled\": true,\n  \"soundsEnabled\": true\n}", Files.readString(file));
        Files.writeString(file, "{\"boostEnabled\": true, \"fallProtectionEnabled\": false, \"particlesEnabled\": true, \"soundsEnabled\": false}");
        String out = play(dir, "sneak", "");
        assertTrue(out.contains("Boost applied"), out);
        assertFalse(out.contains("sound ") || out.contains("effect "), out);
    }

    @Test
    void openTheSettingsScreen(@TempDir Path dir) throws Exception {
        assertTrue(play(dir, "g").contains("screen opened (pauses false): §l✨ SHIFT BOOST CONFIG ✨ | ZOOMER MODE §a[ON] §r"
                + " | NO FALL DAMAGE FR §a[ON] §r | SLAY PARTICLES §a[ON] §r | BUSSIN SOUNDS §a[ON] §r | ✌️ BYE ✌️\n"));
    }

    @Test
    void toggleEverySetting(@TempDir Path dir) throws Exception {
        String out = play(dir, "g", "click 1", "click 2", "click 3", "click 4", "click 5");
        for (String label : new String[] {"ZOOMER MODE", "NO FALL DAMAGE FR", "SLAY PARTICLES", "BUSSIN SOUNDS"}) {
            assertTrue(out.contains("button label: " + label + " §c[OFF] §r\n"), out);
        }
        assertEquals(5, count(out, "ShiftBoost config saved successfully"), out);
        assertTrue(out.contains("screen closed\n"), out);
        // No true left means all four options were written back as false.
        assertEquals(0, count(Files.readString(dir.resolve("config/shift-boost-mod.json")), "true"));
    }

    @Test
    void drawTheSettingsScreen(@TempDir Path dir) throws Exception {
        String out = play(dir, "g", "render", "render");
        assertEquals(2 * 37, out.lines().filter(line -> line.startsWith("text ")).count(), out);
        // One background beneath 240 stripe rows, then 5 buttons: no second background on top.
        assertEquals(2, count(out, "fills 246\n"), out);
        // Centred text sits at the centre minus half its width, and the section sign counts as a
        // character: "§ono cap this mod is bussin frfr" is 32 characters, 192 pixels, so x = 400 /
        // 2 - 96 = 104.
        assertEquals(2, count(out, "text §ono cap this mod is bussin frfr at 104 50 #FFFFFF\n"), out);
        assertEquals(2, count(out, "text §opress G to open this menu (it's giving) at 77 65 #FFFFFF\n"), out);
        assertEquals(1, count(out, "text made by Skyvane_ (real one) at 5 228 #4DC9FF\n"), out);
        assertEquals(2, count(out, "text ⚡ at 251 30 #"), out);
        assertEquals(2, out.lines().filter(line -> line.startsWith("text ⚡ at 143 30 #")).distinct().count(), out);
    }

    @Test
    void chargeABoost(@TempDir Path dir) throws Exception {
        String out = play(dir, CHARGE_30);
        assertEquals(1, count(out, "sound fartmod:fart 0.3 1.5"), out);
        // One bar line every third tick: 5% during tick 3, 50% during tick 30, 10 lines in all,
        // each of the 20 cells standing for 3 ticks.
        assertEquals(10, count(out, "action bar: Boost Charging: "), out);
        assertTrue(out.contains("Boost Charging: [■□□□□□□□□□□□□□□□□□□□] 5%\ntick 3:"), out);
        assertTrue(out.contains("Boost Charging: [■■■■■■■■■■□□□□□□□□□□] 50%\ntick 30:"), out);
        assertTrue(out.contains("tick 4: velocity 0 0 0, fall 0, particles 0\ntick 5: velocity 0 0 0, fall 0, particles 1\n"), out);
        assertTrue(out.contains("tick 25: velocity 0 0 0, fall 0, particles 3\n"), out);
    }

    @Test
    void releaseTheBoost(@TempDir Path dir) throws Exception {
        // look 0 3 4 is scaled to unit length, (0, 0.6, 0.8), and the release velocity is that
        // times the 1.5 power: (0, 0.9, 1.2).
        String out = play(dir, "look 0 3 4 " + CHARGE_30, "");
        assertTrue(out.contains("sound fartmod:fart 1.0 0.5\naction bar: Boost applied: 1.5x power!\n"), out);
        assertTrue(out.contains("tick 31: velocity 0 0.9 1.2, fall 0, particles 15\n"), out);
    }

    @Test
    void fallProtection(@TempDir Path dir) throws Exception {
        String out = play(dir, CHARGE_30, "", "fall 5\n".repeat(230));
        assertTrue(out.contains("effect minecraft:slow_falling 200\n"), out);
        // Protection covers the 200 ticks from 31 through 230, zeroing the fall distance until
        // then; the 3-second line prints during tick 170, 60 ticks before the end, then one line
        // every 20 ticks.
        assertTrue(out.contains("Fall Protection: 3 seconds remaining\ntick 170: velocity 0 0 1.5, fall 0"), out);
        assertTrue(out.contains("Fall Protection: 2 seconds remaining\ntick 190:"), out);
        assertTrue(out.contains("Fall Protection: 1 seconds remaining\ntick 210:"), out);
        assertTrue(out.contains("tick 230: velocity 0 0 1.5, fall 0,"), out);
        assertTrue(out.contains("tick 231: velocity 0 0 1.5, fall 5,"), out);
    }
}
