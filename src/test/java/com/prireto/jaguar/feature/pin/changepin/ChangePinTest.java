package com.prireto.jaguar.feature.pin.changepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;
import androidx.appcompat.app.AlertDialog;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.pin.PinEntryActivity;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Change PIN (More → Account → Change PIN): the password, then the new PIN twice on the keypad. */
@RunWith(AppHost.Runner.class)
public class ChangePinTest {

    private static final int[] DIGITS = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3,
            R.id.pin_button_4, R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Taps the digits on the keypad shown in the given view, once it shows. */
    private static void tap(View pad, ViewAnimator pages, String pin) throws Exception {
        for (int i = 0; i < 20 && pages.getCurrentView() != pad; i++) {
            AppHost.idle();
        }
        assertEquals(pad, pages.getCurrentView());
        for (char digit : pin.toCharArray()) {
            pad.findViewById(DIGITS[digit - '0']).performClick();
        }
        AppHost.idle();
    }

    /** Types the PIN on the full-screen PIN pad; true when the app accepted it (the pad closed). */
    private static boolean accepted(String pin) throws Exception {
        Activity pad = Robolectric.buildActivity(PinEntryActivity.class,
                PinEntryActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (char digit : pin.toCharArray()) {
            pad.findViewById(DIGITS[digit - '0']).performClick();
        }
        AppHost.idle();
        AppHost.idle();
        return pad.isFinishing();
    }

    @Test
    public void theOwnerTypesANewPinTwiceAndOnlyTheNewPinWorksAfterwards() throws Exception {
        host.start();
        SignedIn.owner();
        Activity screen = Robolectric.buildActivity(ChangePinActivity.class,
                ChangePinActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) screen.findViewById(R.id.changePin_textInput_password)).setText(SignedIn.PASSWORD);
        AppHost.idle();
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(R.id.action_done));

        ViewAnimator pages = screen.findViewById(R.id.changePin_view_animator);
        tap(screen.findViewById(R.id.changePin_primary), pages, "4321");
        tap(screen.findViewById(R.id.changePin_secondary), pages, "4321");
        ViewAnimator result = screen.findViewById(R.id.changePin_view_switcher);
        for (int i = 0; i < 20 && result.getDisplayedChild() == 0; i++) {
            AppHost.idle();
        }
        assertEquals(1, result.getDisplayedChild());

        // The app forgets the PIN it holds (as when it goes to the background), so the pad asks the cloud again.
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getPinRepository().clear();
        assertFalse(accepted(SignedIn.PIN));
        assertTrue(accepted("4321"));
    }

    /** OK on the connection error's dialog tells the presenter a connection error, and OK on the failure's a failure. */
    @Test
    public void okOnEachErrorDialogReportsThatDialogsError() throws Exception {
        host.start();
        SignedIn.owner();
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class,
                ChangePinActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        TestObserver<ChangePinPresenter.ErrorDialogType> acknowledged = screen.onErrorDialogOkButtonClick().test();
        screen.onNetworkError();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        screen.onPinChangeError();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        acknowledged.assertValues(ChangePinPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR,
                ChangePinPresenter.ErrorDialogType.CHANGE_PIN_FAILURE);
    }

    /** Leaving the screen while the mismatch animation still runs, and letting its 300 ms pass, does not crash. */
    @Test
    public void leavingDuringTheMismatchAnimationDoesNotCrash() throws Exception {
        host.start();
        SignedIn.owner();
        ActivityController<ChangePinActivity> controller = Robolectric.buildActivity(ChangePinActivity.class,
                ChangePinActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        Activity screen = controller.get();
        ((EditText) screen.findViewById(R.id.changePin_textInput_password)).setText(SignedIn.PASSWORD);
        AppHost.idle();
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(R.id.action_done));

        ViewAnimator pages = screen.findViewById(R.id.changePin_view_animator);
        tap(screen.findViewById(R.id.changePin_primary), pages, "4321");
        View secondary = screen.findViewById(R.id.changePin_secondary);
        tap(secondary, pages, "1234");
        assertEquals(View.VISIBLE, secondary.findViewById(R.id.pin_textView_errorMessage).getVisibility());

        screen.finish();
        controller.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
