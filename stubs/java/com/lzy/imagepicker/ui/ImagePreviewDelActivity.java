/* Stand-in for ImagePicker (com.lzy.imagepicker), not served in this API: previews the images
 * passed in EXTRA_IMAGE_ITEMS, starting at EXTRA_SELECTED_IMAGE_POSITION (tap the image for the
 * next one), lets the user delete the shown one, and always finishes with RESULT_CODE_BACK and the
 * remaining items in EXTRA_IMAGE_ITEMS. Needs a manifest entry. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewDelActivity extends Activity {
    private static final String STATE_ITEMS = "state_items";
    private static final String STATE_POSITION = "state_position";

    private ArrayList<ImageItem> items = new ArrayList<>();
    private int position;
    private ImageView imageView;
    private TextView counter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (source != null) {
            Serializable passed = source.getSerializable(
                    savedInstanceState != null ? STATE_ITEMS : ImagePicker.EXTRA_IMAGE_ITEMS);
            if (passed instanceof List) {
                items = new ArrayList<>((List<ImageItem>) passed);
            }
            position = source.getInt(
                    savedInstanceState != null ? STATE_POSITION : ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barText("←");
        counter = barText("");
        TextView delete = barText("删除");
        bar.addView(back);
        bar.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(delete);
        root.addView(bar);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        back.setOnClickListener(v -> finish());
        delete.setOnClickListener(v -> deleteCurrent());
        imageView.setOnClickListener(v -> {
            if (!items.isEmpty()) {
                position = (position + 1) % items.size();
                showCurrent();
            }
        });
        showCurrent();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void deleteCurrent() {
        if (items.isEmpty()) {
            return;
        }
        items.remove(position);
        if (items.isEmpty()) {
            finish();
            return;
        }
        position = Math.min(position, items.size() - 1);
        showCurrent();
    }

    private void showCurrent() {
        if (items.isEmpty()) {
            counter.setText("0/0");
            imageView.setImageDrawable(null);
            return;
        }
        position = Math.max(0, Math.min(position, items.size() - 1));
        counter.setText((position + 1) + "/" + items.size());
        imageView.setImageBitmap(decodeForScreen(items.get(position).path));
    }

    private Bitmap decodeForScreen(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels
                && bounds.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_ITEMS, items);
        outState.putInt(STATE_POSITION, position);
    }

    @Override
    public void finish() {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_BACK, result);
        super.finish();
    }
}
