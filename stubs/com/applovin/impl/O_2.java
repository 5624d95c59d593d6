// Stand-in for the main-thread executor.
package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class O_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
