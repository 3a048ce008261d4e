/*
 * Runnable that removes from the collection ARPMessage.b returns every ARPMessage.a entry whose c
 * field is the held handler, and stops early when that collection is null.
 */
package app.solvovio.message;

import com.baidu.ar.arplay.core.message.ARPMessage;

import java.util.Iterator;

public class RemoveMessageTask implements Runnable
{
    public final ARPMessage message;
    public final ARPMessage.c_2 handler;

    public RemoveMessageTask(ARPMessage mesg, ARPMessage.c_2 handler)
    {
        message = mesg;
        this.handler = handler;
    }

    public void run() {

        if (ARPMessage.b(message) == null) {
            return;
        }

        Iterator s_it = ARPMessage.b(message).iterator();
        ARPMessage.a messageRef;

        while (s_it.hasNext()) {

            messageRef = (ARPMessage.a)s_it.next();

            // The match is by reference, so an equal but different handler object stays in the
            // collection.
            if (messageRef.c == handler) {
                // Removing through the iterator, not the collection, avoids a
                // ConcurrentModificationException during the loop.
                s_it.remove();
            }
        }
    }
}
