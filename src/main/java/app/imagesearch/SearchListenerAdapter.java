/*
 * Gives empty bodies for both SearchListener methods, so subclasses override only the events they
 * need.
 */
package app.imagesearch;

public abstract class SearchListenerAdapter implements SearchListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(int resultCode, String resultCode1, String casePath, String code) {
    }
}
