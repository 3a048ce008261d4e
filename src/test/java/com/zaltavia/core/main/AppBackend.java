package com.zaltavia.core.main;

import com.zaltavia.frame.api.RetrofitManager;

import java.io.IOException;

import stubs.server.BackendServer;

/** The backend stand-in on a free loopback port, with the app's one setting pointing at it. */
public final class AppBackend {
    private AppBackend() {
    }

    /**
     * Robolectric keeps one sandbox, like one long process, for many test classes, and the app binds
     * some services to the backend's address once (ReportService): every class gets its backend at
     * the address the first one took.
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
}
