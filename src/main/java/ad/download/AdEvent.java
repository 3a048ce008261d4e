/*
 * Empty base type for the events passed to the onEvent methods, which dispatch by subclass.
 */
package ad.download;

public class AdEvent {
}
