/*
 * Lets a caller register one result callback and pause or resume searching.
 */
package app.imagesearch;

public interface SearchController {
    void setListener(SearchResultCallback callback);
    void pause();
    void resume();
}
