// Stand-in for the TapAd SDK's popup tracker type, handed to popup callbacks
// (popup.base.PopupHandle).
package app.sellano.core.presenter.base.track;

public interface PopupTracker {
}
