/*
 * Event telling a controller to cancel its timers and queued messages.
 */
package ad.download;

public class ReleaseEvent extends AdEvent {
}
