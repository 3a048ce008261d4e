/*
 * Abstract BmObject base that passes its type and handle straight to the superclass.
 */
package map.draw.shape;

import com.baidu.platform.comapi.bmsdk.BmObject;

public abstract class BmPrimitive extends BmObject {
    public BmPrimitive(int type, long handle) {
        super(type, handle);
    }
}
