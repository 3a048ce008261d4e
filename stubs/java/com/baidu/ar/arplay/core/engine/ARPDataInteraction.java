package com.baidu.ar.arplay.core.engine;

import java.util.HashMap;

/** Stand-in for the ARPlay engine's data interaction: its listener type. */
public class ARPDataInteraction {
    public interface b_2 {
        void a(int type, HashMap<String, Object> data);
    }
}
