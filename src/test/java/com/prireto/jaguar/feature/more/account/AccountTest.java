package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.more.account.profile.ProfileActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Account hub (More → Account): the owner's card, and its rows open their screens. */
@RunWith(AppHost.Runner.class)
public class AccountTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theCardShowsTheOwnerAndTheContactRowOpensTheProfile() throws Exception {
        host.start();
        SignedIn.owner();
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        AppHost.idle();
        String name = ((TextView) account.findViewById(R.id.account_card_full_name)).getText().toString();
        assertTrue(name, name.endsWith("Alex Driver"));
        assertEquals(SignedIn.EMAIL, ((TextView) account.findViewById(R.id.account_card_email)).getText().toString());

        account.findViewById(R.id.account_viewContactsDetails).performClick();
        AppHost.idle();
        assertEquals(ProfileActivity.class.getName(),
                Shadows.shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
