package com.prireto.jaguar.feature.more.licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import apphost.AppHost;
import com.prireto.jaguar.R;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Open-source licences (More → Licences): the screen shows the licence page packaged with the app. */
@RunWith(AppHost.Runner.class)
public class LicencesTest {

    @Test
    public void theScreenLoadsThePackagedLicencePage() throws Exception {
        AppHost host = new AppHost();
        try {
            host.start();
            LicencesActivity activity = Robolectric.buildActivity(LicencesActivity.class).setup().get();
            AppHost.idle();

            WebView page = activity.findViewById(R.id.licences_web_view);
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals(LicencesPresenter.LICENCE_ASSETS_URL, url);
            try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Apache License"));
            }
        } finally {
            host.stopCloud();
        }
    }
}
