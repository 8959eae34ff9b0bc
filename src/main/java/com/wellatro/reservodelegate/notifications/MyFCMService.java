/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived reads the
 * message and title from the data payload and checks the userData preferences. It calls
 * sendNotification only when both userExist and isNotify are true, and a missing key counts as
 * false. sendNotification builds a notification that opens NotificationActivity when tapped and
 * posts it.
 */
package com.wellatro.reservodelegate.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.ViewUi.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFCMService extends FirebaseMessagingService {
    private String order_id;
    private Intent notificationIntent;
    private String targetId;
    String mesg;
    Intent intent;
    public static boolean NotificationFrom;
    public static String id;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        /**
         * read message, title and type from the data payload
         * and show a notification when the user is logged in and notifications are on
         */
        String body = remoteMessage.getData().get("message");
        // get returns null for a key that is absent, so title or body can be null and the
        // notification then shows no text for it.
        String title = remoteMessage.getData().get("title");
        String type = remoteMessage.getData().get("type");

        SharedPreferences shared = getSharedPreferences("userData", Context.MODE_PRIVATE);
        // Defaults to false, so a device with no saved login shows no notifications.
        Boolean isLogin = shared.getBoolean("userExist", false);
        if (!isLogin) {
            /**
             * user is not logged in
             */
            Log.e("logOut", "LogOut");
        } else {
            // Notifications are opt-in: if isNotify was never saved, they stay off.
            Boolean isNotify = shared.getBoolean("isNotify", false);
            if (!isNotify) {
                Log.e("notifyOff", "off");
            } else {
                sendNotification(body, title);
            }
        }
    }

    private void sendNotification(String message, String title) {
        intent = new Intent(this, NotificationActivity.class);
        // With CLEAR_TOP, if NotificationActivity is already in the task, the activities above it
        // are closed before it is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_logo)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace any earlier one from this service, so
        // at most one is shown at a time.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
