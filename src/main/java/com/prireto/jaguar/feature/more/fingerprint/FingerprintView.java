/*
 * Switch widget that shows the biometric toggle, hosts the PIN dialog, and forwards its own
 * attach, detach, show and hide callbacks to the injected presenter. Dismissals of whichever
 * PinDialog is current are relayed through one long-lived subject. Because of that, the
 * presenter's subscriptions survive dialogs being replaced.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.more.DaggerMoreComponent;
import com.prireto.jaguar.feature.pin.PinDialog;
import com.prireto.jaguar.widget.SwitchView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class FingerprintView extends SwitchView implements FingerprintTogglePresenter.View {

    /**
     * Outlives every dialog; each new PinDialog only wires its onDismissed into this subject.
     */
    private final PublishSubject<Object> dismissSubject = PublishSubject.create();

    @Inject
    public FingerprintTogglePresenter presenter;

    private PinDialog pinDialog;

    private Disposable dismissSubscription;

    public FingerprintView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Injection happens in the constructor, so presenter is set before any lifecycle callback;
        // the context must lead to a JLRApplication.
        DaggerMoreComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setVisible(final boolean isVisible) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void showPinEntry() {
        showPinDialog();
    }

    @Override
    public void hidePinEntry() {
        dismissPinDialog();
    }

    @Override
    public Observable<Object> onPinDialogDismissed() {
        return dismissSubject;
    }

    private void showPinDialog() {
        // Closing any previous dialog first keeps at most one open and drops its forwarding
        // subscription.
        dismissPinDialog();
        // Requires the view to sit in an AppCompatActivity context; any other context fails this
        // cast.
        final AppCompatActivity activity = (AppCompatActivity) getContext();
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();

        pinDialog = new PinDialog();

        dismissSubscription = pinDialog.onDismissed()
                .subscribe(dismissSubject::onNext);

        pinDialog.show(fragmentManager, "TAG");
    }

    private void dismissPinDialog() {
        // Disposing before dismiss() keeps dismissals this view triggers itself out of
        // dismissSubject, such as hidePinEntry after an accepted PIN.
        if(dismissSubscription != null && !dismissSubscription.isDisposed()) {
            dismissSubscription.dispose();
        }

        if(pinDialog != null) {
            pinDialog.dismiss();
            pinDialog = null;
        }
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }
}
