/* Stand-in for the LoadingBar2 library (com.dyhdyh.widget.loadingbar2.LoadingBar), not served by
 * any registry: dialog(context) shows a real Dialog with the inflated layout, and cancel()
 * dismisses the one shown for that context. */
package com.dyhdyh.widget.loadingbar2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

public class LoadingBar {
    private static final Map<Context, Dialog> SHOWN = new WeakHashMap<>();

    private final Context context;
    private int layoutRes;

    private LoadingBar(Context context) {
        this.context = context;
    }

    public static LoadingBar dialog(Context context) {
        return new LoadingBar(context);
    }

    public LoadingBar setFactoryFromResource(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Shows the dialog, replacing one already shown for the same context. */
    public void show() {
        if (context == null || layoutRes == 0) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        cancel();
        View view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnDismissListener(d -> {
            synchronized (SHOWN) {
                if (SHOWN.get(context) == d) {
                    SHOWN.remove(context);
                }
            }
        });
        synchronized (SHOWN) {
            SHOWN.put(context, dialog);
        }
        dialog.show();
    }

    /** Dismisses the dialog shown for this context, if any. */
    public void cancel() {
        if (context == null) {
            return;
        }
        Dialog dialog;
        synchronized (SHOWN) {
            dialog = SHOWN.remove(context);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
