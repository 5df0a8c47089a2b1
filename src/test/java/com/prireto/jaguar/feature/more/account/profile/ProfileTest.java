package com.prireto.jaguar.feature.more.account.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Profile: the owner's contact details and home address as the cloud holds them. */
@RunWith(AppHost.Runner.class)
public class ProfileTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheOwnersContactsAndAddress() throws Exception {
        host.start();
        SignedIn.owner();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.idle();
        assertEquals(SignedIn.EMAIL, text(profile, R.id.contact_tv_email));
        assertEquals("+440000000000", text(profile, R.id.contact_tv_mobile_phone));
        // No home or business phone on the account: a dash instead of a blank.
        assertEquals(profile.getString(R.string.dash), text(profile, R.id.contact_tv_phone));
        assertEquals("1 Example Street\nExampleton\nEX1 1AA\nGBR", text(profile, R.id.contact_tv_address));
    }
}
