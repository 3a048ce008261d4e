/*
 * Static file helpers used by resource handling: saving a Bitmap as JPEG, deleting, copying and
 * listing directory trees, reading a file as text, and managing a "succeed.txt" marker in a
 * directory. copyDirectory builds on ensureDirectory and copyFile, and readText and copyFile share
 * StreamUtils for stream work. The only shared state is the cached storage root, which the first
 * getCacheRoot call fixes for the rest of the process.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class FileUtils {

    /**
     * Set by the first getCacheRoot call and returned unchanged after that, whatever context later
     * calls pass.
     */
    static private String cachedDir;

    /**
     * Returns tmpFile after writing JPEG data at the given quality, or null if any exception is
     * thrown. The finally block flushes and closes the stream before the caller receives the
     * result.
     */
    static public File saveBitmap(Bitmap img, File tmpFile, int quality) {
        FileOutputStream fileOutputStream = null;
        File tf;
        try {
            tf = tmpFile;
            fileOutputStream = new FileOutputStream(tf);
            img.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            return tf;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e2) {
                    // A failed flush or close is only printed, so the file is still returned.
                    e2.printStackTrace();
                }
            }
        }
    }

    static public String saveBitmapToPath(String imgPath, Bitmap img, int quality) {
        // An empty path or a null bitmap skips all work, and the path is returned unchanged, even
        // when it is null or empty.
        if (!TextUtils.isEmpty(imgPath) && img != null) {
            File imgFile = new File(imgPath);
            File parent = imgFile.getParentFile();
            if (!parent.exists()) {
                // mkdir creates only the last directory level, not missing ancestors.
                parent.mkdir();
            }
            if (imgFile.exists()) {
                // Deleting first and then creating an empty file gives saveBitmap a fresh target.
                imgFile.delete();
            }
            try {
                imgFile.createNewFile();
            } catch (IOException e2) {
                e2.printStackTrace();
                return null;
            }
            File saved = saveBitmap(img, imgFile, quality);
            // Returns null when saving failed, otherwise the saved file's path.
            return saved == null ? null : saved.getPath();
        }
        return imgPath;
    }

    static public void deleteDirectory(File directory) {
        deleteDirectoryOrContents(directory, true);
    }

    /**
     * Recurses depth first. With isDel false the flag is also passed down, so only files are
     * removed and the whole directory tree stays in place. Null or non-directory input does
     * nothing.
     */
    static public void deleteDirectoryOrContents(File directory, boolean isDel) {
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectoryOrContents(file, isDel);
                    } else {
                        file.delete();
                    }
                }
            }
            if (isDel) {
                directory.delete();
            }
        }
    }

    /**
     * Returns false when the source is null, missing, not a regular file, or unreadable, or when the
     * copy fails. The destination's parent directories are created as needed.
     */
    static public boolean copyFile(File file, File file2, Boolean overwrite) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        if (!file.isFile()) {
            return false;
        }
        if (!file.canRead()) {
            return false;
        }
        // Parent directories are created even when the copy is then skipped below.
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        if (file2.exists() && !overwrite) {
            // An existing destination with overwrite false counts as success, and nothing is
            // copied.
            return true;
        }
        if (file2.exists() && overwrite) {
            file2.delete();
        }
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(file);
            outputStream = new FileOutputStream(file2);
            StreamUtils.copy(inputStream, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(outputStream);
        }
        return true;
    }

    static public boolean fileExists(File folder, String name) {
        return new File(folder, name).exists();
    }

    static public String[] toPaths(ArrayList<File> files) {
        String[] paths = new String[files.size()];

        for (int i = 0; i < files.size(); ++i) {
            paths[i] = ((File) files.get(i)).getPath();
        }

        return paths;
    }

    static public void copyDirectory(File source, File destination, boolean asyncrhonous) {
        if (!source.exists()) {
            return;
        }
        if (asyncrhonous) {
            // Returns at once; the copy runs in CopyDirectoryTask, and this method gives no result
            // or error back.
            new CopyDirectoryTask(source, destination).execute();
        } else {
            ensureDirectory(destination);
            File[] files = source.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        // Files are always overwritten in synchronous mode; subdirectories are
                        // copied by recursing synchronously.
                        copyFile(file, new File(destination, file.getName()), Boolean.TRUE);
                    } else {
                        copyDirectory(file, new File(destination, file.getName()), false);
                    }
                }
            }
        }
    }

    static public String readFileText(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        return readText(new File(path));
    }

    static public void ensureDirectory(File destination) {
        // An existing directory is kept as it is. An existing regular file at that path is deleted
        // so the directory can be made in its place.
        if (destination.exists()) {
            if (!destination.isFile()) {
                return;
            }
            destination.delete();
        }
        destination.mkdirs();
    }

    static public void ensureParentDirectory(File file) {
        if (file != null) {
            File  directory = file.getParentFile();
            if (directory != null && !directory.exists()) {
                directory.mkdirs();
            }
        }
    }

    static public boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Always starts from a new, empty file: any existing file is deleted and missing parent
     * directories are created before the stream is opened.
     */
    static public FileOutputStream createOutputStream(File file) throws IOException {
        deleteFile(file);
        ensureParentDirectory(file);
        file.createNewFile();
        return new FileOutputStream(file);
    }

    /**
     * Returns null for a null, missing or non-regular file, or when reading throws an IOException.
     */
    static public String readText(File file) {
        FileInputStream fileInputStream = null;
        if (isRegularFile(file)) {
            String text;
            try {
                fileInputStream = new FileInputStream(file);
                text = StreamUtils.readString(fileInputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                StreamUtils.closeQuietly(fileInputStream);
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return text;
        }
        return null;
    }

    /**
     * Only regular files are collected; directories are walked but not added. Order follows what
     * listFiles returns at each level.
     */
    static public ArrayList<File> listFilesRecursive(File directory) {
        File[] files = directory.listFiles();
        ArrayList<File> fileList = new ArrayList<>();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isFile()) {
                    fileList.add(file);
                } else {
                    fileList.addAll(listFilesRecursive(file));
                }
            }
        }

        return fileList;
    }

    static public boolean isRegularFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * Returns false when no marker exists or the delete fails.
     */
    static public boolean deleteSucceedMarker(File directory) {
        File file = new File(directory, "succeed.txt");
        if (file.exists()) {
            return file.delete();
        }

        return false;
    }

    /**
     * createNewFile returns false when the marker already exists, so false can also mean "already
     * marked".
     */
    static public boolean createSucceedMarker(File directory) {
        File file = new File(directory, "succeed.txt");
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    static public boolean hasSucceedMarker(File directory) {
        File file = new File(directory, "succeed.txt");
        return file.exists();
    }

    /**
     * Matches any name ending in "succeed.txt", so a file such as "old_succeed.txt" also counts,
     * unlike hasSucceedMarker.
     */
    static public boolean containsSucceedMarker(File directory) {
        boolean result = false;
        if (directory != null) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith("succeed.txt")) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    static public String getCacheRoot(Context context) {
        String root;

        if (cachedDir != null) {
            return cachedDir;
        }

        // Falls back to the internal files directory when external storage returns null.
        File dir = context.getExternalFilesDir((String) null);

        if (dir == null) {
            root = context.getFilesDir().getAbsolutePath();
        } else {
            root = dir.getAbsolutePath();
        }

        cachedDir = root;
        return cachedDir;

    }
}
