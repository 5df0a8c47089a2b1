package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ViewAnimator;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.repository.AuthRepository;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(AppHost.Runner.class)
public class SignInTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static AuthRepository auth() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getAuthRepository();
    }

    @Test
    public void theOwnerSignsInWithEmailAndPasswordAndTheAppHoldsTokens() throws Exception {
        host.start();
        Activity screen = SignedIn.signInScreen(SignedIn.EMAIL, SignedIn.PASSWORD);
        assertTrue(AppHost.texts(screen.getWindow().getDecorView()).toString(), screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(auth().isSignedIn());
        assertNotNull(auth().getAuthModel().getAccessToken());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheScreenShowsItsError() throws Exception {
        host.start();
        Activity screen = SignedIn.signInScreen(SignedIn.EMAIL, "Wrong-2026");
        assertFalse(screen.isFinishing());
        assertEquals(2, ((ViewAnimator) screen.findViewById(R.id.signIn_viewSwitcher)).getDisplayedChild());
        assertFalse(auth().isSignedIn());
    }
}
