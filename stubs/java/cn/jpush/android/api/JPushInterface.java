/* Stand-in for the JPush SDK (cn.jpush.android.api), not served by any registry: there is no
 * push server here, so the calls only remember what they are given (debug flag, alias) and
 * nothing is registered or sent. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";

    private static volatile boolean debugMode;
    private static volatile boolean initialized;
    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (debugMode) {
            Log.d(TAG, "init: stand-in without a push service");
        }
    }

    /** Remembers the alias; sequence only tags the request and is not used further. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) {
            Log.d(TAG, "setAlias(" + sequence + "): " + newAlias);
        }
    }

    /** Forgets the alias set earlier. */
    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        if (debugMode) {
            Log.d(TAG, "deleteAlias(" + sequence + ")");
        }
    }
}
