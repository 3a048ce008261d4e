/*
 * Shows, by printing rather than asserting, what an app using the beauty engine does. It reports
 * whether the native library loaded and its version, installs a logger that labels result codes,
 * and tries to create a QueenEngine with a licence key and file. It then downloads the MAKEUP
 * material through MaterialManager from the local server. A QueenException from engine creation is
 * caught and printed, so the download part still runs.
 */
package app.queen;

import android.app.Application;

import com.aliyun.android.libqueen.QueenConfig;
import com.aliyun.android.libqueen.QueenEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.queen.engine.QueenLogger;
import app.queen.error.QueenException;

/**
 * Example for the beauty engine (README: mvn -B test -Dtest=QueenExample): what an app using it does.
 * It loads the library, tries to create the engine (no licence can be had, so it is refused), and
 * downloads a material from the backend stand-in through MaterialManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueenExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("libqueen loaded: " + NativeLoader.isLoaded() + ", version " + QueenUtil.getVersion());
        // The logger prints each code, naming -9 as a failed licence check, then calls super so
        // the default handling still happens.
        QueenLogger.LoggerHolder.getInstance().setLogger(new QueenLogger() {
            @Override
            public void onResultCode(int code) {
                System.out.println("engine result code " + code + (code == -9 ? " (licence check failed)" : ""));
                super.onResultCode(code);
            }
        });
        QueenConfig config = new QueenConfig();
        config.licenseKey = "my-licence-key";
        config.licenseFile = app.getFilesDir() + "/queen-license.crt";
        try {
            new QueenEngine(app, config);
            System.out.println("engine created");
        } catch (QueenException e) {
            System.out.println("engine refused: " + e.getMessage());
        }

        // This is the same server setup the tests use; it only takes effect on its first call in
        // the process.
        MaterialServer.pointMaterialsAtIt();
        MaterialManager manager = MaterialManager.getInstance();
        manager.init2(app);
        // The single-count latch is released on either completion or error, so the wait ends on
        // both outcomes. await caps the wait at 10 s and its result is not checked, so a timeout
        // also ends the example quietly.
        CountDownLatch done = new CountDownLatch(1);
        manager.setListener(new MaterialManager.MaterialListener() {
            @Override
            public void onProgress(MaterialManager.MaterialType type, int bytes, int total, float progress) {
                System.out.println(type + " " + bytes + "/" + total + " bytes");
            }

            @Override
            public void onComplete(MaterialManager.MaterialType type) {
                // The local path is read inside the callback, once the material has been stored.
                System.out.println(type + " ready at " + manager.getLocalPath(type));
                done.countDown();
            }

            @Override
            public void onError(MaterialManager.MaterialType type) {
                System.out.println(type + " download failed");
                done.countDown();
            }
        });
        manager.requestMaterial2(MaterialManager.MaterialType.MAKEUP);
        done.await(10, TimeUnit.SECONDS);
    }
}
