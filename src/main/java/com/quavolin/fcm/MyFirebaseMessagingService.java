/*
 * Turns each incoming push intent into a system notification that opens NotificationDetails.
 * handleIntent reads the title, message and message_block extras and parses message_block as a
 * JSON object for the notification id, title and message. It then packs those values into the
 * details intent. showNotificationMessage sets task flags on that intent and hands it, with the
 * push title and text, to a new NotificationUtils built for the application context.
 */
package com.quavolin.fcm;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavolin.ui.NotificationDetails;
import com.quavolin.utils.NotificationUtils;
import com.quavolin.utils.api_utils.ApiUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private String TAG = "FireMessagingService";
    private NotificationUtils notificationUtils;
    Map data;

    @Override
    public void handleIntent(Intent intent) {


        String title = ApiUtils.checkNull(intent.getStringExtra("title"));
        String text = ApiUtils.checkNull(intent.getStringExtra("message"));
        String msg_block = ApiUtils.checkNull(intent.getStringExtra("message_block"));

        // These defaults let the details intent still carry all three extras when message_block is
        // not valid JSON.
        String notification_id = "";
        String notification_title = "";
        String notification_message = "";

        try {
            JSONObject jsonObject = new JSONObject(msg_block);
            if (jsonObject != null) {
                // optString does not throw for a missing key, so each absent field just yields a
                // default value.
                notification_id = ApiUtils.checkNull(jsonObject.optString("notification_id"));
                notification_title = ApiUtils.checkNull(jsonObject.optString("notification_title"));
                notification_message = ApiUtils.checkNull(jsonObject.optString("notification_message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent mIntent = new Intent(getApplicationContext(), NotificationDetails.class);
        mIntent.putExtra("ID", notification_id);
        mIntent.putExtra("IS_READ", "0");
        mIntent.putExtra("TITLE", notification_title);
        mIntent.putExtra("MESSAGE", notification_message);
        showNotificationMessage(getApplicationContext(), title, text, "", mIntent);

    }

    public void onMessageReceived(RemoteMessage message) {

    }

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {


        notificationUtils = new NotificationUtils(context);

        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK clears
        // that task first, so the details screen opens as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);

    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {

        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Follows the same flow as showNotificationMessage, but also passes an image URL to the
        // NotificationUtils overload that takes one.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);

    }
}
