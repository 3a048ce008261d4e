/*
 * Supplies one process-wide device UUID, kept in a static field and in shared preferences so it
 * persists across runs. The first construction reads a saved id, or else derives a name-based UUID
 * from the Android ID and saves it.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public final class DeviceId {
  public static UUID deviceId = null;

  public DeviceId(Context context) {
    if (deviceId == null) {
      // Double-checked locking means only a construction that finds no id does the loading, and
      // later ones skip the lock.
      synchronized(DeviceId.class) {
        if (deviceId == null) {
          SharedPreferences sharedPref = context.getSharedPreferences("bd_plugin_ar_device_id.xml", 0);
          String oldDeviceId = sharedPref.getString("device_id", (String)null);
          if (oldDeviceId != null) {
            deviceId = UUID.fromString(oldDeviceId);
          } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");

            try {
              // An empty or excluded Android ID leaves deviceId null, so nothing is saved and the
              // next construction tries again.
              if (!"9774d56d682e549c".equals(androidId) && !TextUtils.isEmpty(androidId)) {
                deviceId = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
              }
            } catch (UnsupportedEncodingException e) {
              throw new RuntimeException(e);
            }

            if (deviceId != null) {
              // apply() writes to disk in the background, so the constructor does not wait on
              // storage.
              sharedPref.edit().putString("device_id", deviceId.toString()).apply();
            }
          }
        }
      }

    }
  }

  public UUID getDeviceId() {
    return deviceId;
  }
}
