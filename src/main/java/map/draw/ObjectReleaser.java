/*
 * Runnable that passes its stored handle to BmObject.a when run, while also keeping the object it
 * was given.
 */
package map.draw;

import com.baidu.platform.comapi.bmsdk.BmObject;

public class ObjectReleaser implements Runnable {
    public final BmObject target;
    public final long handle;

    public ObjectReleaser(BmObject bmObject, long j) {
        this.target = bmObject;
        this.handle = j;
    }

    @Override
    public void run() {
        BmObject.a(this.handle);
    }
}
