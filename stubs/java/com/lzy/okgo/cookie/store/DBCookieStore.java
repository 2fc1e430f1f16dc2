// Stand-in for OkGo's DBCookieStore (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies per host; persistent ones are also written to the app's preferences. */
public class DBCookieStore {
    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public DBCookieStore(Context context) {
        // Persists to SharedPreferences rather than the database OkGo's DBCookieStore uses.
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = load(url);
        for (Cookie cookie : list) {
            hostCookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
        }
        StringBuilder saved = new StringBuilder();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.persistent()) saved.append(cookie).append('\n');
        }
        prefs.edit().putString(url.host(), saved.toString()).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load(url).values()) {
            // Expired cookies are skipped but left stored, where OkGo removes them.
            if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private Map<String, Cookie> load(HttpUrl url) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            for (String line : prefs.getString(url.host(), "").split("\n")) {
                Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
                if (cookie != null) hostCookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
            }
            cookies.put(url.host(), hostCookies);
        }
        return hostCookies;
    }
}
