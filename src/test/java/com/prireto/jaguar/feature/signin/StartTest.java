package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import com.prireto.jaguar.feature.landing.LandingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppHost.Runner.class)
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
