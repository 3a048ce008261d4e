/*
 * Collects the settings a popup needs before it is built: size, gravity, offsets, margins,
 * animations, flags, views, listeners and an optional lifecycle or presenter binding. Setters
 * store values and most return the object cast to T, so calls chain fluently on a subclass that
 * names itself as T, and subclasses turn the gathered state into a popup through createPopup.
 * PopupController reads the config back through its getters, for example the cancelable flag,
 * presenter, context and duration when showing or dismissing. Methods that use the context, such
 * as the resource-size and layout setters, need it set first by the constructor or attachActivity.
 */
package popup.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.lifecycle.Lifecycle;

import ad.download.AdDownloader;
import app.sellano.core.popup.util.PopupUtils;
import app.sellano.core.presenter.base.Presenter;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.Popup;

/**
 * T is meant to be the concrete subclass itself; every (T) this cast is unchecked, so a subclass
 * declaring some other type for T gets a ClassCastException where the chained result is used.
 */
public abstract class PopupConfig<T, Delegate extends PopupController<?, ?>> {
    public int touchX, touchY;
    /**
     * Set only by setAnchorViewWithMargins; null until then.
     */
    public app.device.Size size;

    /**
     * Also filled only by setAnchorViewWithMargins and kept apart from the marginLeft, marginTop,
     * marginRight and marginBottom fields below, which have their own setters.
     */
    public popup.base.Margins margins;
    private AdInfo adInfo;
    private Context context;
    /**
     * Defaults when nothing is set: MATCH_PARENT width, WRAP_CONTENT height and centered gravity.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    /**
     * No initializer, so 0 until setLayoutGravity; independent of gravity above.
     */
    private int layoutGravity;
    private int translationX, translationY;
    /**
     * Unlike dimAmount these have no initializer, so they read 0 until setAlpha or setScale is
     * called.
     */
    private float alpha, scale;
    private int marginLeft, marginRight, marginBottom, marginTop;
    private int offsetX;
    /**
     * Half-strength dim unless setDimAmount replaces it.
     */
    private float dimAmount = 0.5F;
    private AdDownloader helper;

    public AdDownloader getHelper() {
        return helper;
    }

    /**
     * Store the downloader before calling attachActivity, since only a helper already present
     * there is given the activity context.
     */
    public T setHelper(AdDownloader helper) {
        this.helper = helper;
        return (T) this;
    }
    // flags
    private boolean outsideTouchable = true;
    /**
     * Both this and outsideTouchable start true; only their setters turn them off.
     */
    private boolean focusable = true;
    @StyleRes
    private int enterAnim = 0, exitAnim = 0;
    private Drawable background;
    private View rootView;
    private Lifecycle lifecycle;
    /**
     * Presenter bound together with a lifecycle by bindPresenter; PopupController.dismiss branches
     * on whether it is null.
     */
    private Presenter<Delegate> pms;

    /**
     * Leaves context null, so attachActivity must run before setWidthRes, setHeightRes or
     * setContentLayout.
     */
    public PopupConfig() {
    }

