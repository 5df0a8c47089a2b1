package com.prireto.jaguar.feature.update;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import com.prireto.jaguar.api.update.AppVersionStatus;
import com.prireto.jaguar.application.JLRApplication;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The portal's version check that decides between a forced and a recommended update. (Whether
 * an update exists at all comes from Google Play's in-app update service, which does not run here.)
 */
@RunWith(AppHost.Runner.class)
public class AppUpdateTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void anAppBelowThePortalsRecommendedVersionIsToldAnUpdateIsRecommended() throws Exception {
        host.start();
        AppVersionStatus status = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getInAppUpdateRepository().checkAppVersion().timeout(20, TimeUnit.SECONDS).blockingGet();
        assertEquals(AppVersionStatus.NOT_RECOMMENDED, status);
    }
}
