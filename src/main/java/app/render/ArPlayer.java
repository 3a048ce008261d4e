/*
 * Declares the controls of an AR scene player on top of the Renderable rendering contract. These
 * cover configuration, playback timing and looping, view attachment, scene and mode wiring,
 * coordinate transforms, visibility and lifecycle. Callers reach the scene through SceneController
 * and receive interaction data through the ARPDataInteraction callback type. Metrics, statistics,
 * overlays, tags and labels are passed in as plain maps, lists and values. The interface fixes no
 * call order; it only names the operations an implementation must provide.
 */
package app.render;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewGroup;

import com.baidu.ar.arplay.core.engine.ARPDataInteraction;

import app.Overlay;
import app.PlayerCallback;
import app.PlayerConfig;
import app.PlayerListener;
import app.ResourceLoader;
import app.SceneRequest;
import app.solvovio.scene.SceneController;
import app.engine.setup.mode.ModeController;
import app.engine.setup.mode.ModeSettings;

import java.util.HashMap;
import java.util.List;

/**
 * Player that renders AR scenes into a view.
 */
public abstract interface ArPlayer extends Renderable {
    public PlayerConfig getConfig();

    public void setListener(PlayerListener listener);

    public void setLoader(ResourceLoader loader);

    public void setDebug(boolean debuggable);

    /**
     * Takes the quality as an int level together with a recreate flag; what either value triggers
     * is left to the implementation.
     */
    public void setQuality(int quality, boolean recreate);

    public void setDuration(long duration);

    public void setFps(int newFps);

    public void setLooping(boolean looping);

    public void seek(long position);

    public void setSpeed(float speedMultiple);

    public void attachView(Context context, ViewGroup parent);

    public void attach(SceneRequest query, boolean load);

    public void initView(Context context, ViewGroup parent);

    public void destroy();

    public String getValue(String item);

    public boolean toggle(boolean active);

    public void onTouch(PointF point, boolean isDown);

    public boolean isReady();

    public void onPause();

    public void pauseScene();

    public void setActive(boolean active);

    public void hide();

    public void reset();

    /**
     * Takes a float array and returns a float array; the interface does not say whether the input
     * array is reused for the result.
     */
    public float[] transform(float[] input);

    public void prepare();

    public void show();

    public void setVisible(boolean visible);

    public void setEnabled(boolean enabled);

    public void release();

    public void setPosition(float x, float y, float z);

    public void setNode(ModeController node);

    public void setModeSettings(ModeSettings settings);

    public void setScale(float x, float y, float z);

    /**
     * Metrics map each name to a single Double, while setStats below maps each name to a list of
     * Doubles.
     */
    public void setMetrics(HashMap<String, Double> data);

    public void setStats(HashMap<String, List<Double>> data);

    public void setOverlay(Overlay data);

    public void setTags(List<String> data);

    public void setLabel(long id, String value);

    public SceneController getScene();

    public String getSceneName();

    public void setSceneListener(SceneController sceneCallback);

    public void clearScene();

    public void setInteractionListener(ARPDataInteraction.b_2 interactionCallback);

    public void setProperty (String key, Object value);

    public void setCallback(PlayerCallback callback);

    public void pause();

    public void startSession();
}
