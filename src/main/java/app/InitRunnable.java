/*
 * Runnable whose run() calls init() on the target that InitController.getInitTarget returns for
 * its owner.
 */
package app;

public class InitRunnable implements Runnable {

    public final InitController owner;

    public InitRunnable(InitController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InitController.getInitTarget(this.owner).init();
    }
}
