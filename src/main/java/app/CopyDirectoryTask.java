package app;

import java.io.File;

/**
 * Copies a directory tree on the SDK's background executor.
 */
public class CopyDirectoryTask {
    private final File source;
    private final File destination;

    public CopyDirectoryTask(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }

    public void execute() {
        TaskExecutor.submit(() -> FileUtils.copyDirectory(source, destination, false));
    }
}
