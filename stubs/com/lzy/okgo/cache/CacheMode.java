package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's cache modes (com.lzy.okgo.cache.CacheMode). The app only uses NO_CACHE,
 * and the stand-in caches nothing.
 */
public enum CacheMode {
    NO_CACHE
}
