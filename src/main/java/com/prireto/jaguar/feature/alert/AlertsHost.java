/*
 * Listens to fragment lifecycle callbacks and turns the start and stop of the alarm bottom sheet
 * and the subscription popup into AlertScreen events. Any other fragment is ignored. A start emits
 * on onAlertOpened and a stop on onAlertClosed, the streams that AlertHostPresenter's View
 * contract declares.
 */
package com.prireto.jaguar.feature.alert;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prireto.jaguar.feature.alarm.AlarmSoundingBottomSheet;
import com.prireto.jaguar.feature.alert.AlertHostPresenter.AlertScreen;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationPopup;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AlertsHost extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * PublishSubject keeps no past value, so a subscriber only gets events emitted after it
     * subscribes; a close before subscription is not replayed.
     */
    private PublishSubject<AlertScreen> alertClosedSubject = PublishSubject.create();
    private PublishSubject<AlertScreen> alertOpenedSubject = PublishSubject.create();

    @NonNull
    public Observable<AlertScreen> onAlertClosed() {
        return alertClosedSubject;
    }

    @NonNull
    public Observable<AlertScreen> onAlertOpened() {
        return alertOpenedSubject;
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
        // The instanceof check means subclasses of either fragment also count.
        if (fragment instanceof AlarmSoundingBottomSheet) {
            alertOpenedSubject.onNext(AlertScreen.ALARM);
        } else if (fragment instanceof SubscriptionNotificationPopup) {
            alertOpenedSubject.onNext(AlertScreen.SUBSCRIPTIONS);
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
        // A stop, not only a dismissal, counts as closed, so a fragment stopped along with its
        // activity also emits a close event.
        if (fragment instanceof AlarmSoundingBottomSheet) {
            alertClosedSubject.onNext(AlertScreen.ALARM);
        } else if (fragment instanceof SubscriptionNotificationPopup) {
            alertClosedSubject.onNext(AlertScreen.SUBSCRIPTIONS);
        }
    }
}
