/* Stand-in for the XUpdate library's update manager (com.xuexiang.xupdate), not served by any
 * registry: download() runs through the IUpdateHttpService given to XUpdate.get() and reports
 * to the listener on the main thread. The downloaded file is handed to the listener only; this
 * stand-in installs nothing. */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {
    private static final String DEFAULT_FILE_NAME = "update.apk";

    private final Context context;
    private final String apkCacheDir;
    private final boolean backgroundUpdate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.apkCacheDir = builder.apkCacheDir;
        this.backgroundUpdate = builder.backgroundUpdate;
    }

    public void download(String downloadUrl, final OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().getIUpdateHttpService();
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            postError(listener, new IllegalArgumentException("no download url"));
            return;
        }
        if (service == null) {
            postError(listener, new IllegalStateException("XUpdate has no IUpdateHttpService"));
            return;
        }
        service.download(downloadUrl, cacheDir(), fileName(downloadUrl),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            mainHandler.post(listener::onStart);
                        }
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (listener != null) {
                            mainHandler.post(() -> listener.onProgress(progress, total));
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) {
                            mainHandler.post(() -> listener.onCompleted(file));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postError(listener, throwable);
                    }
                });
    }

    private String cacheDir() {
        if (apkCacheDir != null) {
            return apkCacheDir;
        }
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? DEFAULT_FILE_NAME : name;
    }

    private void postError(final OnFileDownloadListener listener, final Throwable throwable) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(throwable));
        }
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;
        private boolean backgroundUpdate;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }

        public Builder apkCacheDir(String dir) {
            this.apkCacheDir = dir;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.backgroundUpdate = support;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
