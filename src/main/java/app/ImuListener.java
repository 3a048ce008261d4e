package app;

/**
 * Receives each pose ImuController computes.
 */
public interface ImuListener {
    void onImuResult(ImuResult result);
}
