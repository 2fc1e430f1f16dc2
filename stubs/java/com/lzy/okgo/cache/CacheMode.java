// Stand-in for OkGo's CacheMode (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cached copy is kept or delivered. */
    NO_CACHE,
    /** The last good answer for the cache key is delivered first, then the network answer. */
    FIRST_CACHE_THEN_REQUEST
}
