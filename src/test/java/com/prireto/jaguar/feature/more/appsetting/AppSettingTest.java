package com.prireto.jaguar.feature.more.appsetting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import apphost.AppHost;
import com.prireto.jaguar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** App settings (More → App settings): the analytics opt-out the user sets is kept. */
@RunWith(AppHost.Runner.class)
public class AppSettingTest {

    @Test
    public void switchingAnalyticsOffStaysOffWhenTheScreenIsOpenedAgain() throws Exception {
        AppHost host = new AppHost();
        try {
            host.start();
            AppSettingActivity first = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
            AppHost.idle();
            CompoundButton analytics = first.findViewById(R.id.analytics_switch);
            assertTrue(analytics.isChecked());
            analytics.performClick();
            AppHost.idle();

            AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
            AppHost.idle();
            assertFalse(((CompoundButton) again.findViewById(R.id.analytics_switch)).isChecked());
        } finally {
            host.stopCloud();
        }
    }
}
