// Stand-in for EasyHttp's CacheMode (com.zhouyou.http): how a request with a cache key uses the
// answer kept under it.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** The server is asked; the kept answer is given only when the server can't be reached. */
    FIRSTREMOTE,
    /** The kept answer is given at once, then the server's answer. */
    CACHEANDREMOTE
}
