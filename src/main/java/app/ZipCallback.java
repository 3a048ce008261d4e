/*
 * ResultListener that, on any result, unzips the file into the owner's resource directory. On
 * success it writes the succeed.txt marker there and runs onDone; otherwise it reports "zip res
 * fail" to the owner.
 */
package app;

import app.action.Action2;
import app.action.ResultListener;

import java.io.File;

public class ZipCallback implements ResultListener {
    public final ResFileStore owner;
    public final File file;
    public final Action2 onDone;

    public ZipCallback(ResFileStore owner, File file, Action2 onDone) {
        this.owner = owner;
        this.file = file;
        this.onDone = onDone;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to Integer, and onZipped does not use its value.
        this.onZipped((Integer) result);
    }

    public void onZipped(Integer result) {
        if (ZipUtils.unzip(this.file, ResFileStore.getResDir(this.owner))) {
            // The marker is written only after a successful unzip, so its presence in the
            // directory indicates a completed extraction.
            FileUtils.createSucceedMarker(ResFileStore.getResDir(this.owner));
            if (this.onDone != null) {
                this.onDone.run();
            }
        } else {
            ResFileStore.onFailed(this.owner, "zip res fail");
        }
    }
}
