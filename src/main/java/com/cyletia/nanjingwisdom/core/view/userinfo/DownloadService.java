/*
 * Downloads a file from the address in the intent's "url" extra into the folder returned by
 * StorageUtils.getCacheDirectory, shows progress in one notification, then opens the package
 * installer on the file. onHandleIntent runs the download on the IntentService worker thread and
 * calls setBuilderData each time the whole-number percentage changes. setBuilderData rebuilds the
 * notification and, at 100%, starts the installer through installPendAPk. getApkInStallIntent
 * picks a FileProvider content URI or a file URI by API level. onHandleIntent stores the
 * notification manager in a field, so setBuilderData must run only after it.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cyletia.nanjingwisdom.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    private static final String TAG = "DownloadService";
    /**
     * Every progress update and both cancel calls use this one id, so each update replaces the
     * previous notification instead of stacking.
     */
    private static final int NOTIFICATION_ID = 0;
    private static final int BUFFER_SIZE = 10 * 1024;
    private NotificationManager mNotifyManager;
    private Notification.Builder mBuilder;
    private NotificationChannel mNotificationChannel;

    public DownloadService() {
        //必须要调用这个父类的带参构造器
        super("DownloadService");
    }

    //该方法运行在子线程中
    //这里是处理intent的地方，一个请求完成之后，intentService会自动停止
    @TargetApi(26)
    @Override
    protected void onHandleIntent(Intent intent) {
        //初始化notification builder
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(this);
        //设置builder的相关属性
        String msg = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        mBuilder.setContentTitle(msg)
                .setSmallIcon(icon);

        String downloadUrl = intent.getStringExtra("url");

        URL url;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File apkFile = null;
        try {
            url = new URL(downloadUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            urlConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            //现在是已经打开到了连接
            urlConnection.connect();
            // getContentLength gives -1 when the server sends no length, and the percent check
            // below then stays at 0 for the whole download.
            long totalSize = urlConnection.getContentLength();
            //已下载的字节数
            long downloadSize = 0L;
            inputStream = urlConnection.getInputStream();
            File folder = StorageUtils.getCacheDirectory(this);
            // The name is everything after the last slash, including any query string; for example
            // "a/b/app.apk" gives "app.apk".
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            apkFile = new File(folder, fileName);
            outputStream = new FileOutputStream(apkFile);
            byte buffer[] = new byte[BUFFER_SIZE];
            int length;
            int lastPercent = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                downloadSize += length;
                outputStream.write(buffer, 0, length);
                // The product is computed in long, so large files don't overflow. For example,
                // with totalSize 2,000,000, after 10,240 bytes the percent is 1,024,000 /
                // 2,000,000 = 0, and after 20,480 bytes it is 1.
                int percent = totalSize > 0 ? (int) (downloadSize * 100 / totalSize) : 0;
                // Updates are posted only when the integer percent changes, so there are at most
                // about a hundred notifications.
                if (percent != lastPercent) {
                    setBuilderData(percent, apkFile);
                }
                lastPercent = percent;
            }
            //安装
            if (lastPercent < 100) {
                installAPk(this, apkFile);
            }
            mNotifyManager.cancel(NOTIFICATION_ID);

        } catch (Exception e) {
            Log.e(TAG, "download apk file error:" + e.getMessage());
            // Any failure removes the progress notification and deletes the partial file, so a
            // truncated package is not left in the folder.
            mNotifyManager.cancel(NOTIFICATION_ID);
            if (apkFile != null) {
                apkFile.delete();
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Each call builds a new builder and posts it under NOTIFICATION_ID; the content intent
     * becomes the installer intent only at 100% or more.
     */
    private void setBuilderData(int percent, File apkFile) {
        String msg = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only on the first update and kept in the field for later
            // calls.
            if (mNotificationChannel == null) {
                CharSequence name = "zxsh";
                String CHANNEL_ONE_ID = "1";
                mNotificationChannel = new NotificationChannel(CHANNEL_ONE_ID, name, NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.enableLights(true);
                mNotificationChannel.setLightColor(Color.GREEN);
                mNotificationChannel.setShowBadge(true);
                mNotifyManager.createNotificationChannel(mNotificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "1");
            // Updates arrive many times on a high-importance channel, and this keeps them from
            // sounding or popping up again after the first one.
            builder.setOnlyAlertOnce(true);
            builder.setSmallIcon(icon).setContentTitle(msg).setContentText("正在下载新版本，请稍后...").setAutoCancel(true);
            //百分比在1~100之间时显示进度，否则不显示进度
            if (percent > 0 && percent <= 100) {
                builder.setProgress(100, percent, false);
            } else {
                builder.setProgress(0, 0, false);
            }
            PendingIntent pendingIntentFlag;
            if (percent >= 100) {
                pendingIntentFlag = installPendAPk(this, apkFile);

            } else {
                // Until the download finishes, tapping the notification targets a PendingIntent
                // around an empty Intent.
                pendingIntentFlag = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntentFlag);
            Notification notification = builder.build();
            //更新进度
            mNotifyManager.notify(NOTIFICATION_ID, notification);
        } else {
            // Before O no channel is needed; the title here comes from the app_name string, and a
            // launcher large icon is added.
            mBuilder = new Notification.Builder(this);
            mBuilder.setSmallIcon(icon).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).setContentTitle(getString(R.string.app_name));
            //百分比在1~100之间时显示进度，否则不显示进度
            if (percent > 0 && percent <= 100) {
                mBuilder.setProgress(100, percent, false);
            } else {
                mBuilder.setProgress(0, 0, false);
            }
            mBuilder.setAutoCancel(true);
            mBuilder.setWhen(System.currentTimeMillis());
            PendingIntent pendingIntentFlag;
            if (percent >= 100) {
                pendingIntentFlag = installPendAPk(this, apkFile);

            } else {
                pendingIntentFlag = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mBuilder.setContentIntent(pendingIntentFlag);
            //更新进度
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * 构建安装apk的PendingIntent，同时立即启动安装
     */
    private PendingIntent installPendAPk(Context context, File outputFile) {
        Intent intent = getApkInStallIntent(context, outputFile);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Launches the installer right away as well as returning the tap target. The intent
        // carries FLAG_ACTIVITY_NEW_TASK, which starting an activity from a Service context
        // requires.
        startActivity(intent);
        return pendingIntent;
    }

    /**
     * 安装apk
     */
    private void installAPk(Context context, File outputFile) {
        startActivity(getApkInStallIntent(context, outputFile));
    }

    /**
     * Builds an ACTION_VIEW intent with the Android package-archive MIME type so the system
     * installer handles the file.
     */
    private Intent getApkInStallIntent(Context context, File outputFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > 23) {
            Log.e(TAG, "getApkInStallIntent-SUCC");
            // The authority is the package name plus ".FileProvider". It must match a declared
            // provider whose paths cover the download folder, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", outputFile);
            contentUri.getPath();
            // 表示授予该intent 所有可能的读写权限,这是关键点
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Log.e(TAG, "getApkInStallIntent-Fail");
            intent.setDataAndType(getApkUri(outputFile), "application/vnd.android.package-archive");
        }
        return intent;
    }

    /**
     * Used only below API 24. It makes the downloaded file world-readable so the installer process
     * can open it through a plain file URI.
     */
    private Uri getApkUri(File outputFile) {
        Log.d(TAG, outputFile.toString());
        try {
            // An IOException from starting chmod is ignored, and the file URI is returned anyway.
            ProcessBuilder newbulider = new ProcessBuilder("chmod", "644", outputFile.toString());
            newbulider.start();
        } catch (IOException e) {

        }
        Uri uri = Uri.fromFile(outputFile);
        Log.d(TAG, uri.toString());
        return uri;
    }
}
