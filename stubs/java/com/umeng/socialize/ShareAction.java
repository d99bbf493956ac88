/* Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction), not served by any
 * registry: open() shows a real chooser of the display list, and share() reports onStart then
 * onResult to the callback without sending anything to any platform (onError when there is no
 * media to share). */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static final String TAG = "ShareAction";

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms.clone();
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Shows the share board; picking an entry shares to that platform. */
    public void open() {
        if (activity == null || activity.isFinishing() || displayList.length == 0) {
            Log.w(TAG, "open: nothing to show");
            return;
        }
        final SHARE_MEDIA[] choices = displayList;
        String[] labels = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            labels[i] = choices[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    dialog.dismiss();
                    setPlatform(choices[which]).share();
                })
                .show();
    }

    /**
     * Shares to the platform set. Without a platform there is nobody to name in the callback,
     * so it is only logged.
     */
    public void share() {
        if (platform == null) {
            Log.w(TAG, "share: no platform set");
            return;
        }
        if (callback == null) {
            return;
        }
        if (media == null) {
            callback.onError(platform, new IllegalStateException("nothing to share"));
            return;
        }
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
