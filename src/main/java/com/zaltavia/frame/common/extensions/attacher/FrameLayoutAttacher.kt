/*
 * Overlays a single view on a FrameLayout found in a FragmentActivity and ties the view's removal
 * to that activity's lifecycle. create builds the instance, which registers itself as a lifecycle
 * observer and looks up the container. attach adds the view once and keeps only a weak reference
 * to it. show, hide, remove and setClickListener act through that reference and do nothing before
 * attach. onDestroy, reached from the lifecycle or from detach, removes the view and drops the
 * activity reference.
 */
package com.zaltavia.frame.common.extensions.attacher

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.view.click.FunctionClickListener
import app.view.finder.ViewFinder
import app.view.finder.ViewFinder.AcceptAllFilterForActivityFirst
import java.lang.ref.WeakReference

class FrameLayoutAttacher private constructor(activity: FragmentActivity) : DefaultLifecycleObserver {

    private var activity: FragmentActivity? = activity
    private var container: FrameLayout? = null
    private var attached: Boolean = false
    private var viewRef: WeakReference<View>? = null
    private var visible = false

    init {
        activity.lifecycle.addObserver(this)
        container = ViewFinder.findInActivityOfClass(activity, FrameLayout::class.java, AcceptAllFilterForActivityFirst)
        // Animates the view as it is added, removed or switched between VISIBLE and GONE.
        container?.layoutTransition = LayoutTransition()
    }

    /**
     * @param view 要素
     */
    fun attach(
        view: View,
        layoutParams: ViewGroup.LayoutParams? = null,
        initializer: (View.(attacher: FrameLayoutAttacher) -> Unit)? = null
    ): FrameLayoutAttacher {
        // A second call is ignored, even after detach, because attached is never reset to false.
        if (attached) return this
        // Params already set on the view take precedence, then layoutParams, then -2 by -2, which
        // is WRAP_CONTENT in both directions.
        if (layoutParams == null && view.layoutParams == null) {
            view.layoutParams = FrameLayout.LayoutParams(-2, -2)
        } else if (view.layoutParams == null) {
            view.layoutParams = layoutParams
        }
        container?.addView(view)
        initializer?.invoke(view, this)
        attached = true
        // Held weakly, so this object alone does not keep the view alive.
        viewRef = WeakReference(view)
        return this
    }

    fun detach() {
        activity?.let { onDestroy(it) }
    }

    fun setClickListener(listener: (View) -> Unit) {
        viewRef?.get()?.setOnClickListener(FunctionClickListener { it?.let(listener) })
    }

    fun getView(): View? {
        return viewRef?.get()
    }

    fun show() {
        viewRef?.let {
            visible = true
            it.get()?.visibility = View.VISIBLE
        }
    }

    fun hide() {
        viewRef?.let {
            visible = false
            it.get()?.visibility = View.GONE
        }
    }

    /**
     * Only takes the view out of the container; viewRef stays, so show and hide still change that
     * view's visibility.
     */
    fun remove() {
        viewRef?.run {
            container?.removeView(this.get())
        }
    }

    /**
     * Clearing activity makes any later detach call do nothing.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        container?.removeView(viewRef?.get())
        viewRef = null
        activity = null
    }

    companion object {
        /**
         * @param activity owning activity
         * @return this attachable
         */
        @JvmStatic
        fun create(activity: FragmentActivity): FrameLayoutAttacher {
            return FrameLayoutAttacher(activity)
        }
    }
}
