/*
 * Initialization listener passed to BNTTS.init; both callbacks have empty bodies and ignore their
 * arguments.
 */
package app.nav.tts;

import com.baidu.navisdk.tts.ITTSInitListener;

public final class TtsInitAdapter implements ITTSInitListener {
    @Override
    public void a(int status) {
    }

    @Override
    public void b() {
    }
}
