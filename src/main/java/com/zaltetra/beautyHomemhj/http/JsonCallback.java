/*
 * Parses an OkHttp response body into the callback's type with a Gson that uses custom adapters
 * for strings, booleans, numbers and every List type; that Gson is built on first use and then
 * reused by this callback. Before parsing, a body whose first key is status 401 or code 600 raises
 * RequestErrorException. OkGo then reports it through onError instead of onSuccess.
 */
package com.zaltetra.beautyHomemhj.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.http.json.BooleanTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.DoubleTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.FloatTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.IntegerTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.ListTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.LongTypeAdapter;
import com.zaltetra.beautyHomemhj.http.json.StringTypeAdapter;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Gson gson;

    /**
     * Each constructor sets at most one of these; with the Context-only constructor neither is
     * set, and convertResponse returns null data.
     */
    private Type mType;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        this.mType = type;
    }

    public JsonCallback(Context context) {
    }

    public JsonCallback(Class<T> clazz, Context context) {
        this.clazz = clazz;
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null data rather than an error.
        if (body == null) return null;
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()))
                    .registerTypeHierarchyAdapter(List.class, new ListTypeAdapter())
                    .create();
        }

        // The body is read once into a string, and both checks and Gson use it. A check runs only
        // when its key comes first: indexOf returns 2 when the text starts with {"status". For
        // example, {"status":401,"message":"x"} throws with message x, while
        // {"data":1,"status":401} goes straight to Gson.
        String json = response.body().string();
        // 登录失效
        if (json.indexOf("status") == 2) {
            JSONObject jsObjects = new JSONObject(json);
            if (jsObjects.getInt("status") == 401) {
                throw new RequestErrorException(jsObjects.getString("message"));
            }
        }
        if (json.indexOf("code") == 2) {
            JSONObject jsObjects1 = new JSONObject(json);
            // Code 600 also raises RequestErrorException, but with a fixed message instead of the
            // server's, so DialogCallback shows the same no-login dialog.
            if (jsObjects1.getInt("code") == 600) {
                throw new RequestErrorException("企业盒子");
            }
        }


        T data = null;
        if (mType != null) {
            data = gson.fromJson(json, mType);

        }
        // When both a Type and a class are set, the class result overwrites the Type result.
        if (clazz != null) {
            data = gson.fromJson(json, clazz);
        }
        return data;
    }
}
