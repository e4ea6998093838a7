// Stand-in for the game's start: loads the named mods, prints the Controls screen's bindings.
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.options.controls.ControlsScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        Minecraft.getInstance().options.keyMappings = new KeyMapping[] {
                new KeyMapping("key.jump", "key.categories.movement"),
                new KeyMapping("key.inventory", "key.categories.inventory"),
                new KeyMapping("key.chat", "key.categories.multiplayer")
        };
        // Unlike Minecraft's Main, which parses launch options, each argument here is a mod class
        // built with its no-argument constructor.
        for (String modClass : args) {
            Class.forName(modClass).getConstructor().newInstance();
        }
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(new ControlsScreen()));
        for (KeyMapping keyMapping : Minecraft.getInstance().options.keyMappings) {
            System.out.println(keyMapping.getName() + " (" + keyMapping.getCategory() + ")");
        }
    }
}
