// Stand-in for OkGo's base Request (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/** Collects url, tag, headers, params and cache settings, then runs the call through OkGo's client. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    /** The url and method (with body) of the HTTP request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(() -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = generateRequest().tag(tag);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                call = okGo.getOkHttpClient().newCall(builder.build());
            } catch (RuntimeException e) {
                callback.onError(new Response<>(null, e));
                callback.onFinish();
                return;
            }
            // Without cacheKey the bare url is the key, so requests differing only in params share
            // one entry; OkGo's default key includes the params.
            final String key = cacheKey != null ? cacheKey : url;
            // Only FIRST_CACHE_THEN_REQUEST reads the cache here; other cached modes only write
            // it, unlike OkGo, where IF_NONE_CACHE_REQUEST and REQUEST_FAILED_READ_CACHE also read
            // it.
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                Object cached = okGo.getCache(key);
                if (cached != null) callback.onCacheSuccess(new Response<>((T) cached, null));
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, new Response<>(null, e), false);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    try {
                        if (raw.code() == 404 || raw.code() >= 500) {
                            throw new IOException("network error! http response code is " + raw.code());
                        }
                        T body = callback.convertResponse(raw);
                        if (cacheMode != CacheMode.NO_CACHE && body != null) okGo.putCache(key, body);
                        deliver(callback, new Response<>(body, null), true);
                    } catch (Throwable e) {
                        deliver(callback, new Response<>(null, e), false);
                    } finally {
                        raw.close();
                    }
                }
            });
        });
    }

    private void deliver(AbsCallback<T> callback, Response<T> response, boolean success) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (success) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
