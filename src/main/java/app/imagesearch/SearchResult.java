package app.imagesearch;

/**
 * 图像检索结果
 */
public interface SearchResult {
    /**
     * @return 检索结果返回码
     */
    int getCode();

    /**
     * @return 案列包文件的路径
     */
    String getCasePath();

    /**
     * @return 检索是否成功
     */
    boolean isSuccess();

    /**
     * @return 错误信息
     */
    String getMessage();
}
