// Stand-in for the app's withdraw H5 page (API.WITHDRAW8_URL, opened by WithdrawActivity): its script
// reads the signed-in user through the JavaScript bridge the activity adds (WithdrawWebContrl, named
// "android") and its buttons call the bridge's methods.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class WithdrawPage {
    private WithdrawPage() {
    }

    static final String HTML = """
            <!DOCTYPE html>
            <html>
            <head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>提现</title></head>
            <body>
            <p id="account"></p>
            <button id="video" onclick="android.gotojump('2')">看视频领奖励</button>
            <button id="video2" onclick="android.gotojump('14')">看视频加速到账</button>
            <button id="full" onclick="android.playCpAd()">看广告</button>
            <button id="wechat" onclick="android.bindwx()">绑定微信</button>
            <button id="realname" onclick="android.jumpRealName()">实名认证</button>
            <button id="qq" onclick="android.jumpQQGroup()">加入QQ群</button>
            <button id="open" onclick="android.gotoWechat()">打开微信</button>
            <button id="pic" onclick="android.savePic(location.origin + '/wallpaper/qr/0.png')">保存公众号图片</button>
            <button id="back" onclick="android.finish()">返回</button>
            <script>
            function init() {
                var token = String(android.getToken());
                document.getElementById('account').textContent = token.length > 0
                        ? '用户 ' + android.getUserId() + ' · 应用 ' + android.getAppId() : '未登录';
            }
            init();
            </script>
            </body>
            </html>
            """;

    static void handle(HttpExchange ex) throws IOException {
        byte[] out = HTML.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
