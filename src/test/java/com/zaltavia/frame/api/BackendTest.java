/*
 * Calls the app's Retrofit interfaces directly against a backend server started once for the
 * class. The tests check that signed JSON request bodies come back as typed beans and that server
 * errors reach RxAdapter's exception path. Each request body comes from RetrofitManager.getParams,
 * and its sign is the MD5 of that JSON followed by its length. Utils.init runs on the Robolectric
 * application before every test. signInThenUserInfo and serverErrorGoesToErrorPath both write the
 * token that TokenManager holds, so the token left behind depends on which of them ran last.
 */
package com.zaltavia.frame.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.login.api.UserApi;
import app.network.AppApi;
import app.wallpaper.api.WallpaperApi;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.dto.BindWechatCodeReq;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.data.LoginData;
import com.zaltavia.utils.Utils;
import com.zaltavia.utils.coder.MD5Coder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ReportService;
import com.zaltavia.core.main.AppBackend;
import stubs.server.BackendServer;

/** The app's network layer against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        AppBackend.stop(server);
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the JSON with RetrofitManager.JsonMediaType; it must be the same string that was
     * passed to sign.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json);
    }

    /**
     * For example, the JSON "{}" is hashed as "{}2".
     */
    private static String sign(String json) {
        return MD5Coder.encode(json + json.length());
    }

    @Test
    public void signedEnvelopeComesBackAsBean() {
        // getParams(null) builds the envelope for calls that carry no request object.
        String json = RetrofitManager.getInstance().getParams(null);
        NavigationData nav = RetrofitManager.getInstance().create(AppApi.class)
                .fetchNavigationConfig(sign(json), body(json))
                .compose(RxAdapter.exceptionTransformer()).blockingFirst().getData().getBusData();
        assertEquals(4, nav.getView().size());
        assertEquals(176, nav.getView().get(0).getMaster_id());
    }

    @Test
    public void signInThenUserInfo() {
        String json = RetrofitManager.getInstance().getParams(new BindWechatCodeReq("open-1", "小明", "", 1, "union-1", null, null));
        LoginData.BusData login = RetrofitManager.getInstance().create(UserApi.class)
                .loginByUnionId(sign(json), body(json)).blockingFirst().getData().getBusData();
        assertTrue(login.getPass());
        // Saving the token makes the following user-info call resolve to the account just signed
        // in, so its nickname, union id and id match the sign-in.
        TokenManager.INSTANCE.saveToken(login.getToken());
        String info = RetrofitManager.getInstance().getParams(null);
        UserBaseInfoRsp.BusData user = RetrofitManager.getInstance().getCommonService()
                .getUserBaseInfo(sign(info), body(info))
                .compose(RxAdapter.exceptionTransformer()).blockingFirst().getData().getBusData();
        assertEquals("小明", user.getNickname());
        assertEquals("union-1", user.getUnion_id());
        assertEquals(login.getInfo().getId(), user.getId());
    }

    @Test
    public void outsideApiGoesThroughTheSameClient() {
        // This call passes plain string arguments instead of a signed body, but it still goes
        // through RetrofitManager's client, and the server returns ten items.
        assertEquals(10, RetrofitManager.getInstance().create(WallpaperApi.class)
                .getWallpapers("WallPaper", "getAppsByCategory", "36", "1", "10", "360chrome")
                .blockingFirst().busDataList().size());
    }

    @Test
    public void reportIsCounted() throws Exception {
        ReportService.reportOaid("oaid-1");
        // The report is sent in the background, so the loop polls the server's hit count for up to
        // 100 tries of 50 ms (about 5 s). The looper is then drained before the test asserts
        // exactly one call.
        for (int i = 0; i < 100 && server.count("/uploadOaid") == 0; i++) Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.count("/uploadOaid"));
    }

    @Test
    public void serverErrorGoesToErrorPath() {
        // With an empty token the server answers 401, which the transformer turns into an
        // RxAdapter.ApiException with code 401. test().awaitDone waits up to 5 s for the error
        // instead of blocking on a value.
        TokenManager.INSTANCE.saveToken("");
        String json = RetrofitManager.getInstance().getParams(null);
        RetrofitManager.getInstance().getCommonService().getUserBaseInfo(sign(json), body(json))
                .compose(RxAdapter.exceptionTransformer()).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof RxAdapter.ApiException && ((RxAdapter.ApiException) e).code == 401);
    }
}
