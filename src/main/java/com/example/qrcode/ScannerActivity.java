package com.example.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyletia.nanjingwisdom.R;
import com.example.qrcode.utils.QRCodeDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * The QR module's scan screen.
 *
 * DEVICE STAND-IN: the camera preview and live decoding are a device this build has no part for.
 * In their place the screen takes the code as typed text (or as the {@link #EXTRA_SCAN_RESULT}
 * extra it is started with, shown ready to confirm); with {@link #EXTRA_ENABLE_SCAN_FROM_PIC} it
 * also reads a QR code from a picked picture (ZXing). Either way it finishes with RESULT_OK and
 * the text under {@link #RESULT_CONTENT}, as the camera scanner did.
 */
public class ScannerActivity extends AppCompatActivity {

    /** Boolean extra: offer reading the code from a picture. */
    public static final String EXTRA_ENABLE_SCAN_FROM_PIC = "is_enable_scan_from_pic";
    /** String extra: a scan result handed in (put in the input, ready to confirm). */
    public static final String EXTRA_SCAN_RESULT = "scan_result";
    /** Result extra: the scanned text. */
    public static final String RESULT_CONTENT = "result_content";

    private static final int REQUEST_PICK_PICTURE = 2001;

    private EditText input;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_scanner_activity);
        input = findViewById(R.id.qrcode_scanner_input);
        String handedIn = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (handedIn != null) {
            input.setText(handedIn);
        }
        findViewById(R.id.qrcode_scanner_back).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.qrcode_scanner_ok).setOnClickListener(v -> returnResult(input.getText().toString().trim()));
        View fromPic = findViewById(R.id.qrcode_scanner_from_pic);
        if (getIntent().getBooleanExtra(EXTRA_ENABLE_SCAN_FROM_PIC, false)) {
            fromPic.setVisibility(View.VISIBLE);
            fromPic.setOnClickListener(v -> {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_PICTURE);
            });
        }
    }

    /** Finishes with RESULT_OK and the text (an empty text is returned as it is). */
    private void returnResult(String content) {
        Intent data = new Intent();
        data.putExtra(RESULT_CONTENT, content);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodePicture(data.getData());
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, R.string.qr_not_found, Toast.LENGTH_SHORT).show();
        } else {
            returnResult(text);
        }
    }

    /** Reads the picture scaled down to at most about 1024 pixels a side, then decodes it. */
    private String decodePicture(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            return QRCodeDecoder.decode(bitmap);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
