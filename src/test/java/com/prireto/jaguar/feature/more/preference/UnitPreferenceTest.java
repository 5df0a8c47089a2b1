package com.prireto.jaguar.feature.more.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Unit preferences: the units the owner picks are saved to the account in the cloud. */
@RunWith(AppHost.Runner.class)
public class UnitPreferenceTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static RadioButton option(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equals(label)) {
                return (RadioButton) child;
            }
            if (child instanceof ViewGroup) {
                RadioButton inner = option((ViewGroup) child, label);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    @Test
    public void choosingMilesAndTappingDoneSavesItToTheAccount() throws Exception {
        host.start();
        SignedIn.owner();
        UnitPreferenceActivity screen = Robolectric.buildActivity(UnitPreferenceActivity.class).setup().get();
        AppHost.idle();
        option(screen.findViewById(R.id.unitPreferences_distanceView),
                screen.getString(R.string.unit_preferences_distance_option_mi)).performClick();
        AppHost.idle();
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(R.id.action_done));
        View success = screen.findViewById(R.id.unitPreferences_successView);
        for (int i = 0; i < 10 && success.getVisibility() != View.VISIBLE; i++) {
            AppHost.idle();
        }
        assertEquals(View.VISIBLE, success.getVisibility());

        String saved = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getUserInfoRepository().updateUserInfo().blockingGet().getUserPreferences().getUnitsOfMeasurement();
        assertTrue(saved, saved.startsWith("Miles "));
    }
}
