/*
 * Holds the names of keybinds to hide and stores them as pretty-printed JSON in the loader's
 * config directory. It applies them by removing hidden mappings from the game's key mapping array.
 * loadConfig reads the file, creating it from the defaults first if it is missing. It then calls
 * saveConfig, which rewrites the file and runs filterKeyBindings, so every load ends with the
 * filter applied.
 */
package kh.katto.keybindhider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.loading.FMLPaths;

public class Config {

    /**
     * Compared with KeyMapping.getCategory by exact, case-sensitive equality; one listed category
     * hides every mapping in it.
     */
    private ArrayList<String> hiddenCategories = new ArrayList<>();
    /**
     * Compared with KeyMapping.getName, which hides single mappings whatever their category.
     */
    private ArrayList<String> hiddenKeybinds = new ArrayList<>();
    private boolean consoleLogs = false;

    public boolean isCategoryHidden(String category) {
        return hiddenCategories.contains(category);
    }

    public boolean isKeybindHidden(String keybind) {
        return hiddenKeybinds.contains(keybind);
    }

    public boolean isKeybindHidden(KeyMapping keyMapping) {
        // Either list matching is enough, so leaving a name out cannot keep visible a mapping
        // whose category is hidden.
        return isCategoryHidden(keyMapping.getCategory()) || isKeybindHidden(keyMapping.getName());
    }

    public boolean isConsoleLogsEnabled() {
        return consoleLogs;
    }

    public void loadConfig() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve("keybindhider.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        if (!Files.exists(configPath)) {
            saveDefaultConfig(configPath, gson);
        }

        try {
            // fromJson returns null for an empty file; falling back to this copies the current
            // values onto themselves.
            Config config = Objects.requireNonNullElse(gson.fromJson(Files.readString(configPath), Config.class), this);
            hiddenCategories = config.hiddenCategories;
            hiddenKeybinds = config.hiddenKeybinds;
            consoleLogs = config.consoleLogs;
        } catch (IOException e) {
            // A read failure stops loading with an unchecked exception instead of going on with
            // the defaults.
            throw new RuntimeException(e);
        }

        // Rewrites the file from the loaded fields and, through saveConfig, runs the filter.
        saveConfig();
    }

    public void saveConfig() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve("keybindhider.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        try {
            String json = gson.toJson(this);
            Files.writeString(configPath, json);
            filterKeyBindings();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    private void saveDefaultConfig(Path configPath, Gson gson) {
        try {
            String json = gson.toJson(this);
            Files.writeString(configPath, json);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void filterKeyBindings() {
        KeyMapping[] keyMappings = Minecraft.getInstance().options.keyMappings;
        List<KeyMapping> visibleKeyBindings = new ArrayList<>();

        // Visible mappings keep their original order; the loop reads the current array, so
        // mappings dropped by an earlier call are not brought back.
        for (KeyMapping keyMapping : keyMappings) {
            String category = keyMapping.getCategory();
            String keyName = keyMapping.getName();

            if (isConsoleLogsEnabled()) {
                Constants.LOG.info(String.format("Checking keybind \"%s\" in category \"%s\".", keyName, category));
            }

            if (isKeybindHidden(keyMapping)) {
                if (isConsoleLogsEnabled()) {
                    Constants.LOG.warn(String.format("Hiding keybind \"%s\" in category \"%s\".", keyName, category));
                }
            } else {
                visibleKeyBindings.add(keyMapping);
            }
        }

        updateKeyMappings(visibleKeyBindings);
    }

    private void updateKeyMappings(List<KeyMapping> visibleKeyBindings) {
        KeyMapping[] keyMappingArray = visibleKeyBindings.toArray(new KeyMapping[0]);
        // Replaces the array reference held by the game options instead of editing the old array
        // in place.
        Minecraft.getInstance().options.keyMappings = keyMappingArray;
    }
}
