/*
 * Shows a dialog offering three car choices and a dismiss label. Labels given to the constructor
 * replace the layout text only when they are non-null. A click on any choice closes the dialog and
 * then calls that choice's listener, if one is set.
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

public class ChoseCarTypeDialog extends BaseDialog implements View.OnClickListener {
    private TextView btn_bad, new_car, title, good_car, tvDismess;
    private OnOkClickListener mOnOkClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    private OnDismisClickListener mOnDismissClickListener;

    private String newCar, goodCar, badTxt;

    public ChoseCarTypeDialog(Context context) {
        super(context);
    }

    /**
     * newCar labels btn_new_car, goodCar labels btn_good and badTxt labels btn_bad. A null
     * argument keeps the layout's text.
     */
    public ChoseCarTypeDialog(Context context, String newCar, String goodCar, String badTxt) {
        super(context);
        this.newCar = newCar;
        this.goodCar = goodCar;
        this.badTxt = badTxt;
    }

    /**
     * This constructor and the context-only one leave the labels null, so the layout text is
     * shown.
     */
    public ChoseCarTypeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.car_chose_type);
        new_car = (TextView) findViewById(R.id.btn_new_car);
        good_car = (TextView) findViewById(R.id.btn_good);
        btn_bad = (TextView) findViewById(R.id.btn_bad);
        tvDismess = (TextView) findViewById(R.id.tv_dismiss);
        title = (TextView) findViewById(R.id.title);
        if (newCar != null) {
            new_car.setText(newCar);
        }
        if (goodCar != null) {
            good_car.setText(goodCar);
        }
        if (badTxt != null) {
            btn_bad.setText(badTxt);
        }
        new_car.setOnClickListener(this);
        btn_bad.setOnClickListener(this);
        good_car.setOnClickListener(this);
        tvDismess.setOnClickListener(this);
        // Neither the back key nor an outside touch closes the dialog; only a click on one of the
        // four labels does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface OnDismisClickListener {
        void onDismissClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    /**
     * btn_new_car calls this listener.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mOnOkClickListener = listener;
    }

    /**
     * btn_good calls this listener.
     */
    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.mOnCancelClickListener = listener;
    }

    /**
     * btn_bad calls this listener.
     */
    public void setmOnDismissClickListener(OnDismisClickListener listener) {
        this.mOnDismissClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before each listener runs, and it closes even when no listener is set.
        switch (v.getId()) {
            case R.id.btn_new_car:
                dismiss();
                if (mOnOkClickListener != null) {
                    mOnOkClickListener.onOkClick();
                }
                break;
            case R.id.btn_bad:
                dismiss();
                if (mOnDismissClickListener != null) {
                    mOnDismissClickListener.onDismissClick();
                }
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.btn_good:
                dismiss();
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick();
                }
                break;
        }
    }
}
