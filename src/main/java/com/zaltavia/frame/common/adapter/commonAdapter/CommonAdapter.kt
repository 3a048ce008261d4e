/*
 * Backs a RecyclerView with a list of AdapterItem objects, each of which picks its own layout
 * resource as view type, decides whether it is shown, and binds itself to a CommonViewHolder. The
 * list lives in items: the direct mutators change it and then hand listeners a before-and-after
 * snapshot, while submitList2 runs an AsyncListDiffer that posts range notifications and
 * afterwards copies its committed list into items. Holders keep weak references to the parent
 * view, its Activity and LifecycleOwner, plus per-holder view and tag caches that are emptied when
 * that parent leaves the window.
 */
package com.zaltavia.frame.common.adapter.commonAdapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import adapter.item.AdapterItem
import adapter.item.ClickListener
import adapter.item.TaskManager
import adapter.item.ViewClickListener
import adapter.item.context.ActivityUtils
import adapter.item.context.LifecycleOwnerFinder
import java.lang.ref.WeakReference

@SuppressLint("DiffUtilEquals")
class CommonAdapter : RecyclerView.Adapter<CommonAdapter.CommonViewHolder>() {

    /**
     * Receives the list as it was before a mutation and a fresh copy of the list after it; both
     * are separate lists, so a listener can compare them without seeing later changes.
     */
    interface DataSourceChangeListener {
        fun onDataSourceChanged(
            adapter: CommonAdapter,
            lastData: List<AdapterItem>,
            currentData: List<AdapterItem>
        )
    }

