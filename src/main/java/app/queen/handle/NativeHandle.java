/*
 * Base for objects wrapping a native handle and a session value. Both must be nonzero for isValid,
 * and checkValid throws IllegalStateException otherwise. release, finalize and clearHandle only
 * reset the handle field to zero, leaving session as it was.
 */
package app.queen.handle;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class NativeHandle {
    public long handle = 0;
    public long session = 0;

    /**
     * 强制清除句柄
     */
    public void clearHandle() {
        handle = 0;
    }

    /**
     * 释放句柄
     */
    public void release() {
        clearHandle();
    }

    /**
     * 设置句柄
     *
     * @param handle 句柄
     */
    public void setHandle(long handle) {
        this.handle = handle;
    }

    /**
     * 获取句柄值
     */
    public long getHandle() {
        return handle;
    }

    /**
     * 检查句柄是否合法
     */
    public boolean isValid() {
        return handle != 0 && session != 0;
    }

    /**
     * 检查句柄有效性, 若句柄失效, 则抛{@link IllegalStateException}
     *
     * @throws IllegalStateException if handle invalidate
     */
    public void checkValid() {
        if (!isValid()) {
            throw new IllegalStateException("queen handler error");
        }
    }

    @Override
    public void finalize() {
        clearHandle();
    }
}
