package com.baidu.ar.arplay.core.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the ARPlay engine's message hub: a list of (type, handler) entries; a message is
 * handed to every handler registered for its type (-1 in the entry's id means "any id").
 */
public class ARPMessage {

    /** Message handler. */
    public interface c_2 {
        void a(b_2 message);
    }

    /** A message: its type, id and data. */
    public static class b_2 {
        public final int type;
        public final int id;
        public final HashMap<String, Object> data;

        public b_2(int type, int id, HashMap<String, Object> data) {
            this.type = type;
            this.id = id;
            this.data = data;
        }
    }

    /** A registered handler entry. */
    public static class a {
        public final int a;
        public final int b;
        public final c_2 c;

        public a(int type, int id, c_2 handler) {
            this.a = type;
            this.b = id;
            this.c = handler;
        }
    }

    private final List<a> entries = new ArrayList<>();

    public static List<a> b(ARPMessage message) {
        return message.entries;
    }

    public static void a(ARPMessage message, b_2 msg) {
        for (a entry : new ArrayList<>(message.entries)) {
            if (entry.a == msg.type && (entry.b == -1 || entry.b == msg.id)) {
                entry.c.a(msg);
            }
        }
    }
}
