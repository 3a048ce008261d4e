/*
 * Runnable that empties the collection ARPMessage.b returns for the held message, and does nothing
 * when that call yields null.
 */
package app.solvovio.message;

import com.baidu.ar.arplay.core.message.ARPMessage;

public class ClearMessageTask implements Runnable {

    public final ARPMessage message;

    public ClearMessageTask(ARPMessage basemessage) {
        message = basemessage;
    }

    public void run() {

        if (ARPMessage.b(message) != null) {
            ARPMessage.b(message).clear();
        }
    }
}
