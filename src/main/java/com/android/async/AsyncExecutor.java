/*
 * Runs tasks on at most the given number of threads, one new thread per task until that many
 * exist; later tasks wait in an unbounded queue, and a count below one throws
 * IllegalArgumentException.
 */
package com.android.async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs background work on a fixed number of threads, started as work arrives.
 */
public class AsyncExecutor extends ThreadPoolExecutor {

    public AsyncExecutor(int threads) {
        super(threads, threads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
