/* Stand-in for the Umeng share SDK (com.umeng.socialize.media.DingCallBack), not served by any
 * registry: the screen DingTalk returns to after a share. No DingTalk share ever starts here, so
 * it has nothing to hand on and closes at once. */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
