/*
 * Shows a small dialog with three choice buttons and a dismiss label. Its optional labels replace
 * the layout text only when they are non-null. Each click closes the dialog first and then calls
 * the listener set for that button, if there is one. The dismiss label only closes the dialog.
 */
package com.cyletia.nanjingwisdom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.base.BaseDialog;

public class ChoseAuthTypeDialog extends BaseDialog implements View.OnClickListener {
    private TextView btn_ok, title, btn_cancel, tvDismess, tv_family;
    private OnOkClickListener mOnOkClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    private OnFamilyClickListener mOnFamilyClickListener;

    private String titleTxt, contentTxt, family;

    public ChoseAuthTypeDialog(Context context) {
        super(context);
    }

    /**
     * titleTxt goes on btn_ok, contentTxt on btn_cancel and family on tv_family. A null argument
     * keeps the layout's text.
     */
    public ChoseAuthTypeDialog(Context context, String titleTxt, String contentTxt, String family) {
        super(context);
        this.titleTxt = titleTxt;
        this.contentTxt = contentTxt;
        this.family = family;
    }

    /**
     * This constructor and the context-only one leave every label null, so the layout text is
     * shown.
     */
    public ChoseAuthTypeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.door_card_chose_auth_type);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        tvDismess = (TextView) findViewById(R.id.tv_dismiss);
        title = (TextView) findViewById(R.id.title);
        tv_family = (TextView) findViewById(R.id.tv_family);
        if (titleTxt != null) {
            btn_ok.setText(titleTxt);
        }
        if (contentTxt != null) {
            btn_cancel.setText(contentTxt);
        }
        if (family != null) {
            tv_family.setText(family);
        }
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        tvDismess.setOnClickListener(this);
        tv_family.setOnClickListener(this);
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    public interface OnFamilyClickListener {
        void onFamilyClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mOnOkClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.mOnCancelClickListener = listener;
    }

    /**
     * Listeners are read only at click time, so they can be set before or after the dialog is
     * shown.
     */
    public void setmOnFemilyClickListener(OnFamilyClickListener listener) {
        this.mOnFamilyClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses, even when no listener is set; an id that matches no case leaves
        // the dialog open.
        switch (v.getId()) {
            case R.id.btn_ok:
                dismiss();
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOkClick();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick();
                }
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_family:
                dismiss();
                if (mOnFamilyClickListener != null) {
                    mOnFamilyClickListener.onFamilyClick();
                }
                break;
        }
    }
}
