package com.prireto.jaguar.feature.more.communicationpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.application.JLRApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** B1 communication preferences: the marketing opt-in the owner ticks is saved to the account. */
@RunWith(AppHost.Runner.class)
public class CommunicationPreferencesTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void optingInToMarketingIsSavedToTheAccount() throws Exception {
        host.start();
        SignedIn.owner();
        CommunicationPreferencesActivity screen = Robolectric.buildActivity(CommunicationPreferencesActivity.class).setup().get();
        AppHost.idle();
        CheckBox marketing = screen.findViewById(R.id.activity_communication_marketingView).findViewById(R.id.view_communication_checkBox);
        CheckBox vhs = screen.findViewById(R.id.activity_communication_vhsView).findViewById(R.id.view_communication_checkBox);
        assertFalse(marketing.isChecked());
        assertTrue(vhs.isChecked());

        marketing.performClick();
        AppHost.idle();
        assertTrue(Shadows.shadowOf(screen).clickMenuItem(R.id.action_done));
        View success = screen.findViewById(R.id.activity_communication_successView);
        for (int i = 0; i < 10 && success.getVisibility() != View.VISIBLE; i++) {
            AppHost.idle();
        }
        assertEquals(View.VISIBLE, success.getVisibility());

        UserInfo saved = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getUserInfoRepository().updateUserInfo().blockingGet();
        assertTrue(saved.getMarketingOffersAccepted());
        assertTrue(saved.getVhsMessagesAccepted());
    }
}
