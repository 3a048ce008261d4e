package adapter.item

/**
 * Id provider for adapter item,
 * by default the data's hashcode is used as the id.
 */
interface IdProvider {

    /**
     * Provide an item's id; 0 when there is no data.
     */
    fun getId(data: Any?): Long = data?.hashCode()?.toLong() ?: 0L
}
