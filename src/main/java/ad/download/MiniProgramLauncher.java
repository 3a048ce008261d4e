/*
 * Opens a WeChat mini program through the WeChat OpenSDK by reflection, so the SDK is needed only
 * at run time. It creates the API with the app id, returns false if none is created or the app is
 * not installed, then fills a launch request with the user name, path and type and sends it. Any
 * reflection or SDK failure, including a missing SDK class, is logged and yields false instead of
 * throwing.
 */
package ad.download;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiniProgramLauncher {


    public static boolean launchMiniProgram(Context context ,String appId ,String userName,String path,int type){
        try {
            Class<?> apiClass = Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            Class<?> reqClass = Class.forName("com.tencent.mm.opensdk.modelbase.BaseReq");
            Class<?> launchClassReq = Class.forName("com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram$Req");

            Class<?> factoryClass = Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
            Method factoryMethod = factoryClass.getDeclaredMethod("createWXAPI", Context.class, String.class);
            Object api = factoryMethod.invoke(null, context, appId);
            if (api == null) return false;

            Method installedMethod = apiClass.getDeclaredMethod("isWXAppInstalled");
            boolean installed = (boolean) installedMethod.invoke(api);
            if (!installed) return false;

            Method sendReqMethod = apiClass.getDeclaredMethod("sendReq",reqClass);

            Object obj = launchClassReq.newInstance();

            Field userNameField = launchClassReq.getDeclaredField("userName");
            userNameField.set(obj,userName);

            Field pathField = launchClassReq.getDeclaredField("path");
            pathField.set(obj,path);

            Field typeField = launchClassReq.getDeclaredField("miniprogramType");
            // Types outside 0 to 2 fall back to 0; for example 5 is sent as 0.
            typeField.setInt(obj, type > 2 || type < 0 ? 0 : type);

            sendReqMethod.invoke(api,obj);
            return true;
        }catch (Exception e){
            Log.e("tapadn" , "launch miniProgram is error, no wechat opensdk:" + e.getMessage());
            return false;
        }
    }
}
