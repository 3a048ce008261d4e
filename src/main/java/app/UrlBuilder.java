/*
 * Collects form-encoded query parameters and appends them to a base URL. addParam encodes each
 * name and value with the chosen charset, UTF-8 by default, and joins pairs with &. toUrl attaches
 * them with ?, or with & if the base already contains ?.
 */
package app;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class UrlBuilder {

    private StringBuilder params;

    private String baseUrl;

    private Charset charset = StandardCharsets.UTF_8;

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    public URL toUrl() throws MalformedURLException {
        // A null base becomes an empty string, which has no protocol, so new URL throws
        // MalformedURLException.
        String urlStr = this.baseUrl == null ? "" : this.baseUrl;
        StringBuilder builder = this.params;
        if (builder != null && builder.length() > 0) {
            urlStr = urlStr + (urlStr.contains("?") ? "&" : "?") + this.params.toString();
        }
        return new URL(urlStr);
    }

    public void addParam(String name, String value) {
        // Null values and empty names are skipped, but an empty value is kept: name "q" with value
        // "" adds q=.
        if (value == null || TextUtils.isEmpty(name)) {
            return;
        }
        if (this.params == null) {
            this.params = new StringBuilder();
        } else if (this.params.length() > 0) {
            this.params.append("&");
        }
        // A charset change affects only parameters added after it; earlier pairs stay as already
        // encoded.
        this.params.append(URLEncoder.encode(name, this.charset));
        this.params.append("=");
        this.params.append(URLEncoder.encode(value, this.charset));
    }
}
