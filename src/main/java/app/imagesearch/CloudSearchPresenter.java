/*
 * Bridges an ImageSearchEngine to one SearchResultCallback. onCreate builds the engine, registers
 * this object as the engine's listener and attaches the engine to the module. Engine events come
 * back through onStart and onResult, which turn them into SearchState notifications. Mode, pause
 * and resume calls reach the engine only after onCreate has run, and onDestroy drops the callback
 * before it releases and detaches the engine.
 */
package app.imagesearch;

import app.BaseModule;
import app.ImageSearchEngine;
import app.SearchResultEntry;
import app.analytics.Analytics;

import java.util.HashMap;

/**
 * 图像检索功能逻辑类
 */
public class CloudSearchPresenter extends BaseModule implements SearchListener, SearchController {
    private ImageSearchEngine engine;
    private SearchResultCallback listener;
    @Override
    public void onDestroy() {
        // With the callback cleared first, the null checks in onStart and onResult ignore any
        // engine event delivered during or after release.
        listener = null;
        if (engine != null) {
            engine.release();
            detach(engine);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(HashMap<String, Object> extra) {
        super.onCreate(extra);
        engine = new ImageSearchEngine(getContext());
        engine.setListener(this);
        attach(engine, null);
    }

    /**
     * 设置检索模式
     */
    public void setSearchMode(int mode) {
        if (engine != null) {
            engine.setMode(mode);
        }
    }

    /**
     * 设置检索状态回调
     */
    @Override
    public void setListener(SearchResultCallback callback) {
        this.listener = callback;
    }

    /**
     * 通知检索开始
     */
    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStateChanged(SearchState.START, null);
        }
    }

    /**
     * 暂停检索
     */
    @Override
    public void pause() {
        super.pause();
        if (engine != null) {
            engine.pause();
        }
    }

    /**
     * 恢复检索
     */
    @Override
    public void resume() {
        super.resume();
        if (engine != null) {
            engine.resume();
        }
    }

    @Override
    public void onResult(int resultCode, String resultType, String casePath, String code) {
        if (listener != null) {
            SearchResultEntry result = new SearchResultEntry();
            // On success the code string is parsed as an int, so "3" gives code 3, while a
            // non-numeric or null string throws NumberFormatException here.
            result.success = resultCode == SearchCodes.RESULT_OK;
            if (resultCode == SearchCodes.RESULT_OK) {
                Analytics.logEvent("cloud_imgsearch_success");
                result.casePath = casePath;
                result.code = Integer.parseInt(code);
                listener.onStateChanged(SearchState.SUCCESS, result);
            } else {
                // On failure the second parameter becomes the message, and casePath and code are
                // left unset.
                result.message = resultType;
                listener.onStateChanged(SearchState.ERROR, result);
            }
        }
    }
}
