/*
 * Posts a high-priority local notification for an incoming NotificationMessage and reports whether
 * the user allows this app's notifications. showNotification resolves the body text from the
 * message's body localisation key, and if no string resource matches it posts nothing. Otherwise
 * it builds a click intent that opens MainActivity and a dismiss broadcast, both carrying the
 * message's service. It then registers the channel, clears existing notifications and posts under
 * one fixed id. The action and extra constants are package-visible and name what those two intents
 * carry.
 */
package com.prireto.jaguar.api.cloudnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;

import javax.inject.Inject;

public class PushNotificationService {

    /**
     * Action strings and extra keys set on the click and dismiss intents below.
     */
    static final String NOTIFICATION_CLICK_ACTION = "NOTIFICATION_CLICK_ACTION";
    static final String NOTIFICATION_DISMISS_ACTION = "NOTIFICATION_DISMISS_ACTION";
    static final String EXTRA_SERVICE = "FCM Notifications";
    static final String EXTRA_CODE = "FCM_ALARM_SERVICE_NOTIFY_CODE";
    /**
     * Fixed id: each post replaces the previous notification with this id, and the same value goes
     * to MainActivity as EXTRA_CODE.
     */
    private static final int notificationId = -1898886372;
    @NonNull
    private final Context context;

    @Inject
    PushNotificationService(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Builds the delete intent, sent when the user clears the notification, as a one-shot
     * immutable broadcast carrying the message's service.
     */
    private PendingIntent createDismissIntent(NotificationMessage message) {
        Intent intent = new Intent();
        intent.setAction(NOTIFICATION_DISMISS_ACTION);
        intent.putExtra(EXTRA_SERVICE, message.getService());
        // Request code 100 is also used for the click PendingIntent, but one is a broadcast and
        // the other an activity PendingIntent, so the system keeps them apart.
        return PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Looks up a string resource by name in this package. A null key skips the lookup and an
     * unknown name yields 0, so either case falls back to defaultStringId; for example, a key
     * naming no string gives 0 from getIdentifier and the default id is returned.
     */
    @StringRes
    private int resolveStringResId(@Nullable String localisationKey, @StringRes int defaultStringId) {
        int localisationKeyId = 0;
        if (localisationKey != null) {
            localisationKeyId = context.getResources().getIdentifier(localisationKey, "string", context.getPackageName());
        }
        return localisationKeyId != 0 ? localisationKeyId : defaultStringId;
    }

    public boolean isNotificationsAvailable() {
        // Reports whether the user has allowed this app's notifications; showNotification does not
        // check this itself.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void showNotification(@NonNull NotificationMessage message) {
        NotificationManager notificationManager;
        // The body key must name an existing string resource; otherwise getIdentifier returns 0
        // and the whole method does nothing.
        int notificationLocalisationKeyId = context.getResources()
                .getIdentifier(message.getBodyLocalisationKey(), "string", context.getPackageName());

        if (notificationLocalisationKeyId != 0) {
            String fcmChannelId = "FCM_ALARM_SERVICE";

            Intent intent = new Intent(context, MainActivity.class);
            // Clear-top with single-top removes activities above an existing MainActivity and
            // hands this intent to that instance instead of recreating it.
            int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            intent.setFlags(flags);
            intent.putExtra(EXTRA_CODE, notificationId);
            intent.setAction(NOTIFICATION_CLICK_ACTION);
            intent.putExtra(EXTRA_SERVICE, message.getService());

            // The title falls back to the generic notification title when the message has no title
            // key or the key names no string.
            @StringRes
            int contentTitleLocalisationKeyId = resolveStringResId(
                    message.getTitleLocalisationKey(), R.string.notification_title);

            // One-shot means the click intent can be sent only once; immutable means a sender
            // cannot fill in or change its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 100,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManagerCompat notificationManagerCompat =
                    NotificationManagerCompat.from(context);

            // The builder's channel id must match the channel registered below, or the
            // notification will not appear on devices that use channels.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, fcmChannelId);

            //The channel for the notification
            NotificationChannel mChannel = new NotificationChannel(fcmChannelId,
                    context.getString(R.string.notification_title),
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            //Show the badge icon for notifications on this channel
            mChannel.setShowBadge(true);
            // When the system service is null, the channel is not registered and older
            // notifications are not cleared, yet the notification is still posted.
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Removes every notification this app currently shows before the new one is
                // posted.
                notificationManagerCompat.cancelAll();
                //Register the channel before posting
                notificationManager.createNotificationChannel(mChannel);
            }

            //Build and post the notification
            Notification notification = notificationBuilder
                    .setContentTitle(context.getString(contentTitleLocalisationKeyId))
                    .setContentText(context.getString(notificationLocalisationKeyId))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setAutoCancel(true)
                    .setDeleteIntent(createDismissIntent(message))
                    .build();

            // Posting under the fixed id updates in place any notification still shown with that
            // id.
            notificationManagerCompat.notify(notificationId, notification);

        }
    }

}
