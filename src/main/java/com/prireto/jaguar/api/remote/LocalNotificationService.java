/*
 * Posts Android system notifications that report the outcome of remote vehicle requests as
 * success, failure or unknown, and removes them again. Each public show method picks a title and
 * message from string resources, based on the request's service type or service name. It then
 * calls postNotification, which creates the high-importance channel, cancels every existing
 * notification and posts one new notification. Every notification shares one numeric id and is
 * told apart by a tag grouped by command. removeNotification maps a screen's view type to the same
 * tags so it can cancel one group. The injected Context is the only state.
 */
package com.prireto.jaguar.api.remote;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocalNotificationService {

    /**
     * The tag, paired with NOTIFICATION_ID, identifies a notification. DEFAULT also marks "no
     * dedicated group" in removeNotification.
     */
    private static final String DEFAULT_NOTIFICATION_TAG = "DEFAULT";
    private static final String DOOR_LOCK_NOTIFICATION_TAG = "DOOR_LOCK";
    private static final String CLIMATE_ENGINE_NOTIFICATION_TAG = "CLIMATE_ENGINE";
    private static final String CLIMATE_EV_NOTIFICATION_TAG = "CLIMATE_EV";
    private static final String CLIMATE_FUEL_NOTIFICATION_TAG = "CLIMATE_FUEL";
    private static final String EV_CHARGE_NOTIFICATION_TAG = "EV_CHARGE";
    private static final String BEEP_FLASH_NOTIFICATION_TAG = "BEEP_AND_FLASH";
    private static final String SEATS_NOTIFICATION_TAG = "SEATS";
    private static final String VEHICLE_SETTINGS_NOTIFICATION_TAG = "VEHICLE_SETTINGS";
    private static final String JAGUAR_NOTIFICATIONS_CHANNEL = "jlr_notify_channel";
    /**
     * One id for every notification, so only the tag tells them apart. It is also put in the
     * launch intent's "CODE" extra.
     */
    private static final int NOTIFICATION_ID = 0x1234;
    private static final int REQUEST_CODE = 100;

    @NonNull
    private final Context context;

    /**
     * Maps a UI view type to the tag used when posting that group. Any view type not listed
     * returns DEFAULT, which removeNotification treats as nothing to cancel.
     */
    @NonNull
    private String toCommandName(@NonNull final RemoteFunctionViewType type) {
        switch (type) {
            case LOCK:
                return DOOR_LOCK_NOTIFICATION_TAG;
            case EV_CHARGE:
                return EV_CHARGE_NOTIFICATION_TAG;
            case RISM:
                return SEATS_NOTIFICATION_TAG;
            case EV_CLIMATE:
                return CLIMATE_EV_NOTIFICATION_TAG;
            case BEEP_FLASH:
                return BEEP_FLASH_NOTIFICATION_TAG;
            case FFH_CLIMATE:
                return CLIMATE_FUEL_NOTIFICATION_TAG;
            case ICE_CLIMATE:
                return CLIMATE_ENGINE_NOTIFICATION_TAG;
            default:
                return DEFAULT_NOTIFICATION_TAG;
        }
    }

    @Inject
    public LocalNotificationService(@NonNull final Context context) {
        this.context = context;
    }

    @NonNull
    private String getDefaultTitle() {
        return context.getString(R.string.notification_title);
    }

    /**
     * Ordinal 4 or 5 gives DOOR_LOCK, and ordinal 12 gives DEFAULT. Ordinal 0, ordinals 12 to 14
     * and 20 to 25, and anything above 33 all fall to DEFAULT. Adding or reordering ServiceType
     * constants shifts these numbers without any compile error.
     */
    @NonNull
    private String getCommandForFunction(@NonNull final RemoteFunction remoteFunction) {
        // The tag is chosen by the position of the service type in its enum
        switch (remoteFunction.getServiceType().ordinal()) {
            case 1:
            case 2:
            case 3:
                return CLIMATE_EV_NOTIFICATION_TAG;
            case 4:
            case 5:
                return DOOR_LOCK_NOTIFICATION_TAG;
            case 6:
            case 7:
                return CLIMATE_ENGINE_NOTIFICATION_TAG;
            case 8:
            case 9:
                return CLIMATE_FUEL_NOTIFICATION_TAG;
            case 10:
                return BEEP_FLASH_NOTIFICATION_TAG;
            case 11:
            case 15:
            case 16:
                return EV_CHARGE_NOTIFICATION_TAG;
            case 17:
            case 18:
            case 19:
                return SEATS_NOTIFICATION_TAG;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                return VEHICLE_SETTINGS_NOTIFICATION_TAG;
            default:
                return DEFAULT_NOTIFICATION_TAG;
        }
    }

    /**
     * The switch has no default. A type not listed falls through and returns the service state's
     * enum name as raw text; for example, state FAILED yields "FAILED". A null service type would
     * throw NullPointerException at the switch.
     */
    private String getSubtitle(@NonNull final RemoteFunction response) {
        switch (response.getServiceType()) {
            case REMOTE_DOOR_LOCK:
                return context.getString(R.string.notification_door_lock_subtitle);
            case REMOTE_DOOR_UNLOCK:
                return context.getString(R.string.notification_door_unlock_subtitle);
            case REMOTE_ENGINE_ON:
            case REMOTE_ECC_START_CLIMATE:
            case REMOTE_HEATER_ON:
                return context.getString(R.string.notification_start_climate_subtitle);
            case REMOTE_ENGINE_OFF:
            case REMOTE_ECC_STOP_CLIMATE:
            case REMOTE_HEATER_OFF:
                return context.getString(R.string.notification_stop_climate_subtitle);
            case REMOTE_BEEP_AND_FLASH:
                return context.getString(R.string.notification_beep_flash_subtitle);
            case REMOTE_CHARGE_START:
            case REMOTE_CHARGE_STOP:
                return context.getString(R.string.notification_charging_subtitle);
            case REMOTE_SET_ECO_CHARGE:
                return context.getString(R.string.charge_period_notification_title);
            case REMOTE_CHARGE:
            case REMOTE_CHARGE_DELETE_TIMER:
            case REMOTE_CHARGE_SET_DEPARTURE:
                return context.getString(R.string.notification_departure_timer_subtitle);
            case WAUA:
                return context.getString(R.string.waua_out_of_app_push_title);
            case REMOTE_SEAT_UNFOLD:
            case REMOTE_SEAT_FOLD:
                return context.getString(R.string.notification_seat_position_subtitle);
            case SERVICE_MODE_ON:
            case SERVICE_MODE_OFF:
                return context.getString(R.string.notification_service_mode_subtitle);
            case TRANSPORT_MODE_ON:
            case TRANSPORT_MODE_OFF:
                return context.getString(R.string.notification_transport_mode_subtitle);
            case JOURNEY_PRIVACY_ON:
            case JOURNEY_PRIVACY_OFF:
                return context.getString(R.string.notification_record_journeys_subtitle);
            case WAKE_UP_TIMER_ON:
            case WAKE_UP_TIMER_OFF:
                return context.getString(R.string.wakeup_timer_cell_title);
            case GUARDIAN_MODE:
                 return context.getString(R.string.guardian_mode_notifications_alert_title);
            case CAC:
                return context.getString(R.string.notification_cac_subtitle);
        }
        return response.getServiceState().name();
    }

    /**
     * Only FAILED picks the failure template; every other state, including ones still pending, is
     * reported as success. The subtitle fills the template's format argument.
     */
    private void showStatusNotification(final RemoteFunction function) {
        final int status = function.getServiceState() == ServiceState.FAILED ?
                R.string.notification_request_status_failure : R.string.notification_request_status_success;
        final String formatedString = context.getString(status, getSubtitle(function));
        final String tag = getCommandForFunction(function);
        postNotification(context.getString(R.string.notification_title), formatedString, tag);
    }

    /**
     * A null message is allowed and posts a notification with a title only.
     */
    private void postNotification(@NonNull final String title, @Nullable final String message, @NonNull final String commandTag) {

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Only logs whether notifications are enabled and their importance; posting goes ahead
        // even when the user has turned them off.
        Timber.d("ShowNotification[%1$s] '%2$s' with priority %3$s",
                notificationManager.areNotificationsEnabled(), message, notificationManager.getImportance());

        final Intent intent = new Intent(context, MainActivity.class);
        // Together these flags bring an existing MainActivity to the front, clear activities above
        // it and reuse the top instance instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CODE", NOTIFICATION_ID);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_ONE_SHOT
        // lets the intent be sent only once.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Creating a channel whose id already exists is allowed. The system keeps the user's
        // settings for it, so this importance applies only the first time.
        NotificationChannel notificationChannel = new NotificationChannel(JAGUAR_NOTIFICATIONS_CHANNEL,
                context.getString(R.string.notification_title), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);

        // Cancelling everything first means each post replaces all earlier notifications from this
        // manager, whatever their tag. At most one is shown at a time.
        notificationManager.cancelAll();

        notificationManager.createNotificationChannel(notificationChannel);

        // On Android 8 and later, the channel's importance governs display; setPriority and
        // setDefaults take effect only on older versions. setAutoCancel dismisses the notification
        // when it is tapped.
        notificationManager.notify(commandTag, NOTIFICATION_ID,
                new NotificationCompat.Builder(context, JAGUAR_NOTIFICATIONS_CHANNEL)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setAutoCancel(true)
                    .build());
    }

    /**
     * Failure replaces the title and uses the guardian-mode error text. Success keeps the default
     * title and uses an enable or disable message. If the action is neither EnableWaua nor
     * DisableWaua, the message stays null and only the default title is posted.
     */
    private void showWauaNotification(@NonNull RemoteFunction function) {
        String title = getDefaultTitle();
        String message = null;

        if (function.getServiceAction() instanceof ServiceAction.EnableWaua) {
            if (function.getServiceState() == ServiceState.FAILED) {
                title = context.getString(R.string.waua_enable_request_failure_title);
                message = context.getString(R.string.guardian_mode_notifications_error_subtitle);
            } else {
                message = context.getString(R.string.waua_enable_request_success_title);
            }
        } else if (function.getServiceAction() instanceof ServiceAction.DisableWaua) {
            if (function.getServiceState() == ServiceState.FAILED) {
                title = context.getString(R.string.waua_disable_request_failure_title);
                message = context.getString(R.string.guardian_mode_notifications_error_subtitle);
            } else {
                message = context.getString(R.string.waua_disable_request_success_title);
            }
        }
        postNotification(title, message, getCommandForFunction(function));
    }

    /**
     * Reports whether the user allows this app's notifications. It does not look at the channel.
     */
    public boolean getNotificationStatus() {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }

    public void removeAllNotifications() {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancelAll();
    }

    /**
     * Cancels only the group tied to this view type, because the tag and shared id must both
     * match.
     */
    public void removeNotification(@NonNull RemoteFunctionViewType remoteFunctionViewType) {
        String tag = toCommandName(remoteFunctionViewType);

        // Returning here keeps it from cancelling notifications posted under the default tag, such
        // as the send-to-car failure.
        if(tag.equals(DEFAULT_NOTIFICATION_TAG)) {
            return;
        }

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        notificationManager.cancel(tag, NOTIFICATION_ID);
    }

    /**
     * For the listed remote commands, the title is the failure template filled with the subtitle,
     * and the text comes from the function's own failure string resource. ALARM_OFF uses fixed
     * alarm texts, and WAUA goes to the enable/disable logic. Any other type gets the default
     * title with the failure template as text.
     */
    public void showFailedNotification(@NonNull final RemoteFunction function) {
        switch (function.getServiceType()) {
            case REMOTE_DOOR_LOCK:
            case REMOTE_DOOR_UNLOCK:
            case REMOTE_ENGINE_ON:
            case REMOTE_ECC_START_CLIMATE:
            case REMOTE_HEATER_ON:
            case REMOTE_ENGINE_OFF:
            case REMOTE_ECC_STOP_CLIMATE:
            case REMOTE_HEATER_OFF:
            case REMOTE_BEEP_AND_FLASH:
            case REMOTE_CHARGE_START:
            case REMOTE_CHARGE_STOP:
            case REMOTE_CHARGE:
            case REMOTE_CHARGE_DELETE_TIMER:
            case REMOTE_CHARGE_SET_DEPARTURE:
            case REMOTE_SET_ECO_CHARGE:
                final String formatedString = context.getString(R.string.notification_request_status_failure, getSubtitle(function));
                postNotification(formatedString, context.getString(function.getFailureStringRes()), getCommandForFunction(function));
                break;

            case ALARM_OFF:
                postNotification(context.getString(R.string.alarm_request_notification_failure_title),
                        context.getString(R.string.alarm_request_notification_failure_text), getCommandForFunction(function));
                break;

            case WAUA:
                showWauaNotification(function);
                break;

            default:
                postNotification(
                        context.getString(R.string.notification_title),
                        context.getString(R.string.notification_request_status_failure, getSubtitle(function)),
                        getCommandForFunction(function));
        }
    }

    /**
     * Always posted under the default tag, so removeNotification never cancels it.
     */
    public void showSendToCarFailedNotification() {
        postNotification(context.getString(R.string.send_to_car_details_page_sent_request_notification_failure_title),
                context.getString(R.string.send_to_car_details_page_sent_request_notification_failure_text),
                DEFAULT_NOTIFICATION_TAG);
    }

    /**
     * Chooses the layout by service name, not type. For GM and GMCC, showStatusNotification still
     * checks the state, so a FAILED one shows failure text. WAUA likewise re-checks the state
     * inside showWauaNotification.
     */
    public void showSuccessNotification(@NonNull final RemoteFunction function) {
        if (function.getServiceName() == ServiceName.ALOFF) {
            postNotification(
                    context.getString(R.string.alarm_request_notification_success_title),
                    context.getString(R.string.alarm_request_notification_success_text),
                    getCommandForFunction(function));


        } else if (function.getServiceName() == ServiceName.WAUA) {
            showWauaNotification(function);

        } else if (function.getServiceName() == ServiceName.GM || function.getServiceName() == ServiceName.GMCC) {
            showStatusNotification(function);

        } else {
            postNotification(
                    context.getString(R.string.notification_title),
                    context.getString(R.string.notification_request_status_success, getSubtitle(function)),
                    getCommandForFunction(function));
        }
    }

    public void showUnknownNotification(@NonNull final RemoteFunction function) {
        // An unknown alarm-off outcome reuses the alarm failure title and text.
        if (function.getServiceName() == ServiceName.ALOFF) {
            postNotification(context.getString(R.string.alarm_request_notification_failure_title),
                    context.getString(R.string.alarm_request_notification_failure_text),
                            getCommandForFunction(function));
        } else {
        postNotification(getDefaultTitle(),
                context.getString(R.string.notification_request_status_unknown, getSubtitle(function)),
                getCommandForFunction(function));
        }
    }
}
