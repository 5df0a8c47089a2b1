package com.prireto.jaguar.feature.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prireto.core.style.sample.StyleSampleActivity;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.debug.showlogs.ShowLogsActivity;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideActivity;
import com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuidesActivity;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The debug menu (environment switcher, show logs, web-sequence diagrams, onboarding) and the screens it opens. */
@RunWith(AppHost.Runner.class)
public class DebugToolsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Opens the debug menu as its launcher does: R.layout.debug_menu on top of the current screen. */
    private static DebugMenuView openDebugMenu(Activity screen) throws Exception {
        DebugMenuView menu = (DebugMenuView) LayoutInflater.from(screen).inflate(R.layout.debug_menu, null);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(menu);
        AppHost.idle();
        return menu;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            AppHost.idle();
        }
    }

    /**
     * How-to guides turned on in the onboarding debug menu: More lists them, and the guide of two pages that Remote
     * Config's onboarding content holds shows its pages, one under the other, each with its title and text.
     */
    @Test
    public void aHowToGuideOfTwoPagesShowsItsPages() throws Exception {
        Activity landing = host.start();
        Intent signedIn = SignedIn.owner();
        // Remote Config answers with its defaults here; the sign-in's fetch has set the bundled ones, the content joins them.
        String page = "{'type':'DEFAULT_GUIDE','content':{'titleRes':'%s','bodyRes':'onboarding_subtitle','imageRes':'onboarding_2nd_step_lock'}}";
        String guide = "{'id':'remote','featureNameRes':'onboarding_feature_guide_title','enabled':true,'pages':["
                + String.format(page, "onboarding_2nd_step_subtitle") + "," + String.format(page, "onboarding_3rd_step_subtitle") + "]}";
        Task<Void> content = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("onboarding_configuration",
                ("{'onboarding_configuration':{'feature-switch-versions':[{'version':'1','params':{'guides':[" + guide + "]}}]}}")
                        .replace('\'', '"')));
        until(content::isComplete);
        openDebugMenu(landing).findViewById(R.id.onboarding_debug_button).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.onboarding_guides_list_enable_button).performClick();
        AppHost.idle();

        Activity main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        main.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        until(() -> main.findViewById(R.id.more_openGuidesListView).isShown());
        main.findViewById(R.id.more_openGuidesListView).performClick();
        Activity guides = Robolectric.buildActivity(HowToGuidesActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = guides.findViewById(R.id.howToGuides_list);
        until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(guides).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(FeatureGuideActivity.class, next).setup().get();
        RecyclerView pages = shown.findViewById(R.id.featureGuide_recyclerView);
        until(() -> pages.getChildCount() > 0);

        assertTrue(pages.getChildCount() > 0 && pages.getChildAt(0).isShown() && pages.getChildAt(0).getHeight() > 0);
        assertEquals(List.of("Onboarding 2nd step subtitle", "Onboarding subtitle"), AppHost.texts(pages.getChildAt(0)));
        pages.scrollToPosition(1);
        AppHost.idle();
        assertEquals(List.of("Onboarding 3rd step subtitle", "Onboarding subtitle"),
                AppHost.texts(pages.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void showLogsOpensTheLogsScreenWhichListsWhatTheAppLogged() throws Exception {
        Activity landing = host.start();
        DebugMenuView menu = openDebugMenu(landing);

        menu.findViewById(R.id.show_logs_button).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(ShowLogsActivity.class.getName(), next.getComponent().getClassName());

        Activity logs = Robolectric.buildActivity(ShowLogsActivity.class, next).setup().get();
        AppHost.idle();
        String shown = ((TextView) logs.findViewById(R.id.logs_view)).getText().toString();
        // The app logged the save of the custom environment the host set up.
        assertTrue(shown, shown.contains("\"type\":\"storage_save\",\"data\":{\"key\":\".custom_mock_key\""));
    }

    @Test
    public void theEnvironmentSwitcherPointsTheAppAtATypedCustomBaseUrl() throws Exception {
        Activity landing = host.start();
        DebugMenuView menu = openDebugMenu(landing);
        EnvironmentRepository environments =
                JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getEnvironmentRepository();
        String[] if9 = new String[1];
        environments.onIF9Changed().subscribe(url -> if9[0] = url);

        menu.findViewById(R.id.environment_switcher_button).performClick();
        AppHost.idle();
        // The active (custom) environment is pre-selected; OK opens the base-URL input.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText url = input.findViewById(R.id.customMock_EditText);
        assertNotNull(url);
        url.setText("http://localhost:1/other");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        assertTrue(if9[0], if9[0].startsWith("http://localhost:1/other"));
    }

    @Test
    public void theLandRoverStyleButtonOpensTheStyleGalleryInTheLandRoverTheme() throws Exception {
        Activity landing = host.start();
        DebugMenuView menu = openDebugMenu(landing);

        menu.findViewById(R.id.style_debug_lr_button).performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(StyleSampleActivity.class.getName(), next.getComponent().getClassName());

        Activity gallery = Robolectric.buildActivity(StyleSampleActivity.class, next).setup().get();
        AppHost.idle();
        assertEquals(Integer.valueOf(R.style.JLRTheme_LandRover), Shadows.shadowOf(gallery).callGetThemeResId());
    }

    @Test
    public void clearLogsCanBePickedInTheWebSequenceList() throws Exception {
        Activity landing = host.start();
        DebugLogger logger = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getDebugLogger();
        // Two header lines, then the events the app logged on its start.
        String[] logged = logger.getWebSequenceString(SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS).split("\n");
        assertTrue(logged.length > 2);

        assertEquals("Clear logs", pickWebSequenceOption(landing, 3));
        AppHost.idle();

        assertEquals(landing.getString(R.string.debug_web_sequence_logs_cleared), ShadowToast.getTextOfLatestToast());
        String after = logger.getWebSequenceString(SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS);
        assertFalse(after, after.contains(logged[2]));
    }

    @Test
    public void networkEventsOpenTheirDiagramInACustomTabFromWhichItsImageLoads() throws Exception {
        Activity landing = host.start();
        assertEquals("Network events", pickWebSequenceOption(landing, 2));
        Intent tab = null;
        for (int i = 0; i < 30 && tab == null; i++) {
            AppHost.idle();
            tab = Shadows.shadowOf(landing).getNextStartedActivity();
        }
        assertNotNull("no custom tab opened", tab);
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        String image = tab.getDataString();
        assertTrue(image, image.startsWith(DebugWebSequenceService.WEB_SEQUENCE_DIAGRAMS_URL));
        // The phone fetches it through its HTTP proxy, the test network.
        try (InputStream png = new URL(image).openStream()) {
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, png.readNBytes(4));
        }
    }

    /**
     * Opens the debug menu from the landing screen's launcher (shown in builds with the debug menu, in a dialog), its
     * web-sequence list, and picks the option at row; returns that option's text.
     */
    private static Object pickWebSequenceOption(Activity landing, int row) throws Exception {
        landing.findViewById(R.id.include).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.web_sequence_diagram_button).performClick();
        AppHost.idle();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(row, null, options), row, options.getItemIdAtPosition(row));
        return options.getAdapter().getItem(row);
    }
}
