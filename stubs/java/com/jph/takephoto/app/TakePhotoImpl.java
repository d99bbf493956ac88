/* Stand-in for TakePhoto (com.jph.takephoto), not served in this API: starts the camera
 * (ACTION_IMAGE_CAPTURE) or the gallery (ACTION_PICK) from the host Activity or Fragment; on the
 * forwarded result it copies the image to the output file, center-crops and scales it to the
 * CropOptions size, makes a compressed JPEG copy when it exceeds CompressConfig's max size, and
 * calls takeSuccess (or takeFail / takeCancel) on the main thread. A file:// output is not handed
 * to the camera on Android 7+: the camera writes to a MediaStore entry that is copied and deleted. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 0x3101;
    private static final int REQUEST_GALLERY = 0x3102;
    private static final int MAX_COMPRESSED_SIDE = 1920;
    private static final String KEY_OUTPUT = "takephoto_output";
    private static final String KEY_CAPTURE = "takephoto_capture";
    private static final String KEY_CAPTURE_TEMP = "takephoto_capture_temp";
    private static final String KEY_CROP_X = "takephoto_crop_x";
    private static final String KEY_CROP_Y = "takephoto_crop_y";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private Uri outPutUri;
    private Uri captureUri;
    private boolean captureIsTemp;
    private int cropX;
    private int cropY;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
        captureUri = savedInstanceState.getParcelable(KEY_CAPTURE);
        captureIsTemp = savedInstanceState.getBoolean(KEY_CAPTURE_TEMP);
        cropX = savedInstanceState.getInt(KEY_CROP_X);
        cropY = savedInstanceState.getInt(KEY_CROP_Y);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outPutUri);
        outState.putParcelable(KEY_CAPTURE, captureUri);
        outState.putBoolean(KEY_CAPTURE_TEMP, captureIsTemp);
        outState.putInt(KEY_CROP_X, cropX);
        outState.putInt(KEY_CROP_Y, cropY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        Activity activity = contextWrap.getActivity();
        if (activity == null) {
            return;
        }
        remember(outPutUri, options);
        captureIsTemp = false;
        captureUri = outPutUri;
        if (outPutUri == null || ("file".equals(outPutUri.getScheme()) && Build.VERSION.SDK_INT >= 24)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "takephoto_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                captureIsTemp = captureUri != null;
            } catch (RuntimeException e) {
                captureUri = null;
            }
            if (captureUri == null) {
                listener.takeFail(TResult.of(null), "No place the camera can write the photo to");
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        if (contextWrap.getActivity() == null) {
            return;
        }
        remember(outPutUri, options);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, REQUEST_GALLERY);
    }

    private void remember(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropX = options == null ? 0 : options.getOutputX();
        this.cropY = options == null ? 0 : options.getOutputY();
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            deleteTempCapture(contextWrap.getActivity());
            listener.takeFail(TResult.of(null), "Cannot open " + intent.getAction() + ": " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        final Activity activity = contextWrap.getActivity();
        if (resultCode != Activity.RESULT_OK || activity == null) {
            deleteTempCapture(activity);
            listener.takeCancel();
            return;
        }
        final Uri source = requestCode == REQUEST_CAPTURE ? captureUri : (data == null ? null : data.getData());
        if (source == null) {
            listener.takeFail(TResult.of(null), "No image was returned");
            return;
        }
        final Context appContext = activity.getApplicationContext();
        final Dialog progress = showCompressDialog && compressConfig != null ? showProgress(activity) : null;
        new Thread(() -> {
            TImage image = null;
            String error = null;
            try {
                image = produce(appContext, source);
            } catch (IOException | RuntimeException e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            deleteTempCapture(appContext);
            final TImage result = image;
            final String message = error;
            mainHandler.post(() -> {
                if (progress != null && progress.isShowing()) {
                    try {
                        progress.dismiss();
                    } catch (RuntimeException ignored) {
                        // the host went away meanwhile
                    }
                }
                if (message == null) {
                    listener.takeSuccess(TResult.of(result));
                } else {
                    listener.takeFail(TResult.of(result), message);
                }
            });
        }, "TakePhoto").start();
    }

    private Dialog showProgress(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        return dialog;
    }

    private void deleteTempCapture(Context context) {
        if (captureIsTemp && captureUri != null && context != null) {
            try {
                context.getContentResolver().delete(captureUri, null, null);
            } catch (RuntimeException ignored) {
                // best effort
            }
        }
        captureIsTemp = false;
    }

    /** Copies, crops and compresses; returns the image with its paths. Runs off the main thread. */
    private TImage produce(Context context, Uri source) throws IOException {
        File target = copyToTarget(context, source);
        if (cropX > 0 && cropY > 0) {
            Bitmap cropped = centerCrop(decodeUpright(target, cropX, cropY), cropX, cropY);
            writeBitmap(cropped, target, target.getName().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90);
        }
        TImage image = new TImage(target.getAbsolutePath());
        if (compressConfig != null && compressConfig.getMaxSize() > 0) {
            if (target.length() <= compressConfig.getMaxSize()) {
                image.setCompressPath(target.getAbsolutePath());
            } else {
                File compressed = new File(cacheDir(context), stripExtension(target.getName()) + "_compressed.jpg");
                compress(target, compressed, compressConfig.getMaxSize());
                image.setCompressPath(compressed.getAbsolutePath());
            }
            image.setCompressed(true);
        }
        return image;
    }

    private File copyToTarget(Context context, Uri source) throws IOException {
        File preferred = null;
        if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            preferred = new File(outPutUri.getPath());
        }
        if (preferred != null && "file".equals(source.getScheme())
                && preferred.getAbsolutePath().equals(new File(source.getPath()).getAbsolutePath())) {
            return preferred;
        }
        if (preferred != null) {
            File parent = preferred.getParentFile();
            if (parent != null && (parent.isDirectory() || parent.mkdirs())) {
                try {
                    copy(context.getContentResolver(), source, preferred);
                    return preferred;
                } catch (IOException | SecurityException notWritable) {
                    // fall back to the app's cache below
                }
            }
        }
        File fallback = new File(cacheDir(context), "takephoto_" + System.currentTimeMillis()
                + (preferred != null && preferred.getName().toLowerCase().endsWith(".png") ? ".png" : ".jpg"));
        copy(context.getContentResolver(), source, fallback);
        return fallback;
    }

    private static void copy(ContentResolver resolver, Uri source, File target) throws IOException {
        try (InputStream in = resolver.openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + source);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Decodes at the smallest power-of-two sample keeping both sides >= the minimums, EXIF-upright. */
    private static Bitmap decodeUpright(File file, int minWidth, int minHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int degrees = exifDegrees(file);
        int width = degrees % 180 == 0 ? bounds.outWidth : bounds.outHeight;
        int height = degrees % 180 == 0 ? bounds.outHeight : bounds.outWidth;
        int sample = 1;
        while (width / (sample * 2) >= minWidth && height / (sample * 2) >= minHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + file);
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int exifDegrees(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap centerCrop(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.max(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        int cropWidth = Math.min(source.getWidth(), Math.round(outWidth / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(outHeight / scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2,
                (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }

    /** JPEG at falling quality (and, if need be, smaller size) until it fits in maxSize bytes. */
    private static void compress(File source, File target, int maxSize) throws IOException {
        Bitmap bitmap = decodeUpright(source, 1, 1);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_COMPRESSED_SIDE) {
            float scale = MAX_COMPRESSED_SIDE / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (bytes.size() <= maxSize || (quality <= 10 && Math.max(bitmap.getWidth(), bitmap.getHeight()) <= 200)) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 3 / 4),
                        Math.max(1, bitmap.getHeight() * 3 / 4), true);
            }
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
    }

    private static void writeBitmap(Bitmap bitmap, File target, Bitmap.CompressFormat format, int quality)
            throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Cannot encode " + target);
            }
        }
    }

    private static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
