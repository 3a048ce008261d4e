/*
 * Robolectric tests for the native engine's licence check, the logger's mapping from result codes
 * to string resources, and the device id's format. The first test swaps a recording logger into
 * the process-wide holder so that the codes reported while the engine is being built can be
 * checked, then clears it. The logger test compares each logged message with the resource it
 * should resolve to.
 */
package com.aliyun.android.libqueen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;

import com.aliyun.android.libqueen.helper.BizHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.queen.NativeLoader;
import app.queen.engine.QueenLogger;
import app.queen.error.QueenException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueenEngineTest {
    @Test
    public void engineWithoutAValidLicenceIsRefused() throws Exception {
        assertTrue(NativeLoader.isLoaded());
        List<Integer> codes = new ArrayList<>();
        // The holder is shared by the whole sandbox, so this subclass records each code and still
        // calls super to keep the default logging.
        QueenLogger.LoggerHolder.getInstance().setLogger(new QueenLogger() {
            @Override
            public void onResultCode(int code) {
                codes.add(code);
                super.onResultCode(code);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        File licence = new File(app.getFilesDir(), "license.crt");
        try (FileWriter w = new FileWriter(licence)) {
            // The file exists and has licence-style markers, so the expected code is not the one
            // that the logger test maps to a missing file (-6).
            w.write("-----BEGIN LICENSE-----\nnot signed by the vendor\n-----END LICENSE-----\n");
        }
        QueenConfig config = new QueenConfig();
        config.licenseKey = "key";
        config.licenseFile = licence.getPath();
        try {
            new QueenEngine(app, config);
            fail("engine created without a licence");
        } catch (QueenException expected) {
            assertEquals("queen engine initialize failure", expected.getMessage());
        }
        // Construction reports exactly one code, -9, which lies outside the -2 to -8 range that
        // the logger test maps.
        assertEquals(List.of(-9), codes);
        // The engine fills config.cachePath with the app's cache directory even though
        // construction fails.
        assertEquals(app.getCacheDir().getPath(), config.cachePath);
        // Clearing the holder keeps later tests in the same sandbox from adding to this list.
        QueenLogger.LoggerHolder.getInstance().setLogger(null);
    }

    @Test
    public void loggerMapsResultCodesToTheirMessages() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        QueenLogger logger = new QueenLogger();
        logger.init(app, new QueenConfig(), null);
        int[] codes = {-2, -3, -4, -5, -6, -7, -8};
        int[] messages = {R.string.queen_log_result_invalid_handle, R.string.queen_log_result_invalid_params,
                R.string.queen_log_result_timeout, R.string.queen_log_result_file_error,
                R.string.queen_log_result_file_not_exist, R.string.queen_log_result_file_unzip_error,
                R.string.queen_log_result_net_error};
        // codes[i] pairs with messages[i]; for example, -4 must log the text of
        // queen_log_result_timeout.
        for (int i = 0; i < codes.length; i++) {
            // Clearing the log first makes get(0) the entry for this code alone.
            ShadowLog.clear();
            assertTrue(logger.logResultCode(codes[i]));
            assertEquals(res.getString(messages[i]), ShadowLog.getLogsForTag("QUEEN_TAG_ERROR").get(0).msg);
        }
        assertEquals("操作超时", res.getString(R.string.queen_log_result_timeout));
        // -1 is not mapped, so logResultCode returns false.
        assertFalse(logger.logResultCode(-1));
        // the licence messages are looked up by name and counted on from _0: they sit at R's ids
        assertEquals(R.string.queen_log_license_verify_msg_0, res.getIdentifier("queen_log_license_verify_msg_0", "string", app.getPackageName()));
        assertEquals(R.string.queen_log_license_verify_msg_max, res.getIdentifier("queen_log_license_verify_msg_max", "string", app.getPackageName()));
    }

    @Test
    public void deviceIdIs32HexCharactersAndStable() {
        String id = BizHelper.getDeviceUUID();
        // The id is passed as the assertion message so that a failure shows the value.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, BizHelper.getDeviceUUID());
    }
}
