/*
 * Registering replaces the single static listener in ArEventBridge; passing null clears it.
 */
package d.d.b.arbridge;

public class CallbackRegistrar {

    /**
     * Register callback
     */
    public void register(ArEventListener listener) {
        ArEventBridge.setListener(listener);
    }
}
