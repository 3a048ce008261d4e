/*
 * Sends one HTTP request through HttpURLConnection, streaming an optional POST body and reporting
 * upload progress. run() calls execute(), reports the response or the HttpException to the
 * callback, and then disconnects. A cancelled flag, read and written under lock, stops execute()
 * only before the connection opens and suppresses callbacks after that.
 */
package app;

import app.http.HttpException;
import app.progress.ProgressCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class DownloadTask implements HttpTask {
    /**
     * Guards the cancelled flag between the thread calling cancel() and the worker thread.
     */
    private Object lock = new Object();
    private volatile boolean cancelled = false;
    private ProgressCallback progressListener;
    private HttpRequest request;
    private ResponseCallback callback;
    private HttpURLConnection connection;
    private HttpResponse response;

    public DownloadTask(HttpRequest request) {
        this(request, null);
    }

    public DownloadTask(HttpRequest request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
        this.connection = null;
        this.response = null;
    }

    /**
     * Nulls the callback and progress listener before raising the flag, so reports stop even while
     * a request is in flight. Later calls do nothing.
     */
    @Override
    public void cancel() {
        if (!cancelled) {
            callback = null;
            progressListener = null;
            synchronized (lock) {
                cancelled = true;
            }
        }
    }

    /**
     * Returns null without connecting if the task is already cancelled. On success the output and
     * body streams are closed, but the connection is left open, and run() disconnects it.
     */
    public HttpResponse execute() throws HttpException {
        synchronized (lock) {
            if (cancelled) {
                return null;
            }
        }
        InputStream[] bodyStreams = null;
        OutputStream os = null;
        try {
            this.connection = (HttpURLConnection) this.request.url.openConnection();
            this.connection.setConnectTimeout(this.request.config.connectTimeout);
            this.connection.setReadTimeout(this.request.config.readTimeout);
            this.connection.setUseCaches(this.request.config.useCaches);
            this.connection.setRequestMethod(this.request.method);
            if (this.request.headers != null) {
                for (Map.Entry<String, String> entry : this.request.headers.entrySet()) {
                    this.connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // length is the declared body size and serves as the progress total. Non-POST requests
            // send no body.
            int length = 0;
            if ("POST".equals(this.request.method) && this.request.body != null) {
                length = this.request.body.getSize();
                bodyStreams = this.request.body.openStreams();
            }
            // Streams are sent in order through a 1 KB buffer, and byteSum runs across all of
            // them. For example, two 1500-byte streams read in full chunks report 1024, 1500, 2524
            // and 3000.
            if (bodyStreams != null && bodyStreams.length > 0) {
                this.connection.setDoOutput(true);
                os = this.connection.getOutputStream();
                int byteSum = 0;
                byte[] buffer = new byte[1024];
                for (InputStream tempIn : bodyStreams) {
                    while (true) {
                        int readLen = tempIn.read(buffer);
                        if (readLen == -1) {
                            break;
                        }
                        os.write(buffer, 0, readLen);
                        // The listener is read once per chunk, so a concurrent cancel() that nulls
                        // the field cannot break the call.
                        ProgressCallback listener = this.progressListener;
                        if (listener != null) {
                            listener.onProgress(byteSum += readLen, length);
                        }
                    }
                }
                os.flush();
            }
            this.response = new HttpResponse(this.connection, this.request.responseType);
            if (os != null) {
                IoUtils.closeQuietly(os);
            }
            if (bodyStreams != null) {
                for (InputStream tempIn2 : bodyStreams) {
                    IoUtils.closeQuietly(tempIn2);
                }
            }
            return this.response;
        } catch (IOException e) {
            if (this.connection != null) {
                this.connection.disconnect();
            }
            if (os != null) {
                IoUtils.closeQuietly(os);
            }
            if (bodyStreams != null) {
                for (InputStream tempIn3 : bodyStreams) {
                    IoUtils.closeQuietly(tempIn3);
                }
            }
            throw new HttpException(e);
        } catch (Throwable th) {
            if (os != null) {
                IoUtils.closeQuietly(os);
            }
            if (bodyStreams != null) {
                for (InputStream tempIn3 : bodyStreams) {
                    IoUtils.closeQuietly(tempIn3);
                }
            }
            throw th;
        }
    }

    public void setProgressListener(ProgressCallback listener) {
        this.progressListener = listener;
    }

    /**
     * onSuccess runs only when the task is not cancelled and a callback remains. The connection is
     * disconnected on every path.
     */
    @Override
    public void run() {
        boolean cancelFlag = false;
        boolean exceptionFlag = false;
        try {
            try {
                HttpResponse response = execute();
                synchronized (lock) {
                    cancelFlag = cancelled;
                }
                ResponseCallback currentCallback = this.callback;
                if (!cancelFlag && currentCallback != null) {
                    // Set before onSuccess so the catch below never also reports onFailure once
                    // success has been entered.
                    exceptionFlag = true;
                    currentCallback.onSuccess(response);
                }
                if (this.connection != null) {
                    this.connection.disconnect();
                }
            } catch (HttpException e) {
                ResponseCallback currentCallback = this.callback;
                // A cancel() before this point has nulled the callback, so no failure is reported.
                if (!cancelFlag && !exceptionFlag && currentCallback != null) {
                    currentCallback.onFailure(e);
                }
                if (this.connection != null) {
                    this.connection.disconnect();
                }
            }
        } catch (Throwable th) {
            if (this.connection != null) {
                this.connection.disconnect();
            }
            throw th;
        }
    }

    @Override
    public HttpResponse getResponse() {
        return this.response;
    }
}
