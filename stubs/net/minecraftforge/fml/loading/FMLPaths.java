// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        // Relative to the working directory, not Forge's game directory.
        Path path = Path.of("config");
        path.toFile().mkdirs();
        return path;
    }
}
