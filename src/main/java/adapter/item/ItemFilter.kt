package adapter.item

/**
 * Accepts every item by default. Override it to refuse an insert or a replacement.
 */
interface ItemFilter {
    /**
     * Determine whether this adapter item should set into the source collection
     * @param item the adapter item may insert or set to the position
     * @param source the source collection
     */
    fun accepts(item: AdapterItem, source: List<AdapterItem>): Boolean = true
}