    // 防止数据源变化回调重入
    @Volatile
    private var notifying = true
    /**
     * Built on first use. Items count as the same when both their view type, as computeItemKey
     * works it out, and getId of their data match; contents count as the same when the data
     * objects are equal. The callback forwards each insert, remove, move and change range straight
     * to the RecyclerView.
     */
    private val diff by lazy {
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<AdapterItem>() {
            override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                return computeItemKey(oldItem) == computeItemKey(newItem)
                        && oldItem.getId(oldItem.data) == newItem.getId(newItem.data)
            }

            override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                return oldItem.data == newItem.data
            }
        }).build().let {
            val listUpdateCallback = object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {
                    notifyItemRangeInserted(position, count)
                }

                override fun onRemoved(position: Int, count: Int) {
                    notifyItemRangeRemoved(position, count)
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    notifyItemMoved(fromPosition, toPosition)
                }

                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    notifyItemRangeChanged(position, count, payload)
                }
            }

            AsyncListDiffer(listUpdateCallback, it)
        }
    }

    private fun getDiffer(): AsyncListDiffer<AdapterItem> {
        return diff
    }

    /**
     * The items list that getItemCount and binding read takes the differ's new list once its range
     * notifications are dispatched, before the RecyclerView lays them out.
     */
    fun submitList2(list: List<AdapterItem?>?) {
        // Nothing here calls notifyDataSourceChanged, so listeners added through
        // addDataSourceChangeListener are not told of lists submitted this way.
        getDiffer().submitList(list as List<AdapterItem>?) {
            val l = getDiffer().currentList
            items.clear()
            items.addAll(l)
        }
    }

    private val dataSourceChangeListeners by lazy {
        mutableListOf<DataSourceChangeListener>()
    }

    /**
     * Invoked after every bind, including binds of hidden items and binds whose bindData threw.
     */
    private var onBindListener: ((CommonViewHolder, Int) -> Unit)? = null

    fun setOnBindListener(listener: (CommonViewHolder, Int) -> Unit) {
        this.onBindListener = listener
    }

    @JvmName("listDataSourceChangeListeners")
    private fun getDataSourceChangeListeners(): MutableList<DataSourceChangeListener> {
        return dataSourceChangeListeners
    }

    /**
     * The list allows duplicates, so a listener added twice is called twice per change, and each
     * remove drops one occurrence.
     */
    fun addDataSourceChangeListener(listener: DataSourceChangeListener) {
        getDataSourceChangeListeners().add(listener)
    }

    fun removeDataSourceChangeListener(listener: DataSourceChangeListener) {
        getDataSourceChangeListeners().remove(listener)
    }

    /**
     * lastData is the snapshot the caller took before changing items; the current side is read
     * fresh for each listener, so every listener receives its own copy.
     */
    private fun notifyDataSourceChanged(lastData: List<AdapterItem>) {
        if (notifying) {
            notifying = false
            getDataSourceChangeListeners().forEach {
                it.onDataSourceChanged(this, lastData, getData())
            }
            notifying = true
        }
    }

    /**
     * Holds what the RecyclerView shows. The mutators below change it directly and raise no
     * RecyclerView change notification themselves; only data-source listeners hear of those
     * changes.
     */
    private val items = ArrayList<AdapterItem>()
    /**
     * containsData compares the wrapped data with equals, while containsItem compares the
     * AdapterItem objects themselves.
     */
    fun containsData(data: Any): Boolean {
        return items.any { it.data == data }
    }

    fun containsItem(item: AdapterItem): Boolean {
        return items.contains(item)
    }

    /**
     * Returns a copy, so callers may keep it across later mutations; computeItemKey builds one on
     * every diff comparison.
     */
    fun getData(): List<AdapterItem> = items.toList()
    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        const val INVALID_VIEW_TYPE = -1

        init {
            // Runs once, when the companion object is first initialized.
            TaskManager.runTask("BaseItemRepository")
        }


    }

    /**
     * Passes the item's position in items, or -1 when the item is not in it, together with a copy
     * of the current data.
     */
    private fun computeItemKey(item: AdapterItem) =
        item.getViewType(indexOfItem(item), item.data, getData())

    /**
     * When parent is given, the Activity and LifecycleOwner are looked up from it at construction;
     * without it every reference stays null and no detach listener is registered.
     */
    open class CommonViewHolder(itemView: View, parent: ViewGroup? = null) :
        RecyclerView.ViewHolder(itemView) {
        private val viewCache by lazy {
            mutableMapOf<Int, View>()
        }
        private val tags by lazy { mutableMapOf<Any, Any?>() }
        private val detachCallbacks by lazy {
            mutableMapOf<Any, (() -> Unit)>()
        }

        private var viewRef: WeakReference<View>? = parent?.let {
            WeakReference<View>(it)
        }

        private var activityRef: WeakReference<Activity>? = parent?.let {
            val activity = ActivityUtils.getActivityFromView(it)
            if (activity != null) {
                WeakReference(activity)
            } else null
        }

        private var ownerRef: WeakReference<LifecycleOwner>? = parent?.let {
            val activity = LifecycleOwnerFinder.findLifecycleOwner(it)
            if (activity != null) WeakReference(activity) else null
        }

        // The listener sits on the parent, not on itemView, so it fires when the whole parent
        // leaves the window; it then runs and drops every detach action and empties all caches and
        // weak references this holder keeps.
        init {
            viewRef?.get()?.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {

                }

                override fun onViewDetachedFromWindow(v: View?) {
                    detachCallbacks.forEach {
                        it.value.invoke()
                    }
                    detachCallbacks.clear()
                    viewRef?.clear()
                    activityRef?.clear()
                    ownerRef?.clear()
                    viewCache.clear()
                    tags.clear()
                }

            })
        }

        // Only successful lookups are cached, so an id missing from itemView is searched again on
        // each call.
        fun <T : View> getView(id: Int): T? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }

            return view as? T
        }

        fun observeLifecycle(observer: LifecycleObserver) {
            getLifecycleOwner()?.lifecycle?.addObserver(observer)
        }

        // Returns the cached Activity while it is alive; otherwise resolves it again from the
        // parent view and caches it. After a detach the parent reference is cleared, so the lookup
        // is passed null.
        fun getActivity(): Activity? {
            if (activityRef?.get() != null) return activityRef?.get()
            return ActivityUtils.getActivityFromView(viewRef?.get())?.apply {
                activityRef = WeakReference(this)
            }
        }

        fun getContext(): Context {
            return itemView.context
        }

        // Same caching as getActivity: the weak reference is used while alive, otherwise the owner
        // is resolved from the parent view and cached.
        fun getLifecycleOwner(): LifecycleOwner? {
            if (ownerRef?.get() != null) return ownerRef?.get()
            return LifecycleOwnerFinder.findLifecycleOwner(viewRef?.get())
                ?.apply {
                    ownerRef = WeakReference(this)
                }
        }

        // Null when the holder was built without a parent, after a detach, or when the parent is
        // not a RecyclerView.
        fun getRecyclerView(): RecyclerView? {
            return viewRef?.get() as? RecyclerView
        }

        fun <T> getTag(key: Any): T? {
            return tags[key] as? T
        }

        // getOrPut treats a key stored with null, which putTag allows, like a missing key, so the
        // default replaces it; after putTag(k, null), getOrPutTag(k, 5) stores and returns 5.
        fun <T> getOrPutTag(key: Any, defaultValve: T): T {
            return tags.getOrPut(key) {
                defaultValve
            } as T
        }

        // The factory runs only when the key is absent or mapped to null, following the same
        // getOrPut rule.
        fun <T> getOrComputeTag(key: Any, defaultValve: (() -> T)): T {
            return tags.getOrPut(key) {
                defaultValve()
            } as T
        }

        // Only the first block registered for a tag is kept; later calls with an equal tag are
        // ignored until the actions run and are cleared on detach.
        fun <R : Any> addDetachAction(tag: R, block: ((R) -> Unit)) {
            if (detachCallbacks.contains(tag)) return
            detachCallbacks[tag] = { block(tag) }

        }

        fun setClickListener(listener: (View) -> Unit) {
            itemView.setOnClickListener(ClickListener(listener))
        }

        // Ids with no matching view in itemView are skipped.
        fun setClickListeners(ids: IntArray, listener: (View) -> Unit) {
            ids.toList().mapNotNull { getView<View>(it) }.forEach {
                it.setOnClickListener(ViewClickListener(listener))
            }
        }

        fun putTag(key: Any, tag: Any?) {
            tags[key] = tag
        }
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // Routes full binds through the payload overload with an empty payload list.
        return onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // Invalid items stay in the list but are collapsed with GONE, and getItemViewType gives
        // them the spacer layout too. Exceptions from bindData are printed and swallowed so a
        // throwing item does not abort the bind.
        if (isValidItem(item)) {
            holder.itemView.visibility = View.VISIBLE
            try {
                item?.bindData(this, holder, item.data, position, items, payloads)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            holder.itemView.visibility = View.GONE
        }
        onBindListener?.invoke(holder, position)
    }

    /**
     * viewType is used directly as a layout resource id, so every getViewType must return one;
     * INVALID_VIEW_TYPE inflates the spacer layout instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == INVALID_VIEW_TYPE) com.zaltavia.frame.common.R.layout.layout_space
                else viewType, parent, false
            ), parent
        )
    }

    /**
     * An item with null data is invalid without being asked; otherwise the item decides through
     * accepts, given the current list.
     */
    private fun isValidItem(item: AdapterItem?): Boolean {
        item?.data ?: return false
        return item.accepts(item, items)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return INVALID_VIEW_TYPE
        return if (!isValidItem(item)) INVALID_VIEW_TYPE
        else item.getViewType(position, item.data, items)
    }

    fun getItemData(index: Int): Any? {
        return getItem(index)?.data
    }

    /**
     * An out-of-range index throws rather than returning null.
     */
    fun getItem(index: Int): AdapterItem? {
        return items[index]
    }

    /**
     * Collects the data of every item in list order, keeping repeated values.
     */
    fun getAllData(): List<Any> = mutableListOf<Any>().also {
        items.forEach { item ->
            it.add(item.data)
        }
    }

    fun indexOfItem(data: AdapterItem): Int {
        return items.indexOf(data)
    }

    /**
     * The snapshot is taken before the null check, so a null argument returns without notifying
     * listeners; the insert methods below follow the same order.
     */
    fun addItem(data: AdapterItem?) {
        val oldData = getData()
        data ?: return
        items.add(data)
        notifyDataSourceChanged(oldData)
    }

    fun prependItem(data: AdapterItem?) {
        val oldData = getData()
        data ?: return
        insertItem(data, 0)
        notifyDataSourceChanged(oldData)
    }

    fun insertItem(data: AdapterItem?, index: Int) {
        val oldData = getData()
        data ?: return
        items.add(index, data)
        notifyDataSourceChanged(oldData)
    }

    fun insertItems(datas: List<AdapterItem>?, index: Int = 0) {
        val oldData = getData()
        datas ?: return
        items.addAll(index, datas)
        notifyDataSourceChanged(oldData)
    }

    fun addItems(datas: List<AdapterItem>) {
        val oldData = getData()
        items.addAll(datas)
        notifyDataSourceChanged(oldData)
    }

    fun clearItems() {
        val oldData = getData()
        items.clear()
        notifyDataSourceChanged(oldData)
    }

    /**
     * A null list just empties items, and listeners are still notified.
     */
    fun resetItems(datas: List<AdapterItem>?) {
        val oldData = getData()
        if (datas == null) {
            items.clear()
        } else {
            items.clear()
            items.addAll(datas)
        }
        notifyDataSourceChanged(oldData)
    }

    fun removeItem(data: AdapterItem) {
        val oldData = getData()
        items.remove(data)
        notifyDataSourceChanged(oldData)
    }

    fun removeItems(data: List<AdapterItem>?) {
        val oldData = getData()
        data ?: return
        items.removeAll(data)
        notifyDataSourceChanged(oldData)
    }

    /**
     * A null removes the item at index. Otherwise the new item is added at index, pushing the old
     * one to index + 1 where it is removed; [a,b,c] with x at 1 gives [a,x,b,c], then [a,x,c].
     */
    fun replaceItemAt(data: AdapterItem?, index: Int) {
        val oldData = getData()
        if (data == null) {
            items.removeAt(index)
            notifyDataSourceChanged(oldData)
            return
        }
        items.add(index, data)
        items.removeAt(index + 1)
        notifyDataSourceChanged(oldData)
    }

    fun remove(index: Int) {
        val oldData = getData()
        items.removeAt(index)
        notifyDataSourceChanged(oldData)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }


    /**
     * Returns without notifying when index is negative, equals to, or to is not below the size; an
     * index at or past the size throws on the read.
     */
    fun moveItemByIndex(index: Int, to: Int) {
        val oldData = getData()
        if (index < 0) return

        val find = items[index]
        if (index == to) return
        if (to >= items.size) return
        // Moving forward inserts after to, since removing the original at index then shifts the
        // copy back to to; otherwise the insert has shifted the original to index + 1. Example:
        // [a,b,c,d] moving 0 to 2 gives [a,b,c,a,d], then [b,c,a,d]. Moving 3 to 1 gives
        // [a,d,b,c,d], then [a,d,b,c].
        items.add(if (index < to) to + 1 else to, find)
        if (index < to) {
            items.removeAt(index)
        } else {
            items.removeAt(index + 1)
        }
        notifyDataSourceChanged(oldData)
    }

    /**
     * An item not yet in the list is inserted at to; an existing one is moved through
     * moveItemByIndex.
     */
    fun moveItem(data: AdapterItem, to: Int) {
        val oldData = getData()
        val index = this.items.indexOf(data)
        if (index < 0) {
            this.items.add(to, data)
        } else {
            moveItemByIndex(index, to)
        }
        notifyDataSourceChanged(oldData)
    }


    /**
     * Compares by data equality, so every position holding equal data is refreshed, each with its
     * own notifyItemChanged call.
     */
    fun notifyDataChanged(data: Any) {
        this.items.forEachIndexed { index, adapterItem ->
            if (data == adapterItem.data) {
                notifyItemChanged(index)
            }
        }
    }
}
