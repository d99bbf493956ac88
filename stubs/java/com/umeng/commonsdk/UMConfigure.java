/* Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure): the served jar is Dalvik-only
   bytecode that the JVM under Robolectric refuses to load, and its analytics server can't be had.
   init only keeps what it is given. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
