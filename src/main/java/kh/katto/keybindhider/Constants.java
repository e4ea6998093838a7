/*
 * Shared identifiers: the mod id used by @Mod, the display name, and a logger named after it.
 */
package kh.katto.keybindhider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "keybindhider";
    public static final String MOD_NAME = "KeybindHider";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
