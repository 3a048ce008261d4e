/*
 * Abstract BmObject that passes its type and handle to the superclass and also keeps a fixed kind
 * value.
 */
package map.draw.sized;

import com.baidu.platform.comapi.bmsdk.BmObject;

public abstract class BmSizedObject extends BmObject {
    public final int kind;

    public BmSizedObject(int kind, int type, long handle) {
        super(type, handle);
        this.kind = kind;
    }
}
