package com.baidu.ar.arplay.core.engine;

/** Stand-in for the ARPlay engine's content type: its case events. */
public class ARPContent {
    public enum b_2 {
        LoadCase,
        UnloadCase,
        OnCaseLoaded,
        OnCaseUnloaded
    }
}
