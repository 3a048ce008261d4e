package app.imagesearch;

/**
 * 图像检索结果的状态
 */
public enum SearchState {
    /**
     * 检索开始
     */
    START, SUCCESS, ERROR
}
