package com.prireto.jaguar.feature.more.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationPopup;
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The subscriptions list and detail, and the pop-up when a package nears its end. */
@RunWith(AppHost.Runner.class)
public class SubscriptionsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        DateTimeUtils.setCurrentMillisSystem();
        host.stopCloud();
    }

    @Test
    public void theListShowsTheActiveVehiclesPackageAndATapOpensItsDetail() throws Exception {
        host.start();
        SignedIn.owner();
        Activity list = Robolectric.buildActivity(SubscriptionsActivity.class).setup().get();
        AppHost.idle();
        String title = list.getString(R.string.subscription_title_remote_secure);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).toString(),
                AppHost.texts(list.getWindow().getDecorView()).contains(title));

        RecyclerView rows = list.findViewById(R.id.rc_subscriptions);
        rows.getChildAt(0).performClick();
        AppHost.idle();
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SubscriptionDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SubscriptionDetailActivity.class, detail).setup().get();
        AppHost.idle();
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.subscription_screen_title_remote_secure)));
    }

    @Test
    public void aPackageEndingWithinAMonthRaisesThePopUpOnTheHomeScreen() throws Exception {
        host.start();
        // As on the phone, the app's own package offers no custom-tabs service to bind to (the pop-up
        // tries to warm one up); Robolectric would otherwise connect it with no component.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Intent main = SignedIn.owner();
        // The phone's date moves to three weeks before the active vehicle's package ends (2036-12-31).
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2036, 12, 10, 12, 0).getMillis());
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 3; i++) {
            AppHost.idle();
        }
        SubscriptionNotificationPopup popup = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscriptionNotificationPopup) {
                popup = (SubscriptionNotificationPopup) f;
            }
        }
        assertNotNull("no subscription pop-up on the home screen", popup);
        List<String> texts = AppHost.texts(popup.requireView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(home.getString(R.string.subscription_title_remote_secure))));
    }

    /**
     * The markets loaded at sign-in, then a data refresh (what the home screen's pull-to-refresh starts) whose
     * market list fails to load: the package ending within a month still offers its renewal.
     */
    @Test
    public void aRefreshThatCannotLoadTheMarketsStillOffersTheRenewal() throws Exception {
        host.start();
        SignedIn.owner();
        host.cloud().takeMarketsDown();
        MinDataRepository minData = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getMinDataRepository();
        minData.performManualRefresh(true);
        for (int i = 0; i < 60 && minData.onManualRefreshInProgress().blockingFirst().isRefreshing(); i++) {
            AppHost.idle();
        }
        // The phone's date moves to three weeks before the active vehicle's package ends (2036-12-31).
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2036, 12, 10, 12, 0).getMillis());
        Activity screen = Robolectric.buildActivity(SubscriptionDetailActivity.class, SubscriptionDetailActivity.Companion
                .getStartIntent(RuntimeEnvironment.getApplication(), SubscriptionPackageName.REMOTE_SECURE)).setup().get();
        View renew = screen.findViewById(R.id.subscriptionDetails_renewButtonContainer);
        for (int i = 0; i < 10 && !renew.isShown(); i++) {
            AppHost.idle();
        }
        assertTrue("no renewal offered; the screen shows " + AppHost.texts(screen.getWindow().getDecorView()), renew.isShown());
    }
}