    public PopupConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }

    public View getContentView() {
        return contentView;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public int getTranslationX() {
        return translationX;
    }

    public int getTranslationY() {
        return translationY;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getScale() {
        return scale;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int[] getClickableIds() {
        return clickableIds;
    }

    public boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    /**
     * False unless bindLifecycle passed true, as no other method writes the flag.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public Presenter<Delegate> getPresenter() {
        return pms;
    }

    /**
     * Zero by default; PopupController.show schedules an automatic dismiss only when this is
     * greater than zero.
     */
    public long getDuration() {
        return duration;
    }

    private PopupHandle.OnShowListener onShowListener;
    private PopupHandle.OnDismissListener onDismissListener;
    private PopupHandle.OnActionListener onActionListener;
    private PopupHandle.OnPopupAction onAction;
    private PopupHandle.OnPopupReadyListener onReadyListener;
    private PopupHandle.OnPopupAttachedListener onAttachedListener;
    private PopupHandle.OnPopupClickListener onClickListener;
    /**
     * Per-view listeners keyed by id; created lazily on the first addClickListener, so the map is
     * null while none has been added.
     */
    private android.util.SparseArray<PopupHandle.OnPopupClickListener> clickListeners;
    private PopupHandle.OnPopupTouchListener onTouchListener;
    private android.util.SparseArray<PopupHandle.OnPopupTouchListener> touchListeners;
    private PopupHandle.OnMessageListener onMessageListener;
    private long duration;
    public PopupHandle.OnPopupAction getOnPopupAction() {
        return onAction;
    }

    private View anchorView;
    public View getAnchorView() {
        return anchorView;
    }

    private View footerView;
    private int[] clickableIds;
    private int[] ignoredIds;

    /**
     * Either set directly or inflated by setContentLayout; whichever call comes later wins.
     */
    private View contentView;
    private RelativeLayout container;

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public T setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return (T) this;
    }

    /**
     * Replaces whatever context the constructor stored and forwards the activity to the downloader
     * only if setHelper ran earlier; a helper set afterwards is not given this activity.
     */
    public void attachActivity(Activity context) {
        this.context = context;
        if (helper != null){
            helper.setContext(context);
        }
    }

    /**
     * Converts the dimension resource with the context current at call time, so the context must
     * already be set when this is called.
     */
    public T setWidthRes(int resId) {
        this.width = PopupUtils.toPixelSize(context, resId);
        return (T) this;
    }

    public T setHeightRes(int resId) {
        this.height = PopupUtils.toPixelSize(context, resId);
        return (T) this;
    }

    /**
     * Match the parent width.
     *
     * @return this config
     */
    public T matchWidth() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return (T) this;
    }

    public T matchHeight() {
        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return (T) this;
    }

    public T wrapWidth() {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return (T) this;
    }

    public T wrapHeight() {
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return (T) this;
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    public T setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
        return (T) this;
    }

    public T setContentView(View contentView) {
        this.contentView = contentView;
        return (T) this;
    }

    /**
     * Inflates with a null parent, so the layout root is created without a parent's layout params;
     * LayoutInflater.from needs a non-null context here.
     */
    public T setContentLayout(@LayoutRes int layout) {
        return setContentView(LayoutInflater.from(context).inflate(layout, null));
    }

    public T setTranslationX(int translationX) {
        this.translationX = translationX;
        return (T) this;
    }

    public T setTranslationY(int translationY) {
        this.translationY = translationY;
        return (T) this;
    }

    public T setAlpha(float alpha) {
        this.alpha = alpha;
        return (T) this;
    }

    public T setScale(float scale) {
        this.scale = scale;
        return (T) this;
    }

    public T setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return (T) this;
    }

    public T setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return (T) this;
    }

    public T setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return (T) this;
    }

    public T setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return (T) this;
    }

    public T setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return (T) this;
    }

    public T setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return (T) this;
    }

    public T setBackground(Drawable background) {
        this.background = background;
        return (T) this;
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return (T) this;
    }

    public T setFocusable(boolean focusable) {
        this.focusable = focusable;
        return (T) this;
    }

    public T setEnterAnim(@StyleRes int enterAnim) {
        this.enterAnim = enterAnim;
        return (T) this;
    }

    public T setExitAnim(@StyleRes int exitAnim) {
        this.exitAnim = exitAnim;
        return (T) this;
    }

    /**
     * The only writer of cancelable; it also overwrites any lifecycle set by bindPresenter, so the
     * later of the two bind calls decides the lifecycle.
     */
    public T bindLifecycle(Lifecycle lifecycle, boolean cancelable) {
        this.lifecycle = lifecycle;
        this.cancelable = cancelable;
        return (T) this;
    }

    /**
     * Shares the lifecycle field with bindLifecycle and leaves cancelable untouched.
     */
    public T bindPresenter(Lifecycle lifecycle, Presenter<Delegate> pms) {
        this.lifecycle = lifecycle;
        this.pms = pms;
        return (T) this;
    }

    public T setContainer(RelativeLayout container) {
        this.container = container;
        return (T) this;
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public T setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return (T) this;
    }

    /**
     * Builds fresh Size and Margins objects in one call; for leftMargin 16 and bottomMargin 24 the
     * margins become left 16, top 0, right 0, bottom 24.
     */
    public T setAnchorViewWithMargins(View anchorView, int width, int height, int leftMargin, int bottomMargin) {
        this.anchorView = anchorView;
        this.size = new app.device.Size(width, height);
        this.margins = new popup.base.Margins(leftMargin, 0, 0, bottomMargin);
        return (T) this;
    }

    public T setFooterView(View footerView) {
        this.footerView = footerView;
        return (T) this;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Calling with no ids stores an empty array, whereas never calling leaves getClickableIds
     * returning null.
     */
    public T setClickableIds(@IdRes int... clickableIds) {
        this.clickableIds = clickableIds;
        return (T) this;
    }

    /**
     * Same storage rule as setClickableIds: an empty array for no arguments, null if never called.
     */
    public T setIgnoredIds(@IdRes int... ignoredIds) {
        this.ignoredIds = ignoredIds;
        return (T) this;
    }

    public T setOnShowListener(PopupHandle.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
        return (T) this;
    }

    public T setOnDismissListener(PopupHandle.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return (T) this;
    }

    public T setOnActionListener(PopupHandle.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return (T) this;
    }

    public T setOnReadyListener(PopupHandle.OnPopupReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
        return (T) this;
    }

    public T setOnAttachedListener(PopupHandle.OnPopupAttachedListener onAttachedListener) {
        this.onAttachedListener = onAttachedListener;
        return (T) this;
    }

    public T setOnClickListener(@NonNull PopupHandle.OnPopupClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return (T) this;
    }

    /**
     * A second call with the same id replaces the earlier listener, since SparseArray keeps one
     * value per key.
     */
    public T addClickListener(@IdRes @NonNull int id, @NonNull PopupHandle.OnPopupClickListener onClickListener) {
        if (clickListeners == null) clickListeners = new android.util.SparseArray<>();
        this.clickListeners.put(id, onClickListener);
        return (T) this;
    }

    /**
     * Returns null if addClickListener was never called, so callers must check.
     */
    public android.util.SparseArray<PopupHandle.OnPopupClickListener> getClickListeners() {
        return clickListeners;
    }

    public T setOnTouchListener(@NonNull PopupHandle.OnPopupTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
        return (T) this;
    }

    /**
     * Same lazy creation and replace-by-id rule as addClickListener.
     */
    public T addTouchListener(@IdRes @NonNull int id, @NonNull PopupHandle.OnPopupTouchListener onTouchListener) {
        if (touchListeners == null) touchListeners = new SparseArray<>();
        this.touchListeners.put(id, onTouchListener);
        return (T) this;
    }

    public android.util.SparseArray<PopupHandle.OnPopupTouchListener> getTouchListeners() {
        return touchListeners;
    }

    public T setOnMessageListener(PopupHandle.OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
        return (T) this;
    }

    public PopupHandle.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public PopupHandle.OnActionListener getOnActionListener() {
        return onActionListener;
    }

    public PopupHandle.OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public PopupHandle.OnPopupReadyListener getOnReadyListener() {
        return onReadyListener;
    }

    public PopupHandle.OnPopupAttachedListener getOnAttachedListener() {
        return onAttachedListener;
    }

    public PopupHandle.OnPopupClickListener getOnClickListener() {
        return onClickListener;
    }

    public PopupHandle.OnPopupTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    public PopupHandle.OnMessageListener getOnMessageListener() {
        return onMessageListener;
    }

    public int[] getIgnoredIds() {
        return ignoredIds;
    }

    public android.graphics.drawable.Drawable getBackground() {
        return background;
    }


    /**
     * A value of zero or below disables the timed dismiss in PopupController.show; for 3000 the
     * dismiss is posted with a delay of 3000 once showing starts.
     */
    public T setDuration(long duration) {
        this.duration = duration;
        return (T) this;
    }

    /**
     * Read by PopupController.dismiss to choose between its two dismissal paths.
     */
    private boolean cancelable;

    /**
     * Creates the popup.
     */
    public abstract Popup createPopup();


}
