/*
 * Receives DuMix engine lifecycle callbacks and applies them to a PelraLixEngine. When setup
 * completes, it records the result, logs the elapsed seconds and notifies the event listener, and
 * on success it loads the engine's stored case. When the case is created, it marks the case
 * loaded, logs the load time and sends CASE_LOAD_FINISH only if loading succeeded. The destroy,
 * error and release callbacks only log.
 */
package app.pelralix.engine;

import app.CaseInfo;
import app.DuMixCallback;
import app.ErrorType;
import app.Logger;
import app.SetupInfo;
import app.pelralix.callback.PelraLixEvent;

public class DuMixCallbackImpl implements DuMixCallback {

    public final PelraLixEngine engine;

    public DuMixCallbackImpl(PelraLixEngine engine) {
        this.engine = engine;
    }

    /**
     * 引擎初始化完成回调，成功后加载案例
     *
     * @param success   引擎初始化结果，true：成功，false：失败
     * @param caseInfo  案例相关信息
     * @param setupInfo 初始化信息
     */
    @Override
    public void onSetupComplete(boolean success, CaseInfo caseInfo, SetupInfo setupInfo) {
        engine.setSetupResult(success);
        Logger.log("PelraLix", "DigitalTime setup callback result :" + success);
        // Elapsed time in seconds is the milliseconds since setup started divided by 1000, so 2500
        // ms logs 2.5.
        float time = (float) (System.currentTimeMillis() - engine.getSetupStartTime()) / 1000;
        Logger.log("PelraLix", "DigitalTime setup completed Time = " + time);
        if (engine.getEventListener() != null) {
            // ENGINE_SETUP fires whether setup succeeded or failed, and its data is an empty
            // string, not the result.
            engine.getEventListener().onEvent(PelraLixEvent.ENGINE_SETUP, "");
        }
        if (success) {
            engine.loadCase(engine.getCaseInfo());
        }
    }

    @Override
    public void onCaseDestroy() {
        Logger.log("PelraLix", "DigitalTime onCaseDestroy");
        Logger.log("PelraLix", "DuMixCallback  onCaseDestroy  ");
    }

    /**
     * 案例加载完成回调
     * @param result 数字人导入案例包结果
     * @param casePath 数字人案例包路径
     */
    @Override
    public void onCaseCreated(boolean result, String casePath, String extra) {
        Logger.log("PelraLix", "DuMixCallback  onCaseCreate" + "  result： " + result + " casePath:" + casePath);
        // The case is marked loaded even when result is false; only the listener notification
        // below depends on result.
        engine.setCaseLoaded(true);
        long endLoadCase = System.currentTimeMillis();
        Logger.log("PelraLix", "DigitalTime case load completed Time = " + (float) (endLoadCase - engine.getCaseLoadStartTime()) / 1000);
        if (engine.getEventListener() != null && result) {
            engine.getEventListener().onEvent(PelraLixEvent.CASE_LOAD_FINISH, null);
        }
    }

    @Override
    public void onCaseError(ErrorType errorType, String errorMessage, String payload) {
        Logger.log("PelraLix", "DigitalTime onError " + " errorType : " + errorType + "  errorMessage : " + errorMessage + " extra :" + payload);
        Logger.log("PelraLix", "DuMixCallback  onError" + "  errorMessage : " + errorMessage);
    }

    @Override
    public void onRelease() {
        Logger.log("PelraLix", "DigitalTime onRelease");
        Logger.log("PelraLix", "DuMixCallback  onRelease  ");
    }

}
