// Stand-in for the TapAd SDK's file URI helper: a content URI from the FileProvider that the
// manifest declares (<package>.tapad.fileprovider, paths in res/xml/tapad_file_paths.xml).
package ad.download.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriProvider {
    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".tapad.fileprovider", file);
    }
}
