/*
 * Finds the fragments currently visible on screen, starting from an activity's support fragment
 * manager (reached through a view's or context's activity) or from a host fragment's child
 * manager. Each lookup gathers visible fragments recursively, keeps instances of the requested
 * class, then applies the caller's predicate. Single lookups return the first match and list
 * lookups keep all matches in collection order. The reified inline overloads pass T's class to the
 * ByClass methods and cast the result, and each call builds a fresh list, so no state is shared
 * between calls.
 */
package adapter.item.context

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentFinder {
    // A fragment counts as visible when it is resumed, not hidden and user-visible, and so is every parent
    @JvmStatic
    private fun isEffectivelyVisible(fragment: Fragment): Boolean {
        // A nested fragment must be resumed, not hidden and user-visible, and its parent is
        // checked recursively; a top-level fragment only needs isResumed here. Example: a resumed
        // child of a hidden parent yields false, because the recursive call fails on the parent's
        // isHidden.
        val parentFragmentVisible = fragment.parentFragment
            ?.let { parent -> fragment.isResumed && !fragment.isHidden &&
                    fragment.userVisibleHint && isEffectivelyVisible(parent) } ?: fragment.isResumed
        // These checks apply to both branches, so a top-level fragment that is resumed but hidden,
        // or whose userVisibleHint is false, is still rejected.
        return parentFragmentVisible && !fragment.isHidden && fragment.userVisibleHint
    }

    @JvmStatic
    private fun filterByClass(
        list: List<Fragment>,
        clazz: Class<*>
    ): List<Fragment> = list.filter { clazz.isInstance(it) }

    // Adds all visible fragments of the manager first, then descends into their child managers
    @JvmStatic
    private fun collectVisibleFragments(manager: FragmentManager, list: MutableList<Fragment>) {
        // The first onEach adds every visible sibling before the second one recurses. For visible
        // siblings A and B, where A holds a visible child A1, the list becomes A, B, A1. Children
        // of a fragment that fails the check are never visited.
        manager.fragments.filter { fragment ->
            isEffectivelyVisible(fragment)
        }.onEach { fragment ->
            list.add(fragment)
        }.onEach { fragment ->
            collectVisibleFragments(fragment.childFragmentManager, list)
        }
    }

    @JvmStatic
    private fun findFirstChildFragment(
        fragment: Fragment?,
        clazz: Class<*>,
        filter: Predicate<Fragment> = Predicate { true }
    ): Fragment? {
        // A null host yields null without touching any fragment manager.
        return fragment?.let { hostFragment ->
            val list = ArrayList<Fragment>()
            val manager = hostFragment.childFragmentManager
            collectVisibleFragments(manager, list)
            // The class filter runs before the predicate, so the predicate only sees instances of
            // clazz, and the first hit in collection order wins.
            filterByClass(list, clazz).firstOrNull {
                filter.test(it)
            }
        }
    }

    /**
     * Because the class filter keeps only instances of T, the as? cast only produces null when
     * nothing matched.
     */
    @JvmStatic
    inline fun <reified T : Fragment> findChildFragment(
        fragment: Fragment?,
        filter: Predicate<Fragment> = Predicate { true }
    ): T? = findChildFragmentByClass(
        fragment = fragment,
        clazz = T::class.java,
        filter = filter
    ) as? T

    @JvmStatic
    fun findChildFragmentByClass(
        fragment: Fragment?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): Fragment? = findFirstChildFragment(
        fragment = fragment,
        clazz = clazz,
        filter = filter
    )

    /**
     * The as T cast is backed by the isInstance filter on T's class, so every element is a T; an
     * empty result maps to an empty list.
     */
    @JvmStatic
    inline fun <reified T : Fragment> findChildFragments(
        fragment: Fragment?,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<T> = findChildFragmentsByClass(
        fragment = fragment,
        clazz = T::class.java,
        filter = filter
    ).map { fragment ->
        fragment as T
    }

    @JvmStatic
    fun findChildFragmentsByClass(
        fragment: Fragment?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<Fragment> = collectChildFragments(
        fragment = fragment,
        clazz = clazz,
        filter = filter
    )

    @JvmStatic
    private fun collectChildFragments(
        fragment: Fragment?,
        clazz: Class<*>,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<Fragment> {
        val list = ArrayList<Fragment>()
        // also returns the host itself, so the elvis branch runs only when fragment is null, which
        // gives an empty list.
        fragment?.also { hostFragment ->
            val manager = hostFragment.childFragmentManager
            collectVisibleFragments(manager, list)
        } ?: return list
        return filterByClass(list, clazz).filter {
            filter.test(it)
        }
    }

    @JvmStatic
    inline fun <reified T : Fragment> findFragmentsForView(
        anchor: View?,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<T> = findFragmentsForViewByClass(
        anchor = anchor,
        clazz = T::class.java,
        filter = filter
    ).map { fragment ->
        fragment as T
    }

    /**
     * A null anchor or a null context yields an empty list rather than null.
     */
    @JvmStatic
    fun findFragmentsForViewByClass(
        anchor: View?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<Fragment> = anchor?.context?.let { context ->
        findFragmentsForContextByClass(
            context = context,
            clazz = clazz,
            filter = filter
        )
    } ?: ArrayList<Fragment>()

    @JvmStatic
    inline fun <reified T : Fragment> findFragmentsForContext(
        context: Context?,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<T> = findFragmentsForContextByClass(
        context = context,
        clazz = T::class.java,
        filter = filter
    ).map { fragment ->
        fragment as T
    }

    @JvmStatic
    fun findFragmentsForContextByClass(
        context: Context?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): List<Fragment> {
        val list = ArrayList<Fragment>()
        // Collection starts at the activity's top-level manager, so results include nested
        // fragments of any depth. When getAppCompatActivity returns null, the result is an empty
        // list.
        ActivityUtils.getAppCompatActivity(context)?.also { activity ->
            val manager = activity.supportFragmentManager
            collectVisibleFragments(manager, list)
        } ?: return list
        return filterByClass(list, clazz).filter {
            filter.test(it)
        }
    }

    @JvmStatic
    inline fun <reified T : Fragment> findFragmentForView(
        anchor: View?,
        filter: Predicate<Fragment> = Predicate { true }
    ): T? = findFragmentForViewByClass(
        anchor = anchor,
        clazz = T::class.java,
        filter = filter
    ) as? T

    /**
     * Unlike the list variant, a null anchor or context yields null here.
     */
    @JvmStatic
    fun findFragmentForViewByClass(
        anchor: View?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): Fragment? = anchor?.context?.let { context ->
        findFragmentForContextByClass(
            context = context,
            clazz = clazz,
            filter = filter
        )
    }

    @JvmStatic
    inline fun <reified T : Fragment> findFragmentForContext(
        context: Context?,
        filter: Predicate<Fragment> = Predicate { true }
    ): T? = findFragmentForContextByClass(
        context = context,
        clazz = T::class.java,
        filter = filter
    ) as? T

    @JvmStatic
    fun findFragmentForContextByClass(
        context: Context?,
        clazz: Class<*> = Fragment::class.java,
        filter: Predicate<Fragment> = Predicate { true }
    ): Fragment? {
        val list = ArrayList<Fragment>()
        ActivityUtils.getAppCompatActivity(context)?.also { activity ->
            val manager = activity.supportFragmentManager
            collectVisibleFragments(manager, list)
        } ?: return null
        // All top-level visible fragments are added before any nested ones, so a matching
        // top-level fragment is returned ahead of a matching nested one.
        return filterByClass(list, clazz).firstOrNull {
            filter.test(it)
        }
    }
}
