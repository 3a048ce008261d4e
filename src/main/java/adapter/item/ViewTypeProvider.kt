package adapter.item

import androidx.annotation.LayoutRes
import com.zaltavia.frame.common.R

/**
 * ViewType provider.
 */
interface ViewTypeProvider {

    /**
     * According to the position and data to determine the view type.
     * @param position the position in the source collection
     * @param data the data item
     * @param source the source collection
     */
    @LayoutRes
    fun getViewType(position: Int, data: Any?, source: List<AdapterItem>): Int

    /**
     * View types are layout ids, so distinct layouts never share a view type.
     */
    companion object {
        @LayoutRes
        val DEFAULT = R.layout.layout_space
    }
}
