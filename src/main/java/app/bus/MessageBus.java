package app.bus;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Basic message dispatching mechanism capable of managing multiple subscribers to
 * messages addressed to a particular recipient.
 */
public class MessageBus {
	
	/** The handlers responsible for receiving messages.  Responsibility is distributed by integer keys. */
	private static final SparseArray<List<Handler>> handlers = new SparseArray<List<Handler>>();

	/**
	 * Clears all listeners for all messages.
	 */
	public static void clearAll() {
		// Lists are emptied as well as dropped, so a list reference taken earlier also ends up
		// empty.
		synchronized (handlers) {
			for (int i = 0, len = handlers.size(); i < len; ++i) {
				List<Handler> list = handlers.get(handlers.keyAt(i));
				if (list != null)
					list.clear();
			}
			handlers.clear();
		}
	}
	
	/**
	 * Sends a message to any recipients.
	 * @param message message (recipient) code
	 * @param arg1 first message argument
	 * @param arg2 second message argument
	 * @param objID value sent as the message object
	 */
	public static void dispatch(int message, int arg1, int arg2, long objID)
	{
		// Handlers run under this lock, so a handler invoked synchronously must not register or
		// unregister this code while the list is iterated.
		synchronized (handlers) {
			List<Handler> list = handlers.get(message);
			if (list != null) {
				if (!list.isEmpty()) {
					for (Iterator<Handler> it = list.iterator(); it.hasNext(); ) {
						Handler handler = it.next();
						// Each handler gets its own Message, because a Message targets a single
						// handler; objID travels boxed in obj.
						Message hMsg = Message.obtain(handler, message, arg1, arg2, Long.valueOf(objID));
						// message 39 with arg1 0 or 1 is handled synchronously
						if (message == 39
								&& (arg1 == 0 || arg1 == 1))
							handler.handleMessage(hMsg);
						else
							hMsg.sendToTarget();
					}
				}
			}
		}
	}
	
	/**
	 * Register to receive a particular message by code.
	 * @param message code for message to listen to
	 * @param handler listener to be notified when the message is received 
	 */
	public static void register(int message, Handler handler) {
		if(handler == null)
			return;
		synchronized (handlers) {
			List<Handler> list = handlers.get(message);
			if (list != null) {
				// Duplicates are ignored, so a handler gets at most one message per dispatch.
				if (!list.contains(handler))
					list.add(handler);
			} else {
				list = new ArrayList<Handler>();
				list.add(handler);
				handlers.put(message, list);
			}
		}
	}
	
	/**
	 * Remove listener from the specified message code.
	 * @param message message code
	 * @param handler listener to be removed
	 */
	public static void unregister(int message, Handler handler) {		
		// removeCallbacksAndMessages(null) drops every pending message on this handler, not only
		// those for this code.
		if(handler != null) {
			/* remove any queued messages */
			handler.removeCallbacksAndMessages(null);
			/* remove from dispatch list */
			synchronized (handlers) {
				List<Handler> list = handlers.get(message);
				if(list != null)
					list.remove(handler);
			}
		}
	}
}
