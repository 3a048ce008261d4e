package adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.frame.common.R
import com.zaltavia.frame.common.adapter.commonAdapter.CommonAdapter

/**
 * All in one adapter item API.
 */
interface AdapterItem : ViewTypeProvider, ItemBinder, DataProvider, ItemFilter, IdProvider {

    /**
     * Adapter item that shows the empty space layout and binds nothing.
     */
    object SpaceItem : AdapterItem {

        /**
         * The view type is the layout resource id itself, the same space layout as
         * ViewTypeProvider.DEFAULT.
         */
        override fun getViewType(position: Int, data: Any?, source: List<AdapterItem>) = R.layout.layout_space

        /**
         * Left empty on purpose, because the space layout has no views to fill.
         */
        override fun bindData(
            adapter: RecyclerView.Adapter<*>,
            holder: CommonAdapter.CommonViewHolder,
            data: Any?,
            position: Int,
            source: List<AdapterItem>,
            payloads: List<Any>,
        ) {
        }
    }
}
