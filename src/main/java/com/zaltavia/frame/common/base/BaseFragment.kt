package com.zaltavia.frame.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lib.frame.common.event.Event as MessageEvent
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        initState()
    }

    /**
     * 抽象方法，返回布局资源ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 抽象方法，初始化数据
     */
    @Throws(NullPointerException::class)
    abstract fun initData()

    fun initState() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after every view creation, so initData can look up views, and it runs again each
        // time the view is recreated.
        initData()
    }

    /**
     * Method invoked when Event Bus sends an event delivery. It expects only one argument, a [message] object which is usually
     * a custom class that encapsulates the event delivery data.
     *
     * @param message The event message
     * @param T The generic type of the message object
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onEvent(message: MessageEvent<T>) {
    }

    // View cache
    private var viewCache: HashMap<Int, View?>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null while the fragment has no view, and nothing is cached then. A missing id stores
     * null, which the elvis treats as a miss, so that search repeats on every call.
     */
    open fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return (viewCache?.get(id) ?: view?.let { rootView ->
            rootView.findViewById<View>(id).also {
                viewCache?.put(id, it)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy and must not be returned once a new view
        // is created.
        clearViewCache()
    }

}
