/* Stand-in for XPopup (com.lxj.xpopup), not served in this API: a centered title / message /
 * cancel / confirm popup. With bindLayout(id) the given layout is used when it has the views
 * tv_title, tv_content, tv_cancel and tv_confirm; otherwise the popup builds its own. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;
    private int bindLayoutId;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /** Uses this layout for the popup (see the class comment for the view ids it looks for). */
    public ConfirmPopupView bindLayout(int layoutId) {
        this.bindLayoutId = layoutId;
        return this;
    }

    @Override
    protected View onCreateContent() {
        View root = inflateBoundLayout();
        TextView titleView = findByName(root, "tv_title");
        TextView contentView = findByName(root, "tv_content");
        TextView cancelView = findByName(root, "tv_cancel");
        TextView confirmView = findByName(root, "tv_confirm");
        if (root == null || contentView == null || cancelView == null || confirmView == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(dp(20), dp(20), dp(20), dp(8));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(10));
            box.setBackground(background);
            box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            titleView = addText(box, 18, Gravity.CENTER);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            contentView = addText(box, 15, Gravity.CENTER);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            box.addView(buttons);
            cancelView = addButton(buttons, Color.GRAY);
            confirmView = addButton(buttons, 0xFF1E88E5);
            root = box;
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        contentView.setText(content);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        } else if (TextUtils.isEmpty(cancelView.getText())) {
            cancelView.setText(android.R.string.cancel);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        } else if (TextUtils.isEmpty(confirmView.getText())) {
            confirmView.setText(android.R.string.ok);
        }
        cancelView.setVisibility(hideCancel ? GONE : VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        return root;
    }

    private View inflateBoundLayout() {
        if (bindLayoutId == 0) {
            return null;
        }
        try {
            return LayoutInflater.from(getContext()).inflate(bindLayoutId, this, false);
        } catch (RuntimeException missingOrBroken) {
            return null;
        }
    }

    private TextView findByName(View root, String idName) {
        if (root == null) {
            return null;
        }
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }

    private TextView addText(LinearLayout box, int sizeSp, int gravity) {
        TextView text = new TextView(getContext());
        text.setTextSize(sizeSp);
        text.setTextColor(0xFF333333);
        text.setGravity(gravity);
        text.setPadding(0, 0, 0, dp(12));
        box.addView(text, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private TextView addButton(LinearLayout row, int color) {
        TextView button = new TextView(getContext());
        button.setTextSize(15);
        button.setTextColor(color);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        row.addView(button);
        return button;
    }
}
