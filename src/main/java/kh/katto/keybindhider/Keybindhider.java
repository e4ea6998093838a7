/*
 * Mod entry point: construction loads the config, which also applies the filter, and registers
 * this object on the Forge event bus. Each time the controls screen finishes initializing, the
 * hidden keybinds are filtered out of the key mapping array again.
 */
package kh.katto.keybindhider;

import net.minecraft.client.gui.screens.options.controls.ControlsScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class Keybindhider {
    private static Keybindhider INSTANCE;
    private final Config config = new Config();

    public Keybindhider() {
        // getInstance returns null until this assignment runs.
        INSTANCE = this;

        CommonClass.init();
        config.loadConfig();

        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof ControlsScreen) {
            Keybindhider.getInstance().getConfig().filterKeyBindings();
        }
    }

    public static Keybindhider getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }
}
