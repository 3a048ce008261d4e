package app.queen;

import java.io.IOException;

import stubs.server.BackendServer;

/**
 * One backend stand-in serving the materials for this process's MaterialManager, whose URLs can only
 * be set before its first download: STICKER and MAKEUP exist there, LUT does not.
 */
final class MaterialServer {
    private static BackendServer server;

    private MaterialServer() {
    }

    static synchronized void pointMaterialsAtIt() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/sdk-resource-queen/resource/";
            MaterialManager manager = MaterialManager.getInstance();
            manager.setMaterialUrl2(MaterialManager.MaterialType.STICKER, base + "sticker.zip");
            manager.setMaterialUrl2(MaterialManager.MaterialType.MAKEUP, base + "makeup.zip");
            manager.setMaterialUrl2(MaterialManager.MaterialType.LUT, base + "missing.zip");
        }
    }
}
