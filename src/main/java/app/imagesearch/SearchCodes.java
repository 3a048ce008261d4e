/*
 * Integer result codes, of which CloudSearchPresenter.onResult treats only RESULT_OK as success.
 */
package app.imagesearch;

/**
 * 定义图像检索结果的码
 */
public class SearchCodes {

    public static final int RESULT_OK = 0;
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_FAILED = 2;

}
