package apphost;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.feature.signin.SignInActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Signs the seeded owner in through the app's own sign-in screen (SignInActivity, its presenter and
 * AuthRepository), then runs the loading screen the landing screen starts after a sign-in, which
 * fetches the min data (user, vehicles, status...). Call after {@code new AppHost().start()}.
 */
public final class SignedIn {

    public static final String EMAIL = "owner@example.com";
    public static final String PASSWORD = "Drive-2026";
    public static final String PIN = "1234";

    private SignedIn() {
    }

    /** Signs the owner in and loads the min data; returns the intent of the screen the loader goes to (Main...). */
    public static Intent owner() throws Exception {
        Activity signIn = signInScreen(EMAIL, PASSWORD);
        if (!signIn.isFinishing() || Shadows.shadowOf(signIn).getResultCode() != Activity.RESULT_OK) {
            throw new AssertionError("sign-in did not succeed; screen shows " + AppHost.texts(signIn.getWindow().getDecorView()));
        }
        return loadCoreData();
    }

    /** Types the e-mail and password into the sign-in screen and taps Next and Sign in; returns the screen. */
    public static Activity signInScreen(String email, String password) throws Exception {
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.signIn_editText_username)).setText(email);
        activity.findViewById(R.id.signIn_button_next).performClick();
        AppHost.idle();
        ((EditText) activity.findViewById(R.id.signIn_textInput_password)).setText(password);
        activity.findViewById(R.id.signIn_button_signIn).performClick();
        // Until the screen closes or takes its progress down (on an error); the first calls take a while.
        for (int i = 0; i < 60 && !activity.isFinishing()
                && activity.findViewById(R.id.signIn_viewSwitcher).getVisibility() != View.VISIBLE; i++) {
            AppHost.idle();
        }
        return activity;
    }

    /** Runs the loading screen as after a sign-in; returns the intent of the screen it goes on to. */
    public static Intent loadCoreData() throws Exception {
        Activity loader = Robolectric.buildActivity(CoreDataActivity.class,
                CoreDataActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        // On a cold start a first call can time out: the user's "try again" on the loader's error view, once.
        for (int attempt = 0; attempt < 2 && Shadows.shadowOf(loader).peekNextStartedActivity() == null; attempt++) {
            if (attempt > 0) {
                loader.findViewById(R.id.error_button_tryAgain).performClick();
            }
            for (int i = 0; i < 60 && Shadows.shadowOf(loader).peekNextStartedActivity() == null
                    && !loader.findViewById(R.id.error_button_tryAgain).isShown(); i++) {
                AppHost.idle();
            }
        }
        Intent next = Shadows.shadowOf(loader).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the loading screen went nowhere; it shows " + AppHost.texts(loader.getWindow().getDecorView()));
        }
        return next;
    }

    /**
     * Waits (up to a minute) for the vehicle socket, which the app opens after sign-in: remote commands wait only
     * 10 s for it, and a slow start can take longer to open it.
     */
    public static void socketOpen() throws Exception {
        AtomicBoolean open = new AtomicBoolean();
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getSocketService()
                .onSocketConnected().filter(connected -> connected).take(1).subscribe(open::set);
        for (int i = 0; i < 60 && !open.get(); i++) {
            AppHost.idle();
        }
    }
}
