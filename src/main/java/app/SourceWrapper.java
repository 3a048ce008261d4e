/*
 * NativeHandle that either takes a raw handle value or copies the handle from a HandleSource,
 * keeping that source for getSource().
 */
package app;

public class SourceWrapper extends app.queen.handle.NativeHandle {
    private HandleSource source;

    public SourceWrapper(long handle) {
        this.source = null;
        this.setHandle(handle);
    }

    public SourceWrapper(HandleSource source) {
        this.source = source;
        // setHandle is skipped for a null source.
        if (null != source) this.setHandle(source.getHandle());
    }

    public HandleSource getSource() {
        return this.source;
    }
}
