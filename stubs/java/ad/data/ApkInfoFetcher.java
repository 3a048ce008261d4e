// Stand-in for the TapAd SDK's APK details request: GETs the ad's details URL and reads the JSON
// answer (apkUrlInfoList, size, md5, identifier).
package ad.data;

import com.tapsdk.tapad.model.entities.ApkInfoDetails;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.HttpUrl;

public class ApkInfoFetcher {
    public Observable<ApkInfoDetails> fetchDetails(final String url) {
        return Observable.fromCallable(new Callable<ApkInfoDetails>() {
            @Override
            public ApkInfoDetails call() throws Exception {
                return AdServer.GSON.fromJson(AdServer.get(HttpUrl.get(url)), ApkInfoDetails.class);
            }
        });
    }
}
