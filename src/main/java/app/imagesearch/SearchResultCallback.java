package app.imagesearch;

/**
 * 图像检索的结果回调
 */
public interface SearchResultCallback {
    /**
     * 检索状态变化回调
     */
    void onStateChanged(SearchState state, SearchResult result);
}
