/*
 * Builds a system notification from a title, message, server time and tap intent, and posts it.
 * Both public methods go through getBuilder and then showNotification; the image variant first
 * downloads the picture on a worker thread and posts the result back to the main looper, falling
 * back to the text form when there is no bitmap. Text notifications use NOTIFICATION_ID and
 * picture ones NOTIFICATION_ID_BIG_IMAGE. Posting with the same id replaces the notification
 * shown, so at most one of each kind is visible.
 */
package com.quavolin.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the push messages as system notifications; a tap starts the intent given by the caller.
 */
public class NotificationUtils {
    /**
     * Created again before each notification on Android O and later; creating a channel with an
     * existing id keeps one channel, not a duplicate.
     */
    private static final String CHANNEL_ID = "food_truck_notifications";
    /**
     * Used for the PendingIntent, the system NotificationManager and the app icon and label.
     */
    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /* ***************************************************************************************************************************
     * Method for showing a text notification.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        NotificationCompat.Builder mBuilder = getBuilder(title, message, timeStamp, intent);
        // The expanded view shows the whole message instead of the single cut-off line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        showNotification(AppConstants.NOTIFICATION_ID, mBuilder.build());
    }

    /* ***************************************************************************************************************************
     * Method for showing a notification with the image at imageUrl. The image is downloaded on a background thread; when
     * it cannot be loaded the text notification is shown.
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, final Intent intent, final String imageUrl) {
        // The handler is bound to the main looper, so building and posting happen on the main
        // thread and the new thread only does the network read.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getBitmapFromURL(imageUrl);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            // The fallback is the text overload, so the notification goes out
                            // under NOTIFICATION_ID, not the picture id.
                            showNotificationMessage(title, message, timeStamp, intent);
                            return;
                        }
                        NotificationCompat.Builder mBuilder = getBuilder(title, message, timeStamp, intent);
                        mBuilder.setLargeIcon(bitmap);
                        // When expanded, the picture replaces the text, so the message is carried
                        // as the summary line.
                        mBuilder.setStyle(new NotificationCompat.BigPictureStyle().setBigContentTitle(title).setSummaryText(message).bigPicture(bitmap));
                        showNotification(AppConstants.NOTIFICATION_ID_BIG_IMAGE, mBuilder.build());
                    }
                });
            }
        }).start();
    }

    private NotificationCompat.Builder getBuilder(String title, String message, String timeStamp, Intent intent) {
        // FLAG_CANCEL_CURRENT cancels an earlier PendingIntent that matches the same intent and
        // request code 0, so the tap always carries the new intent's extras.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23; newer platforms require every PendingIntent to
            // state whether it is mutable.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, 0, intent, flags);
        return new NotificationCompat.Builder(mContext)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(getTimeMilliSec(timeStamp))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(mPendingIntent);
    }

    private void showNotification(int id, Notification notification) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification is only shown on a channel; support library 25 cannot set one itself.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            // recoverBuilder turns the built notification back into a platform builder, so the
            // channel id can be added without rebuilding it field by field.
            notification = Notification.Builder.recoverBuilder(mContext, notification).setChannelId(CHANNEL_ID).build();
        }
        mNotificationManager.notify(id, notification);
    }

    /* ***************************************************************************************************************************
     * The server sends times as yyyy-MM-dd HH:mm:ss; an empty or other value gives the current time.
     */
    private static long getTimeMilliSec(String timeStamp) {
        try {
            // Example: "2018-03-05 14:30:00" is read in the device time zone and becomes the time
            // shown on the notification; text in any other format gives the current time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStamp).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private static Bitmap getBitmapFromURL(String imageUrl) {
        try {
            // Plain URL connection with no explicit timeout; it runs only on the worker thread
            // started above.
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream gives null when the body is not a readable image, which also leads to
            // the text fallback.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (Exception e) {
            // Any failure, from a malformed URL to a network error, is printed and turned into
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
