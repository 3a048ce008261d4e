package app.view.finder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * 视图查找工具类，提供从不同上下文（Activity、Fragment等）中查找特定View的方法
 */
object ViewFinder {

    /** Accepts every view, so a search returns the first one of the class (the window's root first). */
    object AcceptAllFilterForActivityFirst : ViewFilter<View> {
        override fun test(view: View): Boolean = true
    }

    /**
     * 在窗口中查找第一个匹配的视图
     * @param activity 目标Activity
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    inline fun <reified T : View> findInActivity(activity: Activity?, filter: ViewFilter<T> = ViewFilter { true }): T? {
        return findInActivityOfClass(activity, T::class.java, filter)
    }

    /**
     * 在窗口中查找第一个匹配的视图
     * @param activity 目标Activity
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    fun <T : View> findInActivityOfClass(activity: Activity?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): T? {
        if (activity == null) { return null }
        // If decorView is not a ViewGroup, the cast gives null and nothing is found, even if
        // decorView would match.
        return findInViewTree(activity.window.decorView as? ViewGroup, clazz, filter)
    }

    /**
     * 在Fragment中查找第一个匹配的视图
     * @param fragment 目标Fragment
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    inline fun <reified T : View> findInFragment(fragment: Fragment?, filter: ViewFilter<T> = ViewFilter { true }): T? {
        return findInFragmentOfClass(fragment, T::class.java, filter)
    }

    /**
     * 在Fragment中查找第一个匹配的视图
     * @param fragment 目标Fragment
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    fun <T : View> findInFragmentOfClass(fragment: Fragment?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): T? {
        if (fragment == null) { return null }
        // Fragment.view is null when the fragment has no view. A root that is not a ViewGroup also
        // becomes null, so such a root is never matched.
        return findInViewTree(fragment.view as? ViewGroup, clazz, filter)
    }

    /**
     * 在视图树中查找第一个匹配的视图
     * @param parent 起始视图
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    inline fun <reified T : View> findInView(parent: View?, filter: ViewFilter<T> = ViewFilter { true }): T? {
        return findInViewTree(parent, T::class.java, filter)
    }

    /**
     * 在指定LifecycleOwner中查找第一个匹配的视图
     * @param owner 目标LifecycleOwner（Activity或Fragment）
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    inline fun<reified T:View> findInOwner(owner: LifecycleOwner?, filter: ViewFilter<T> = ViewFilter { true }):T?{
        // Only Activity and Fragment owners are searched; any other LifecycleOwner yields null.
        when(owner){
            is Activity -> { return findInActivity(owner, filter) }
            is Fragment -> { return findInFragment(owner, filter) }
            else -> { return null }
        }
    }

    /**
     * 在视图树中查找第一个匹配的视图
     * @param parent 起始视图
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    fun <T : View> findInViewTree(parent: View?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): T? {
        if (parent==null){return null }
        // The start view is the first candidate. filter.test only runs after isInstance passes, so
        // the unchecked cast holds and filters may assume T.
        if (clazz.isInstance(parent) && filter.test(parent as T)) {
            return parent as T
        }
        // The search from here is breadth-first. The shallowest match wins, and at equal depth the
        // earlier group and lower child index win.
        return (parent as? ViewGroup)?.searchChildren(clazz, filter)
    }

    /**
     * 在视图组的子视图中查找第一个匹配的视图
     * @param clz 目标视图类型
     * @param t 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    private fun <T : View> ViewGroup.searchChildren(clz: Class<T>, t: ViewFilter<T> = ViewFilter { true }): T? {
        if (clz.isInstance(this) && t.test(this as T)) {
            return this as T
        }
        val next = mutableListOf<ViewGroup>()
        // 在当前视图组中查找
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (clz.isInstance(view) && t.test(view as T)) {
                // 立即返回找到的结果
                return view as T
            }

            if (view is ViewGroup) {
                next.add(view)
            }
        }
        if (next.isEmpty()) { return null }
        // The children of this group were already tested, so the level search starts with their
        // child groups one level down.
        return searchLevels(next, mutableListOf<ViewGroup>(), 0, clz, t)
    }

    /**
     * 在视图组列表中递归查找第一个匹配的视图
     * @param views 视图组列表
     * @param next 下一级视图组列表
     * @param position 当前处理位置
     * @param clz 目标视图类型
     * @param t 视图过滤器
     * @return 找到的第一个匹配视图，或null
     */
    @JvmStatic
    private fun <T : View> searchLevels(views: List<ViewGroup>, next: MutableList<ViewGroup>, position: Int, clz: Class<T>, t: ViewFilter<T> = ViewFilter { true }): T? {
        // Reached when the previous level queued no groups, meaning the whole tree was searched
        // without a match.
        if (views.isEmpty()) {
            return null
        }

        // The current level is done; the groups queued from it become the next level.
        if (position >= views.size) {
            // 递归调用
            return searchLevels(next, mutableListOf<ViewGroup>(), 0, clz, t)
        }

        val viewGroup = views[position]
        if (clz.isInstance(viewGroup) && t.test(viewGroup as T)) {
            // 找到第一个匹配的视图, 立即返回
            return viewGroup as T
        }

        // 遍历视图组的子视图
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (clz.isInstance(view) && t.test(view as T)) {
                // A matching child group is returned before it is queued, so its descendants are
                // never examined.
                return view as T
            } else if (view is ViewGroup) {
                next.add(view)
            }
        }
        // 处理下一个视图组
        return searchLevels(views, next, position + 1, clz, t)
    }

    /**
     * 在窗口中查找所有匹配的视图
     * @param activity 目标Activity
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    inline fun <reified T : View> listInActivity(activity: Activity?, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        return listInActivityOfClass(activity, T::class.java, filter)
    }

    /**
     * 在窗口中查找所有匹配的视图
     * @param activity 目标Activity
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    fun <T : View> listInActivityOfClass(activity: Activity?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        if (activity == null) { return mutableListOf() }
        return listInViewTree(activity.window.decorView as? ViewGroup, clazz, filter)
    }

    /**
     * 在Fragment中查找所有匹配的视图
     * @param fragment 目标Fragment
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    inline fun <reified T : View> listInFragment(fragment: Fragment?, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        return listInFragmentOfClass(fragment, T::class.java, filter)
    }

    /**
     * 在Fragment中查找所有匹配的视图
     * @param fragment 目标Fragment
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    fun <T : View> listInFragmentOfClass(fragment: Fragment?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        if (fragment == null) { return mutableListOf() }
        return listInViewTree(fragment.view as? ViewGroup, clazz, filter)

    }

    /**
     * 在视图树中查找所有匹配的视图
     * @param parent 起始视图
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    inline fun <reified T : View> listInView(parent: View?, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        return listInViewTree(parent, T::class.java, filter)
    }

    /**
     * 在指定LifecycleOwner中查找所有匹配的视图
     * @param owner 目标LifecycleOwner（Activity或Fragment）
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    inline fun<reified T:View> listInOwner(owner: LifecycleOwner?, filter: ViewFilter<T> = ViewFilter { true }): List<T> {
        when(owner){
            is Activity -> { return listInActivity(owner, filter) }
            is Fragment -> { return listInFragment(owner, filter) }
            else -> { return mutableListOf() }
        }
    }

    /**
     * 在视图树中查找所有匹配的视图
     * @param parent 起始视图
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的所有匹配视图列表
     */
    @JvmStatic
    fun <T : View> listInViewTree(parent: View?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): MutableList<T> {
        // A new list is returned on every call, and it is empty for null input.
        val list = mutableListOf<T>()
        if (parent == null) {
            return list
        }
        if (parent is ViewGroup) {
            // The root group enters as position 0 of the first level and is tested like any other
            // group.
            collectViews(mutableListOf(parent), mutableListOf(), list, 0, clazz, filter)
        } else if (clazz.isInstance(parent)){

            if (filter.test(parent as T)){
                list.add(parent as T)
            }
        }

        return list
    }

    /**
     * 递归收集所有匹配的视图
     * @param views 当前视图组列表
     * @param next 下一级视图组列表
     * @param des 结果列表
     * @param position 当前处理位置
     * @param clz 目标视图类型
     * @param t 视图过滤器
     */
    @JvmStatic
    private fun <T : View> collectViews(views: List<ViewGroup>, next: MutableList<ViewGroup>, des:MutableList<T> ,position: Int, clz: Class<T>, t: ViewFilter<T> = ViewFilter { true }) {
        // Stops once a level queued no child groups.
        if (views.isEmpty()) {
            return
        }
        if (position >= views.size) {
            // 递归调用
            collectViews(next, mutableListOf(), des, 0, clz, t)
            return
        }
        val viewGroup = views[position]
        if (clz.isInstance(viewGroup)&& t.test(viewGroup as T)) {
            des.add(viewGroup as T)
        }
        // 在当前视图组中查找
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            // Child groups are not tested here. They are queued and tested when their own level is
            // processed, so a matching group follows its matching sibling leaves. For root R with
            // children [leaf A, group G, leaf B], all matching, the result is R, A, B, G.
            if (view is ViewGroup) {
                next.add(view)
            } else if (clz.isInstance(view)&&t.test(view as T)) {
                des.add(view as T)
            }
        }
        // 处理下一个视图组
        collectViews(views, next, des, position + 1, clz, t)
    }

    /**
     * 从指定视图向上查找第一个匹配的祖先视图
     * @param anchor 起始视图
     * @param filter 视图过滤器
     * @return 找到的第一个匹配祖先视图，或null
     */
    @JvmStatic
    inline fun <reified T : View> findInAncestors(anchor: View?, filter: ViewFilter<T> = ViewFilter { true }): T? {
        return findInAncestorsOfClass(anchor, T::class.java, filter)
    }

    /**
     * 从指定视图向上查找第一个匹配的祖先视图
     * @param anchor 起始视图
     * @param clazz 目标视图类型
     * @param filter 视图过滤器
     * @return 找到的第一个匹配祖先视图，或null
     */
    @JvmStatic
    fun <T : View> findInAncestorsOfClass(anchor: View?, clazz: Class<T>, filter: ViewFilter<T> = ViewFilter { true }): T? {

        if (anchor == null) {
            return null
        }

        // 检查当前View自身
        if (clazz.isInstance(anchor) && filter.test(anchor as T)) {
            return anchor as T
        }

        // parent is a ViewParent. Climbing stops when it is null, as for a detached view, or when
        // it is not a View, as at the window root.
        val parent = anchor.parent
        // 检查父View
        if (clazz.isInstance(parent) && filter.test(parent as T)) {
            return parent as T
        } else if (parent is View) {
            return findInAncestorsOfClass(parent, clazz, filter)
        }
        return null
    }
}
