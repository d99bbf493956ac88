/* Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), not served by any
 * registry: an image to share, given as a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
