// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

/**
 * Holds no key code, unlike the game's KeyMapping constructors.
 */
public class KeyMapping {
    private final String name;
    private final String category;

    public KeyMapping(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
