package com.zaltavia.core.main;

import com.zaltavia.frame.api.RetrofitManager;

import java.io.IOException;

import org.junit.rules.ExternalResource;

import stubs.server.BackendServer;

/** The backend stand-in on a free loopback port, with the app's one setting pointing at it. */
public final class AppBackend {
    private AppBackend() {
    }

    /**
     * One port for the whole run (a free one at first): app objects that built their HTTP client once,
     * such as ReportService's, keep reaching the stand-in that a later test class starts.
     */
    private static int port;

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(port);
        port = server.port();
        System.setProperty("app.server", "http://127.0.0.1:" + server.port());
        RetrofitManager.retrofitManager = null;
        return server;
    }

    public static void stop(BackendServer server) {
        server.stop();
        System.clearProperty("app.server");
        RetrofitManager.retrofitManager = null;
    }

    /** The stand-in for a whole test class: {@code @ClassRule public static final ExternalResource BACKEND = AppBackend.rule();} */
    public static ExternalResource rule() {
        return new ExternalResource() {
            private BackendServer server;

            @Override
            protected void before() throws IOException {
                server = start();
            }

            @Override
            protected void after() {
                stop(server);
            }
        };
    }
}
