/*
 * Shows a dialog with a RecyclerView list of city names and two buttons. onCreate fills the list
 * with a default set of names. setDataChange can then build the dialog if needed and swap in the
 * caller's list. A button click closes the dialog and then calls the matching listener, if one is
 * set, and the tv_success label only closes it.
 */
package com.cyletia.nanjingwisdom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.base.BaseDialog;
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityCityAdapter;

import java.util.ArrayList;

public class ChoseCityDialog extends BaseDialog implements View.OnClickListener {
    private TextView btn_ok, title, btn_cancel, content;
    private OnOkClickListener mOnOkClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    private OnDismisClickListener mOnDismissClickListener;
    private String titleTxt, contentTxt;
    /**
     * Only set by the three-argument constructor; the other two leave it null when onCreate builds
     * the layout manager.
     */
    private Context context;
    private RecyclerView choseCityRv;
    private ArrayList<String> cityList = new ArrayList<>();
    private CommunityCityAdapter cityAdapter;

    public ChoseCityDialog(Context context) {
        super(context);
    }

    public ChoseCityDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * title labels btn_ok and content labels btn_cancel; a null value keeps the layout's text.
     */
    public ChoseCityDialog(Context context, String title, String content) {
        super(context);
        this.context = context;
        this.titleTxt = title;
        this.contentTxt = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.chose_city_type);
        choseCityRv = (RecyclerView) findViewById(R.id.chose_city_rv);
        // Clears the list first, so each onCreate run starts with exactly eight copies of the same
        // city name.
        cityList.clear();
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        cityList.add("南京");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        choseCityRv.setLayoutManager(linearLayoutManager);
        // The adapter gets cityList itself, so setDataChange gives it the new list through
        // setNewData.
        cityAdapter = new CommunityCityAdapter(R.layout.community_chose_city_item, cityList);
        choseCityRv.setAdapter(cityAdapter);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        content = (TextView) findViewById(R.id.tv_success);
        title = (TextView) findViewById(R.id.title);
        if (titleTxt != null) {
            btn_ok.setText(titleTxt);
        }
        if (contentTxt != null) {
            btn_cancel.setText(contentTxt);
        }
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        content.setOnClickListener(this);
        // The back key and an outside touch both leave the dialog open; only a button or the
        // tv_success label closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A null list throws at the size log. The caller's list object is kept, not copied, so later
     * changes the caller makes to it are shared with the dialog.
     */
    public void setDataChange(ArrayList<String> list) {
        Log.e("ChoseCityDialog", list.size() + "");
        // Runs onCreate, which sets the content view and builds the RecyclerView and adapter, when
        // that has not been done yet. It fills cityList, so the caller's list is kept after it.
        if (cityAdapter == null) {
            create();
        }
        this.cityList = list;
        cityAdapter.setNewData(cityList);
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

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mOnOkClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.mOnCancelClickListener = listener;
    }

    public void setmOnDismissClickListener(OnDismisClickListener listener) {
        this.mOnDismissClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before each listener runs, and it closes even when no listener is set.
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
            case R.id.tv_success:
                dismiss();
                break;
        }
    }
}
