// Stand-in for the TapAd SDK's component type: what app.sellano.core.ServiceRegistry holds by name.
package app.sellano.core.download.common;

public interface AdComponent {
}
