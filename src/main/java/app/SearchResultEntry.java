/*
 * Plain holder whose public fields are set directly and read back through the SearchResult
 * getters; SearchSession sets only code and message for an error, leaving success false.
 */
package app;

import app.imagesearch.SearchResult;

/**
 * The result of a cloud image search.
 */
public class SearchResultEntry implements SearchResult {
    public boolean success;
    public String casePath;
    public int code;
    public String message;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getCasePath() {
        return casePath;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
