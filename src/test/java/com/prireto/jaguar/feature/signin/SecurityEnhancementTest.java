package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.landing.LandingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Security enhancement: the loader started with the flag asks the user to sign in again. */
@RunWith(AppHost.Runner.class)
public class SecurityEnhancementTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void thePromptSignsTheOwnerOutAndGoesToLanding() throws Exception {
        host.start();
        SignedIn.owner();
        Activity loader = Robolectric.buildActivity(CoreDataActivity.class,
                CoreDataActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        AppHost.idle();
        assertEquals(View.VISIBLE, loader.findViewById(R.id.security_enhancement_view).getVisibility());

        loader.findViewById(R.id.security_enhancement_button).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(loader).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getAuthRepository().isSignedIn());
    }
}
