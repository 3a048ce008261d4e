/*
 * Status object delivered to ResManager's listener: it can be cancelled, and it reports whether
 * the operation failed along with an error message.
 */
package app.res.loader;

public interface ResourceStatus {
    public void cancel();

    public boolean isFailed();

    public String getError();

}
