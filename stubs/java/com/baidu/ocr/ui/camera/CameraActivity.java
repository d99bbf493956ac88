/* Stand-in for the Baidu OCR UI library (com.baidu.ocr.ui.camera.CameraActivity), not served by
 * any registry: there is no camera capture here. Started with KEY_OUTPUT_FILE_PATH, it writes a
 * small placeholder JPEG to that path and finishes with RESULT_OK and the extras it was given;
 * without a path (or when the file cannot be written) it finishes with RESULT_CANCELED. */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final String TAG = "CameraActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Camera not available");
        setContentView(view);

        Intent started = getIntent();
        String path = started.getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (path != null && writePlaceholder(new File(path))) {
            Intent result = new Intent();
            Bundle extras = started.getExtras();
            if (extras != null) {
                result.putExtras(extras);
            }
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean writePlaceholder(File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
