package adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.frame.common.adapter.commonAdapter.CommonAdapter

/**
 * Binding gets the adapter and the whole source list, so a bind may depend on neighbouring items.
 */
interface ItemBinder {

    /**
     * Bind data to ViewHolder
     * @param data the data item
     * @param source source collection
     */
    fun bindData(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonAdapter.CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<AdapterItem>,
        payloads: List<Any> = ArrayList(),
    )
}
