package map.draw.sized;

import com.baidu.platform.comapi.bmsdk.BmObject;

public abstract class BmSizedObject extends BmObject {
    public final int kind;

    public BmSizedObject(int i, int i2, long j) {
        // The first argument is kept as kind; only the other two reach BmObject.
        super(i2, j);
        this.kind = i;
    }
}
