// Stand-in for Minecraft's Controls screen.
package net.minecraft.client.gui.screens.options.controls;

/**
 * Unlike the game's screen, this has a no-argument constructor and is no Screen.
 */
public class ControlsScreen {
}
