package app.navigation.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavGuideTest {

    private static void waitFor(List<String> heard, int size) throws InterruptedException {
        for (int i = 0; i < 200 && heard.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resourceRequestReportsAndIsFreeAgainAfterFailureOrCancel() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ar/case.zip", exchange -> {
            if (requests.incrementAndGet() == 1) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, 1000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[1000]);
            }
        });
        server.start();
        String previous = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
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
            NavGuide.setBusy(guide, true);
            new NavListener(guide).onCancelled(true);
            shadowOf(Looper.getMainLooper()).idle();
            guide.start(RuntimeEnvironment.getApplication(), callback);
            waitFor(heard, 2);
            assertEquals(List.of("failure", "success"), heard);
        } finally {
            server.stop(0);
            if (previous == null) {
                System.clearProperty("app.server");
            } else {
                System.setProperty("app.server", previous);
            }
        }
    }
}
