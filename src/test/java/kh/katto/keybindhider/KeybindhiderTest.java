/*
 * Tests the Keybindhider mod against the stub game classes. Before each test the shared Options
 * singleton is reset to three bindings, one per category. One test checks the default config
 * written on first start. The other loads a config with one hidden category, one hidden key name
 * and logging on, then posts screen events on the static bus and checks which bindings remain. The
 * key list lives in a process-wide singleton, so each test relies on the reset instead of its own
 * copy.
 */
package kh.katto.keybindhider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.options.controls.ControlsScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KeybindhiderTest {
    /**
     * The stub FMLPaths gives a relative config folder and creates it, so the file lands under the
     * working directory.
     */
    private final Path configPath = FMLPaths.CONFIGDIR.get().resolve("keybindhider.json");
    private final Options options = Minecraft.getInstance().options;

    @BeforeEach
    void setKeyMappings() {
        // Runs before each test because a controls-screen event can shrink this shared array.
        options.keyMappings = new KeyMapping[] {
                new KeyMapping("key.jump", "key.categories.movement"),
                new KeyMapping("key.inventory", "key.categories.inventory"),
                new KeyMapping("key.chat", "key.categories.multiplayer")
        };
    }

    @Test
    void firstStartWritesDefaultConfigAndHidesNothing() throws Exception {
        // Deleting the file forces the first-start path, and the exact string below expects
        // two-space indentation.
        Files.deleteIfExists(configPath);
        new Keybindhider();
        assertEquals("{\n  \"hiddenCategories\": [],\n  \"hiddenKeybinds\": [],\n  \"consoleLogs\": false\n}", Files.readString(configPath));
        // No screen event has been posted yet, so all three bindings must remain.
        assertEquals(3, options.keyMappings.length);
    }

    @Test
    void onlyControlsScreenHidesConfiguredBindingsAndLogsThem() throws Exception {
        // Movement hides key.jump by category and key.chat hides by name, so only key.inventory
        // should survive: 3 - 1 - 1 = 1.
        Files.writeString(configPath, "{\"hiddenCategories\": [\"key.categories.movement\"], \"hiddenKeybinds\": [\"key.chat\"], \"consoleLogs\": true}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // stderr is captured only around construction, because the expected log lines come from
        // loading the config.
        System.setErr(new PrintStream(log));
        new Keybindhider();
        System.setErr(err);
        assertTrue(log.toString().contains("INFO KeybindHider - Checking keybind \"key.inventory\""));
        assertTrue(log.toString().contains("WARN KeybindHider - Hiding keybind \"key.chat\""));
        // Restores all three bindings before the screen events, so the counts below start from 3.
        setKeyMappings();
        // A screen that is not a ControlsScreen must leave the list unchanged.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(new Object()));
        assertEquals(3, options.keyMappings.length);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(new ControlsScreen()));
        assertEquals(1, options.keyMappings.length);
        assertEquals("key.inventory", options.keyMappings[0].getName());
    }
}
