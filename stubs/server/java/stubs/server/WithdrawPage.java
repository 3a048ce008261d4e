// Stand-in for the app's withdraw H5 page (API.WITHDRAW8_URL, opened by WithdrawActivity): its script
// reads the signed-in user through the JavaScript bridge the activity adds (WithdrawWebContrl, named
// "android") and its buttons call the bridge's methods. Its 提现 asks the backend stand-in for a
// withdrawal (POST /h5/withdraw with the bridge's token) and hands the answer's type to the bridge's
// result dialog, or shows and toasts the refusal; the amount and the QQ numbers come from config.json.
package stubs.server;

import com.google.gson.JsonObject;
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
            <p id="greeting"></p>
            <p id="account"></p>
            <p id="message"></p>
            <button id="withdraw" onclick="withdraw()">提现 {amount} 元</button>
            <button id="video" onclick="android.gotojump('2')">看视频领奖励</button>
            <button id="video2" onclick="android.gotojump('14')">看视频加速到账</button>
            <button id="full" onclick="android.playCpAd()">看广告</button>
            <button id="wechat" onclick="android.bindwx()">绑定微信</button>
            <button id="realname" onclick="android.jumpRealName()">实名认证</button>
            <button id="qq" onclick="android.jumpQQGroup()">加入QQ群</button>
            <button id="service" onclick="android.jumpQQChat('{qq}')">客服</button>
            <button id="group" onclick="android.jumpQQGroup('{group}')">QQ群</button>
            <button id="open" onclick="android.gotoWechat()">打开微信</button>
            <button id="pic" onclick="android.savePic(location.origin + '/wallpaper/qr/0.png')">保存公众号图片</button>
            <button id="back" onclick="android.finish()">返回</button>
            <script>
            function init() {
                var token = String(android.getToken());
                document.getElementById('account').textContent = token.length > 0
                        ? '用户 ' + android.getUserId() + ' · 应用 ' + android.getAppId() : '未登录';
            }
            function withdraw() {
                var request = new XMLHttpRequest();
                request.open('POST', location.origin + '/h5/withdraw');
                request.setRequestHeader('Content-Type', 'application/json');
                request.onload = function () {
                    var answer = JSON.parse(request.responseText);
                    if (answer.code == 200) {
                        android.resultDialog(answer.data.type);
                    } else {
                        document.getElementById('message').textContent = answer.msg;
                        android.toastMessage(answer.msg);
                    }
                };
                request.send(JSON.stringify({token: String(android.getToken()), amount: '{amount}'}));
            }
            document.getElementById('greeting').textContent = android.getMessage('hello ');
            init();
            </script>
            </body>
            </html>
            """;

    static void handle(JsonObject config, HttpExchange ex) throws IOException {
        JsonObject introduce = config.getAsJsonObject("introduce");
        byte[] out = HTML.replace("{amount}", config.get("withdrawalAmount").getAsString())
                .replace("{qq}", introduce.get("about_qq").getAsString())
                .replace("{group}", introduce.get("about_qq_group").getAsString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
