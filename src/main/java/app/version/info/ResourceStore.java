package app.version.info;

import java.io.IOException;

/**
 * Where the resource files of packages are kept.
 */
public interface ResourceStore {
    boolean canLoad(AppInfoBean appInfo, int fileType);

    void prepare(AppInfoBean appInfo) throws IOException;

    String getPath(AppInfoBean appInfo);
}
