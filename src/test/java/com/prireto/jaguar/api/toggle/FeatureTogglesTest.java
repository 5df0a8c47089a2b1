package com.prireto.jaguar.api.toggle;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import com.prireto.jaguar.application.JLRApplication;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** B12 #94: the feature toggles the app starts with when the remote config fetch cannot reach its server. */
@RunWith(AppHost.Runner.class)
public class FeatureTogglesTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theBundledDefaultsTurnTheTogglesOnWhenTheFetchFails() throws Exception {
        host.start();
        FeatureToggleRepository toggles =
                JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getFeatureToggleRepository();
        List<Boolean> seen = new ArrayList<>();
        toggles.onFeedbackFeatureToggleChanged().take(1).subscribe(seen::add);
        toggles.onGuardianModeFeatureToggleChanged().take(1).subscribe(seen::add);
        toggles.onSchedulesFeatureToggleChanged().take(1).subscribe(seen::add);
        AppHost.idle();

        assertEquals(List.of(true, true, true), seen);
    }
}
