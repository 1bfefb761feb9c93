/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo), which no registry serves:
 * when a request answers from its cache.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
