package app.share

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Third-party sign-in through Umeng: authorises with the platform and hands the user's profile
 * (openid, unionid, name, profile_image_url, gender, ...) to the listener.
 */
object SocialAuthUtils {

    fun authorize(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener)
    }
}
