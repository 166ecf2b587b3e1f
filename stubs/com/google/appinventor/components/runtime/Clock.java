// Stand-in for the app builder's Clock (its component runtime is served nowhere): fires Timer every
// second on the main thread, from the screen's start until the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {

    private static final long TIMER_INTERVAL = 1000;

    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Clock(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public void Initialize() {
        handler.postDelayed(this, TIMER_INTERVAL);
    }

    @Override
    public void run() {
        if (!form.isDestroyed()) {
            handler.postDelayed(this, TIMER_INTERVAL);
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }
}
