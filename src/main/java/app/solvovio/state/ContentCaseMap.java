/*
 * Maps each ARPContent.b_2 constant to a fixed small int so a switch can branch on it without
 * using the enum's ordinal numbers directly.
 */
package app.solvovio.state;

import com.baidu.ar.arplay.core.engine.ARPContent;

/**
 * ContentCaseMap - Switch indices for the ARPContent.b_2 case events
 */
public class ContentCaseMap {

    /**
     * The array is sized from the runtime enum, and any slot not set below stays 0, which a switch
     * reads as its default branch.
     */
    public static final int[] $SwitchMap$com$baidu$ar$solvovio$core$engine$ARPContent$b_2 = new int[ARPContent.b_2.values().length];

    static {
        // Each entry sits in its own try block, so a constant missing from the runtime enum skips
        // only that entry instead of failing class setup.
        try {
            $SwitchMap$com$baidu$ar$solvovio$core$engine$ARPContent$b_2[ARPContent.b_2.LoadCase.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$com$baidu$ar$solvovio$core$engine$ARPContent$b_2[ARPContent.b_2.UnloadCase.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$com$baidu$ar$solvovio$core$engine$ARPContent$b_2[ARPContent.b_2.OnCaseLoaded.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$com$baidu$ar$solvovio$core$engine$ARPContent$b_2[ARPContent.b_2.OnCaseUnloaded.ordinal()] = 4;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
    }
}
