// Stand-in for the APK channel reader (lib.channel.reader): the channel written into the package
// at build time can't be read here, so it comes from the system property "app.channel", else def.
package lib.channel.reader.helper;

import android.content.Context;

public class ChannelHelper {

    public static String getChannel(Context context, String def) {
        String channel = System.getProperty("app.channel");
        return channel == null || channel.isEmpty() ? def : channel;
    }
}
