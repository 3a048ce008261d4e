/*
 * Lists the five kinds of additional layer a map can hold.
 */
package map.overlay;

/**
 * 附加层类型
 */
public enum  LayerType {
    MAP_LAYER_OVERLAY,
    BM_LAYER_OVERLAY,
    MAP_LAYER_HEATMAP,
    MAP_LAYER_HEXAGONMAP,
    MAP_LAYER_LOCATION
}
