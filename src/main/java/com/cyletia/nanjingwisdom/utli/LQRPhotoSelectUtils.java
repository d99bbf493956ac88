package com.cyletia.nanjingwisdom.utli;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera app or picks one from the album, optionally crops it, and hands
 * the resulting file and Uri to a {@link PhotoSelectListener}. The activity must forward its
 * onActivityResult to {@link #attachToActivityForResult}.
 *
 * Camera pictures are written under the app's external (or internal) cache folder and shared with
 * the camera app through the FileProvider of authority {@code <package>.fileprovider}.
 */
public class LQRPhotoSelectUtils {

    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;
    public static final int REQ_ZOOM_PHOTO = 10003;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean shouldCrop;
    private File outputFile;
    private Uri outputUri;
    private File cropFile;
    private Uri cropUri;

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        this.activity = activity;
        this.listener = listener;
        this.shouldCrop = shouldCrop;
    }

    /** Opens the camera app; the picture is saved to a new file of the photo folder. */
    public void takePhoto() {
        outputFile = newPhotoFile("photo");
        if (outputFile == null) {
            return;
        }
        outputUri = shareableUri(outputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQ_TAKE_PHOTO);
    }

    /** Opens the album to pick one picture. */
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQ_SELECT_PHOTO);
    }

    /**
     * Handles the results of the camera, album and crop screens; other request codes and
     * cancelled results are ignored.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                if (outputFile == null) {
                    return;
                }
                if (shouldCrop) {
                    crop(outputUri);
                } else {
                    listener.onFinish(outputFile, outputUri);
                }
                break;
            case REQ_SELECT_PHOTO:
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri picked = data.getData();
                if (shouldCrop) {
                    crop(picked);
                } else {
                    String path = GetPathUtil.getRealPathFromURI(activity, picked);
                    if (path == null) {
                        return;
                    }
                    listener.onFinish(new File(path), picked);
                }
                break;
            case REQ_ZOOM_PHOTO:
                if (cropFile != null) {
                    listener.onFinish(cropFile, cropUri);
                }
                break;
            default:
                break;
        }
    }

    private void crop(Uri source) {
        cropFile = newPhotoFile("crop");
        if (cropFile == null) {
            return;
        }
        cropUri = shareableUri(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQ_ZOOM_PHOTO);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private File newPhotoFile(String prefix) {
        File base = activity.getExternalCacheDir();
        if (base == null) {
            base = activity.getCacheDir();
        }
        File dir = new File(base, "photos");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri shareableUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
