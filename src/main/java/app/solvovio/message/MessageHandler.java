/*
 * Handler callback that, for messages whose what field is 1, casts obj to ARPMessage.b_2 and
 * passes it with the held ARPMessage to ARPMessage.a.
 */
package app.solvovio.message;

import android.os.Handler;
import android.os.Message;

import com.baidu.ar.arplay.core.message.ARPMessage;

public class MessageHandler implements Handler.Callback {


    public final ARPMessage message;

    public MessageHandler(ARPMessage mesg) {
        message = mesg;
    }
    public boolean handleMessage(Message msg) {

        if (msg.what == 1) {
            ARPMessage.b_2 s_msgb = (ARPMessage.b_2)msg.obj;
            ARPMessage.a(message, s_msgb);
        }

        // Returning false even after handling lets the owning Handler still run its own
        // handleMessage.
        return false;
    }
}
