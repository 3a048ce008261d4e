/*
 * Runnable that, when run, appends one new ARPMessage.a entry to the collection that ARPMessage.b
 * returns for the held message.
 */
package app.solvovio.message;

import com.baidu.ar.arplay.core.message.ARPMessage;

public class AddMessageTask implements Runnable {

    public final ARPMessage message;
    public final int messageType;
    public final ARPMessage.c_2 messageHandler;

    public AddMessageTask(ARPMessage baseMessage, int type, ARPMessage.c_2 handler) {
        message = baseMessage;
        messageType = type;
        messageHandler = handler;
    }

    public void run() {

        // The entry is built from the stored type, a fixed -1 and the stored handler, and nothing
        // here checks for null or duplicates.
        ARPMessage.a newMessage = new ARPMessage.a(messageType, -1, messageHandler);
        ARPMessage.b(message).add(newMessage);
    }
}
