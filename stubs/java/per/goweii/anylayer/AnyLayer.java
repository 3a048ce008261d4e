// Stand-in for AnyLayer (per.goweii.anylayer, JitPack only, not on Maven Central): the entry the
// dialogs call, dialog(context).
package per.goweii.anylayer;

import android.content.Context;

public class AnyLayer {
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
