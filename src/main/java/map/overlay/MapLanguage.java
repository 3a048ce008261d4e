/*
 * Marks which of two languages, Chinese or English, the map uses.
 */
package map.overlay;

/**
 * 标记地图语言
 */
public enum MapLanguage {
    CHINESE, ENGLISH
}
