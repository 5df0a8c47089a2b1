package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import com.prireto.jaguar.feature.landing.LandingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherGoesOnToTheLandingScreenWhenNoOneIsSignedIn() throws Exception {
        AppHost host = new AppHost();
        try {
            assertEquals(LandingActivity.class, host.start().getClass());
        } finally {
            host.stopCloud();
        }
    }
}
