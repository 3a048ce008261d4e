/*
 * Supplies an adapter item's data, which defaults to the implementing object itself.
 */
package adapter.item

interface DataProvider {

    val data: Any
        get() = this
}
