// Stand-in for the app builder's RetValManager (its component runtime is served nowhere), the channel
// that carries results and errors to the companion host of a live session. That host is not rebuilt:
// what it would be sent goes to the log, under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {

    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
