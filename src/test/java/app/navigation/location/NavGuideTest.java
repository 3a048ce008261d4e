/*
 * Checks NavGuide's resource request against a local backend. With the "arCase" entry removed, the
 * request fails. After the entry is restored and a cancelled load releases the busy guide, the
 * next request succeeds. Callbacks come back through the main looper, so the test polls and idles
 * the looper, and the server is stopped in finally even when an assertion fails.
 */
package app.navigation.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.zaltavia.core.main.AppBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NavGuideTest {

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each round so posted
     * callbacks run. It returns once heard holds size entries or the time runs out, and callers
     * assert afterwards.
     */
    private static void waitFor(List<String> heard, int size) throws InterruptedException {
        for (int i = 0; i < 200 && heard.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resourceRequestReportsAndIsFreeAgainAfterFailureOrCancel() throws Exception {
        BackendServer server = AppBackend.start();
        // without its case data the stand-in answers 404
        JsonElement arCase = server.config().remove("arCase");
        try {
            List<String> heard = new ArrayList<>();
            NavGuide.NavCallback callback = new NavGuide.NavCallback() {
                @Override
                public void onSuccess() {
                    heard.add("success");
                }

                @Override
                public void onFailure() {
                    heard.add("failure");
                }
            };
            NavGuide guide = NavGuide.getInstance();
            guide.start(RuntimeEnvironment.getApplication(), callback);
            waitFor(heard, 1);
            assertEquals(List.of("failure"), heard);

            // a load cancelled while the guide is busy frees it for the next request
            server.config().add("arCase", arCase);
            // The guide is forced into the busy state, and the cancel callback from NavListener
            // must clear it so that the start that follows proceeds.
            NavGuide.setBusy(guide, true);
            new NavListener(guide).onCancelled(true);
            shadowOf(Looper.getMainLooper()).idle();
            guide.start(RuntimeEnvironment.getApplication(), callback);
            waitFor(heard, 2);
            // Callback order is preserved, with the success following the earlier failure.
            assertEquals(List.of("failure", "success"), heard);
        } finally {
            AppBackend.stop(server);
        }
    }
}
