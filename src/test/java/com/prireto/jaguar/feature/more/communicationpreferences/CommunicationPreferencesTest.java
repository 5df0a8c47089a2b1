package com.prireto.jaguar.feature.more.communicationpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.view.menu.ActionMenuItemView;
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

/** Communication preferences: Done is dimmed until the owner ticks the marketing opt-in, which Done saves to the account. */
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

        ActionMenuItemView done = screen.findViewById(R.id.action_done);
        assertFalse(done.getItemData().isEnabled());
        assertEquals(102, done.getItemData().getIcon().getAlpha());

        marketing.performClick();
        AppHost.idle();
        done = screen.findViewById(R.id.action_done);
        assertTrue(done.getItemData().isEnabled());
        assertEquals(255, done.getItemData().getIcon().getAlpha());
        done.performClick();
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
