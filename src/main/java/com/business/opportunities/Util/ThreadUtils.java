/*
 * Hands out three process-wide executors: a fixed pool, a cached pool and a single-thread
 * executor. Each is created on first request and then reused.
 */
package com.business.opportunities.Util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static Executor fixedTheadPool;
    private static Executor singledTheadPool;
    private static Executor cachedTheadPool;

    /**
     * nThread only matters on the first call. FixedThreadPool(4) followed by FixedThreadPool(8)
     * returns the same 4-thread pool both times.
     */
    public static Executor FixedThreadPool(int nThread) {
        // All three getters lock on the class object, so creating one pool also makes callers of
        // the others wait.
        synchronized (ThreadUtils.class){
            if (fixedTheadPool == null){
                synchronized (ThreadUtils.class){
                    fixedTheadPool = Executors.newFixedThreadPool(nThread);
                }
            }
            return fixedTheadPool;
        }
    }
    public static Executor CachedThreadPool() {
        synchronized (ThreadUtils.class){
            if (cachedTheadPool == null){
                synchronized (ThreadUtils.class){
                    cachedTheadPool = Executors.newCachedThreadPool();
                }
            }
            return cachedTheadPool;
        }
    }
    public static Executor SingledThreadPool() {
        synchronized (ThreadUtils.class){
            if (singledTheadPool == null){
                synchronized (ThreadUtils.class){
                    singledTheadPool = Executors.newSingleThreadExecutor();
                }
            }
            return singledTheadPool;
        }
    }
}
