/*
 * Checks the WeChat sign-in button of LoginActivity2 against the class's backend server. With the
 * agreement box ticked, a tap must sign in once, store a token and the navigation config, toast
 * and start MainActivity, and the stored token must then fetch the same user; unticked, the tap
 * only toasts. Each test starts from NewProcess.start, an empty token and a configured Weixin
 * platform, and await advances the main looper until a condition holds.
 */
package com.zaltavia.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.umeng.socialize.PlatformConfig;
import com.zaltavia.core.main.MainActivity;
import com.zaltavia.core.main.NewProcess;
import com.zaltavia.frame.api.RetrofitManager;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.api.http.RxAdapter;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.utils.coder.MD5Coder;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.zaltavia.core.main.AppBackend;
import stubs.server.BackendServer;

/** WeChat sign-in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {
    /**
     * Shared by both tests; its count method reports how many requests reached a path.
     */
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
    public void setUp() throws Exception {
        // Runs first so the token and platform settings below are written after it.
        NewProcess.start();
        // An empty token makes each test start signed out, which the unticked test checks is still
        // the case at its end.
        TokenManager.INSTANCE.saveToken("");
        // what SplashActivity sets from the backend's /wechatAppId answer
        PlatformConfig.setWeixin("wx0000000000000000", "local-secret");
    }

    /** Idles the main looper until the condition holds (requests run on Rx's io threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 100 ms of looper time and a 20 ms sleep, about 4 s of wall clock.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails the test if the condition never held within the budget.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void tickedSignInStoresSessionAndOpensMain() throws Exception {
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // Ticks the agreement box before the sign-in tap.
        login.findViewById(R.id.cb).performClick();
        login.findViewById(R.id.iv_login_btn).performClick();

        // Waits for both the stored navigation config and the login screen finishing.
        await(() -> !ConfigManager.INSTANCE.getConfig_navigation().isEmpty() && login.isFinishing());
        // Exactly one sign-in request for the one tap.
        assertEquals(1, server.count("/loginByUnionId"));
        String token = TokenManager.INSTANCE.getToken();
        assertFalse(token.isEmpty());
        assertTrue(ConfigManager.INSTANCE.getConfig_navigation().contains("\"master_id\":176"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The envelope for a request with no business data, sent with the token now saved.
        String json = RetrofitManager.getInstance().getParams(null);
        UserBaseInfoRsp.BusData user = RetrofitManager.getInstance().getCommonService()
                .getUserBaseInfo(MD5Coder.encode(json + json.length()), RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json))
                .compose(RxAdapter.exceptionTransformer()).blockingFirst().getData().getBusData();
        // The stored user id must match the id the server returns for this token.
        assertEquals(TokenManager.INSTANCE.getUseID(), user.getId());
        assertTrue(user.getUnion_id().startsWith("u"));
    }

    @Test
    public void untickedTapOnlyToasts() throws Exception {
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // Counted first, so requests made by the other test do not affect the comparison.
        int before = server.count("/loginByUnionId");
        login.findViewById(R.id.iv_login_btn).performClick();
        // Two seconds of looper time give any request a chance to be sent before the count is
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("请先勾选及同意《用户及隐私协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.count("/loginByUnionId"));
        // Null means no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TokenManager.INSTANCE.getToken().isEmpty());
    }
}
