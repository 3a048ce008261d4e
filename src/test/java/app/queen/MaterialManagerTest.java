/*
 * Checks MaterialManager downloads against the local material server. The first STICKER request
 * downloads and unpacks the material, reports progress ending at 1, and records a local path. A
 * repeated request downloads nothing but reports completion at once. LUT, whose URL points at a
 * missing file, reports an error and keeps an empty path. Listener calls arrive from the download
 * thread, so events go through a blocking queue and progress into a copy-on-write list.
 */
package app.queen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialManagerTest {
    @Test
    public void downloadsOnceStoresThePathAndReportsAFailingUrl() throws Exception {
        // Material URLs are set once per process, before the first download.
        MaterialServer.pointMaterialsAtIt();
        MaterialManager manager = MaterialManager.getInstance();
        manager.init2(RuntimeEnvironment.getApplication());
        LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
        List<Float> progress = new CopyOnWriteArrayList<>();
        manager.setListener(new MaterialManager.MaterialListener() {
            @Override
            public void onProgress(MaterialManager.MaterialType type, int done, int total, float ratio) {
                progress.add(ratio);
            }

            @Override
            public void onComplete(MaterialManager.MaterialType type) {
                events.add("complete " + type);
            }

            @Override
            public void onError(MaterialManager.MaterialType type) {
                events.add("error " + type);
            }
        });

        // true means a download was started.
        assertTrue(manager.requestMaterial2(MaterialManager.MaterialType.STICKER));
        // Waits up to 10 s for the download thread to report.
        assertEquals("complete STICKER", events.poll(10, TimeUnit.SECONDS));
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        // The material lands in a directory named after its type, unpacked so its files can be
        // read directly.
        File path = new File(manager.getLocalPath(MaterialManager.MaterialType.STICKER));
        assertEquals("sticker", path.getName());
        assertTrue(new File(path, "cat_ears/config.json").isFile());

        progress.clear();
        // false means the material is already stored, so nothing is downloaded. Completion is
        // still reported before the call returns, which is why a plain poll with no wait finds it.
        assertFalse(manager.requestMaterial2(MaterialManager.MaterialType.STICKER));
        assertEquals("complete STICKER", events.poll());
        assertTrue(progress.isEmpty());

        assertTrue(manager.requestMaterial2(MaterialManager.MaterialType.LUT));
        assertEquals("error LUT", events.poll(10, TimeUnit.SECONDS));
        // A material whose download failed reports an empty local path.
        assertEquals("", manager.getLocalPath(MaterialManager.MaterialType.LUT));
    }
}
