package com.cyletia.nanjingwisdom.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.MessgePushBean;
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackDetailsActivity;
import com.cyletia.nanjingwisdom.core.view.home.OwnerAuditActivity;
import com.lorvinix.event.LiveBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * Dispatches on the JPush broadcast action. Every branch except the opened one posts the
     * "receiver" event on LiveBus, and each branch catches exceptions so a bad extra or payload
     * does not escape onReceive.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.e(TAG, "JPush用户注册成功id: " + regId);
            try {
                // Subscribers keyed on "receiver" receive exactly this string value, so any
                // matching on the value must use the same literal.
                LiveBus.Companion.getDefault().postEvent("receiver", "Constants.APPLY_TYPE_RECEIVER");
                // Bundle.getInt returns 0 when the key is absent, so a logged id of 0 can mean no
                // id was sent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                //  获取通知标题
                String notificationTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                // 自定义内容
                String notificationContent = bundle.getString("cn.jpush.android.MESSAGE");
                String TitleEXTRA = bundle.getString("cn.jpush.android.EXTRA");
                String JPushEXTRA = bundle.getString("cn.jpush.android.ALERT");
                String  BigTEXTRA= bundle.getString("cn.jpush.android.BIG_TEXT");

                Log.e(TAG, "ACTION_REGISTRATION_ID-接受到推送下来的通知id: " + notifactionId);
                Log.e(TAG, "接受到推送下来的通知-content: " + notificationContent);
                Log.e(TAG, "接受到推送下来的通知-extra: " + TitleEXTRA);
                Log.e(TAG, "接受到推送下来的通知-title: " + notificationTitle);
                Log.e(TAG, "接受到推送下来的通知-contentEXTRA_ALERT: " + JPushEXTRA);
                Log.e(TAG, "接受到推送下来的通知-EXTRA_BIG_TEXT: " + BigTEXTRA);



            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            try {
                LiveBus.Companion.getDefault().postEvent("receiver", "Constants.APPLY_TYPE_RECEIVER");
                String msgId = bundle.getString("cn.jpush.android.MSG_ID");
                //  获取通知标题
                String notificationTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                // 自定义内容
                String notificationContent = bundle.getString("cn.jpush.android.MESSAGE");
                String TitleEXTRA = bundle.getString("cn.jpush.android.EXTRA");
                String JPushEXTRA = bundle.getString("cn.jpush.android.ALERT");
                String  BigTEXTRA= bundle.getString("cn.jpush.android.BIG_TEXT");

                Log.e(TAG, "ACTION_MESSAGE_RECEIVED-接受到推送下来的通知id: " + msgId);
                Log.e(TAG, "接受到推送下来的通知-content: " + notificationContent);
                Log.e(TAG, "接受到推送下来的通知-extra: " + TitleEXTRA);
                Log.e(TAG, "接受到推送下来的通知-title: " + notificationTitle);
                Log.e(TAG, "接受到推送下来的通知-contentEXTRA_ALERT: " + JPushEXTRA);
                Log.e(TAG, "接受到推送下来的通知-EXTRA_BIG_TEXT: " + BigTEXTRA);


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            try {
                String msgId = bundle.getString("cn.jpush.android.MSG_ID");
                //  获取通知标题
                String notificationTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                // 自定义内容
                String notificationContent = bundle.getString("cn.jpush.android.MESSAGE");
                String TitleEXTRA = bundle.getString("cn.jpush.android.EXTRA");
                String JPushEXTRA = bundle.getString("cn.jpush.android.ALERT");
                String  BigTEXTRA= bundle.getString("cn.jpush.android.BIG_TEXT");

                Log.e(TAG, "ACTION_NOTIFICATION_RECEIVED-接受到推送下来的通知id: " + msgId);
                Log.e(TAG, "接受到推送下来的通知-content: " + notificationContent);
                Log.e(TAG, "接受到推送下来的通知-extra: " + TitleEXTRA);
                Log.e(TAG, "接受到推送下来的通知-title: " + notificationTitle);
                Log.e(TAG, "接受到推送下来的通知-contentEXTRA_ALERT: " + JPushEXTRA);
                Log.e(TAG, "接受到推送下来的通知-EXTRA_BIG_TEXT: " + BigTEXTRA);


                // Here the event is posted after the reads and logging, so an exception above
                // skips the event for this action.
                LiveBus.Companion.getDefault().postEvent("receiver", "Constants.APPLY_TYPE_RECEIVER");
            } catch (Exception e) {
                // 忽略
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            try {
               String TitleEXTRA = bundle.getString("cn.jpush.android.EXTRA");

               // The EXTRA payload is JSON mapped to MessgePushBean. A null EXTRA makes Gson
               // return null, and malformed JSON makes Gson throw. Both end in the catch below, so
               // nothing is opened.
               MessgePushBean messgePushBean=new Gson().fromJson(TitleEXTRA, MessgePushBean.class);

               String module = messgePushBean.getModule();
               String params = messgePushBean.getParams();


               // Module codes pick the screen: "1004" opens feedback details and "1001" opens
               // owner audit, each with params as ROW_ID. Any other code opens nothing, and a null
               // module throws into the catch.
               if (module.equals("1004")){
                   Intent intent2 = new Intent(context, FeedBackDetailsActivity.class);
                   intent2.putExtra("ROW_ID", params);
                   intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   context.startActivity(intent2);
               }
                if (module.equals("1001")){
                    Intent intent2 = new Intent(context, OwnerAuditActivity.class);
                    intent2.putExtra("ROW_ID", params);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }




            } catch (Exception e) {
                // 忽略
            }

        }
    }

    /**
     * Builds a local notification from the pushed bundle fields.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        String bigText = bundle.getString("cn.jpush.android.BIG_TEXT");
        String title = bundle.getString("cn.jpush.android.TITLE");

        // Missing fields are concatenated as the text "null".
        Log.e(TAG,  message+extra+bigText+title);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentText(bigText)
                .setSmallIcon(R.drawable.ic_arrow_back)
                .setContentTitle(title);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        // A fixed id means each call replaces the previous notification instead of adding another.
        int notificationID = 1;
        nm.notify(notificationID, mBuilder.build());


    }

}
