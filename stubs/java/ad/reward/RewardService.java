// Stand-in for the TapAd SDK's reward request: POSTs the ad's track id, space, user and media to
// the ad server's "/reward" and reads its answer; the server grants a track id's reward once.
package ad.reward;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import ad.data.AdServer;
import io.reactivex.Observable;

public class RewardService {
    public Observable<RewardResult> requestReward(final AdRequest request, final AdInfo info, final TapAdConfig config) {
        return Observable.fromCallable(new Callable<RewardResult>() {
            @Override
            public RewardResult call() throws Exception {
                Map<String, Object> body = new HashMap<>();
                body.put("track_id", info.trackId);
                body.put("space_id", info.spaceId);
                body.put("user_id", request != null ? request.userId : null);
                body.put("media_id", config != null ? config.mediaId : 0);
                return AdServer.GSON.fromJson(AdServer.post("/reward", body), RewardResult.class);
            }
        });
    }
}
