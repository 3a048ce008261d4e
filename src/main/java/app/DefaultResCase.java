package app;

import java.io.File;

import app.res.loader.ResCase;

/**
 * A resource package of the AR SDK, unpacked into res/<name>. Its files are there when the
 * package's directory and the res directory's success marker exist; it verifies when its
 * manifest names it. This one is the engine's default package.
 */
public class DefaultResCase implements ResCase {
    private volatile boolean loaded;
    private ResConfig config;

    @Override
    public String getSoName() {
        return "dumix_default";
    }

    public void setInitialized(boolean initialized) {
        loaded = initialized;
    }

    public void applyConfig(ResConfig resConfig, File resDestination) {
        config = resConfig;
    }

    @Override
    public boolean checkFiles(File destination, File resDestination) {
        return new File(resDestination, getSoName()).isDirectory() && FileUtils.hasSucceedMarker(resDestination);
    }

    @Override
    public boolean verify(ResConfig resConfig, File destination, File resDestination) {
        if (resDestination == null) {
            return loaded;
        }
        String manifest = FileUtils.readText(new File(new File(resDestination, getSoName()), "manifest.txt"));
        loaded = manifest != null && manifest.contains("name=" + getSoName() + "\n");
        return loaded;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void reset() {
        loaded = false;
    }
}
