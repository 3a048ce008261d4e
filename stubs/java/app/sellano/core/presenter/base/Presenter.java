// Stand-in for the TapAd SDK's presenter type, bound to a popup (popup.base.PopupConfig.bindPresenter)
// and working with its controller D.
package app.sellano.core.presenter.base;

public interface Presenter<D> {
}
