// Stand-in for AnyLayer's entry (per.goweii.anylayer.AnyLayer, JitPack only) under the obfuscated name
// the code calls: b = dialog(context).
package j.a.a;

import android.content.Context;

public class d_2 {
    public static f_2 b(Context context) {
        return new f_2(context);
    }
}
