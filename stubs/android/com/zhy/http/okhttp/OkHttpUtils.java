// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: a GET through
// one shared OkHttpClient, its answer handed to the callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * This builder takes only a URL; the library's GET builder also takes headers, query
     * parameters, a tag and a request id.
     */
    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * A 2xx body goes to onResponse; a failure or any other status to onError.
         */
        public void execute(final StringCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, 0);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        final String body = response.body().string();
                        if (!response.isSuccessful()) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(body, 0);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
