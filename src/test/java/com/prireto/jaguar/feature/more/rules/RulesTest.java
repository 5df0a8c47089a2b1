package com.prireto.jaguar.feature.more.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** More → Terms and conditions opens the portal's page in the rules web screen, with the locale cookie. */
@RunWith(AppHost.Runner.class)
public class RulesTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void termsFromTheMoreTabLoadTheTermsPageOfThePortal() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        AppHost.idle();
        home.findViewById(R.id.more_termsAndConditionsView).performClick();
        AppHost.idle();
        Intent rules = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull("More → Terms started nothing", rules);
        assertEquals(RulesActivity.class.getName(), rules.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(RulesActivity.class, rules).setup().get();
        AppHost.idle();
        String url = Shadows.shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        assertNotNull("the page was never loaded", url);
        assertTrue(url, url.contains(screen.getString(R.string.terms_and_conditions_url_iframe)));
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.more_terms_and_conditions_title)));
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie(url)),
                String.valueOf(CookieManager.getInstance().getCookie(url)).contains("jlr-selected-locale-owner="));
    }
}
