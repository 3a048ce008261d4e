/*
 * Extracts a zip entry by entry into a destination directory, creating parent directories as
 * needed, and reports success only if at least one file was written.
 */
package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip files.
 */
public class ZipUtils {
    /**
     * Returns false when the zip can't be read or an entry would land outside the destination.
     */
    public static boolean unzip(File zip, File destination) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The trailing separator keeps a sibling such as dest2 from passing the prefix check
            // for dest.
            String root = destination.getCanonicalPath() + File.separator;
            boolean any = false;
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(destination, entry.getName());
                // Entry names like ../x resolve outside root and stop the extraction; files
                // written earlier are left in place.
                if (!target.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    FileUtils.ensureDirectory(target);
                    continue;
                }
                FileUtils.ensureParentDirectory(target);
                try (OutputStream out = new FileOutputStream(target)) {
                    StreamUtils.copy(in, out);
                }
                any = true;
            }
            // An archive holding only directories, or nothing, counts as failure.
            return any;
        } catch (IOException e) {
            return false;
        }
    }
}
