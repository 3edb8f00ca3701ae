/*
 * Executor that runs each task later on the main thread by posting it to a main-looper Handler,
 * never inline on the caller.
 */
package com.dralevo.streamdownload;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
