/*
 * Contract for one downloadable resource set tied to a native library name: file checks,
 * verification against a config, reset and a loaded state.
 */
package app.res.loader;

import app.ResConfig;

import java.io.File;

public interface ResCase {
    public boolean checkFiles(File destination, File resDestination);

    public void reset();

    /**
     * ResManager passes its storage directory and res subdirectory as the two File arguments,
     * while DownloadFinishTask passes null for all three.
     */
    public boolean verify(ResConfig resConfig, File destination, File resDestination);

    public boolean isLoaded();

    public String getSoName();
}
