/*
 * prepare loads the CLOUD_IR case through ResManager, with a RecognitionTask bound to this
 * service. The static setters let code outside the class record the verify result and the
 * recognition client, and isVerified reports the recorded result.
 */
package app.imagesearch;

import com.baidu.ar.recognition.CloudRecognitionClient;

import app.RecognitionMode;
import app.res.loader.ResManager;

/**
 * Prepares cloud recognition: once the cloud recognition package is loaded (RecognitionTask), the
 * package is verified and the recognition client is created.
 */
public class CloudSearchService {
    private final ResManager resManager;
    /**
     * Volatile, so a value written through setVerifyResult on one thread is seen by isVerified on
     * another.
     */
    private volatile boolean verified;
    /**
     * Volatile for the same reason; it stays null until setCloudClient is called.
     */
    private volatile CloudRecognitionClient cloudClient;

    public CloudSearchService(ResManager resManager) {
        this.resManager = resManager;
    }

    public void prepare() {
        resManager.loadCase(RecognitionMode.CLOUD_IR, null, new RecognitionTask(this));
    }

    public boolean isVerified() {
        return verified;
    }

    public static ResManager getResManager(CloudSearchService service) {
        return service.resManager;
    }

    public static void setVerifyResult(CloudSearchService service, boolean result) {
        service.verified = result;
    }

    public static CloudRecognitionClient getCloudClient(CloudSearchService service) {
        return service.cloudClient;
    }

    public static void setCloudClient(CloudSearchService service, CloudRecognitionClient client) {
        service.cloudClient = client;
    }
}
