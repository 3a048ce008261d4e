/*
 * Mutable record for one effect entry: display strings, a status, a priority, an index, tags,
 * nested child items, per-TrackingSource flags and an optional weight array. Its only behaviour is
 * a short animation. startAnimation builds, stores and starts a 200 ms linear ValueAnimator
 * running from 0 to 1. The ResetAnimatorListener attached to it calls setAnimator with null when
 * the animation ends or is cancelled, so getAnimator then returns null again. Every other member
 * just stores or returns a value as given.
 */
package app.device;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EffectItem {
    /**
     * The error codes are all negative, so isPercent, which accepts only 0 to 100, never treats
     * one of them as progress.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_INVALID_ARGUMENT = -2;
    public static final int ERROR_NOT_READY = -3;
    public static final int ERROR_CANCELLED = -4;
    /**
     * setWeights assigns the caller's array reference, so the caller and this item share one
     * array.
     */
    public double[] weights;
    private String kind;
    private String extension;
    /**
     * 是否可见
     */
    private boolean visible = false;
    /**
     * 是否选中
     */
    private boolean active = true;
    /**
     * 是否可用
     */
    private boolean enabled;
    private String url;
    private String path;
    /**
     * Starts at Integer.MIN_VALUE, which is neither a listed error code nor a percent, so an
     * untouched item fails isPercent.
     */
    private int status = Integer.MIN_VALUE;
    private String summary;
    private String label;
    private String title;
    private String name;
    private String file;
    private String hint;
    private String caption;
    private String category;
    private String group;
    private int mode;
    private int index;
    private String[] tags;
    /**
     * Starts as an empty list, but setChildren stores whatever it is given, including null, so
     * getChildren can return null after that.
     */
    private List<EffectItem> children = new ArrayList<>();
    private int priority = -1;
    /**
     * Null until setChannelStates is called; the map reference is stored as is, so later changes
     * the caller makes to it show here.
     */
    private Map<TrackingSource, Boolean> channelStates;
    /**
     * Set by startAnimation and cleared to null by ResetAnimatorListener through setAnimator.
     */
    private ValueAnimator animator;

    /**
     * Static and public so the listener, which holds only the owning item, can replace that item's
     * private animator. It returns the animator it was given, which is null in the listener's
     * calls.
     */
    public static ValueAnimator setAnimator(EffectItem effectItem, ValueAnimator animator) {
        effectItem.animator = animator;
        return animator;
    }

    /**
     * Inclusive range: 0 and 100 both count, while -1 and 101 do not.
     */
    public static boolean isPercent(int status) {
        return status >= 0 && status <= 100;
    }

    /**
     * 是否可见
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 是否可用
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * 设置 path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置描述
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChannelStates(Map<TrackingSource, Boolean> channelStates) {
        this.channelStates = channelStates;
    }

    public void setWeights(double[] weights) {
        this.weights = weights;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setChildren(List<EffectItem> children) {
        this.children = children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Each call overwrites the field with a new animator; any previous animator is not cancelled
     * here. The listener is attached before start so it receives the end or cancel event.
     */
    public void startAnimation() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new ResetAnimatorListener(this));
        animator.start();
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public Map<TrackingSource, Boolean> getChannelStates() {
        return channelStates;
    }

    public double[] getWeights() {
        return weights;
    }

    public String getFile() {
        return file;
    }

    public String[] getTags() {
        return tags;
    }

    public String getGroup() {
        return group;
    }

    public List<EffectItem> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public int getMode() {
        return mode;
    }

    public String getCategory() {
        return category;
    }

    public int getIndex() {
        return index;
    }

    public String getHint() {
        return hint;
    }

    public String getKind() {
        return kind;
    }

    public String getExtension() {
        return extension;
    }

    public boolean isActive() {
        return active;
    }
}
