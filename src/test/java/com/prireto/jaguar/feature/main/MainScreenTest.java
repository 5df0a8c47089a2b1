package com.prireto.jaguar.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The main screen can be read: one tab at a time between the status bar and the bottom bar. */
@RunWith(AppHost.Runner.class)
public class MainScreenTest {

    private static final int[] TAB_VIEWS = {R.id.main_swipe_container, R.id.main_remoteFunction, R.id.main_journeys,
            R.id.main_sendToCar, R.id.main_moreView, R.id.main_guardian_alert_view, R.id.main_stolenView};

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private MainActivity signedInMain() throws Exception {
        host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        return main;
    }

    private static List<Integer> shownTabViews(MainActivity main) {
        List<Integer> shown = new ArrayList<>();
        for (int id : TAB_VIEWS) {
            if (main.findViewById(id).isShown()) {
                shown.add(id);
            }
        }
        return shown;
    }

    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The tab's view shows alone, below the status bar and above the bottom bar, which ends the window. */
    private static void assertOnlyTabShownBetweenTheBars(MainActivity main, int tabView) {
        assertEquals(List.of(tabView), shownTabViews(main));
        Rect window = onScreen(main.findViewById(android.R.id.content));
        Rect bar = onScreen(main.findViewById(R.id.main_bottomBar_navigation));
        Rect statusBar = onScreen(main.findViewById(R.id.main_view_car_status_bar));
        Rect tab = onScreen(main.findViewById(tabView));
        assertEquals("bottom bar " + bar + " in " + window, window.bottom, bar.bottom);
        assertTrue("tab " + tab + ", status bar " + statusBar + ", bottom bar " + bar,
                tab.top >= statusBar.bottom && tab.bottom <= bar.top && tab.height() > 0);
    }

    @Test
    public void eachTabChosenOnTheBottomBarShowsAloneBetweenTheStatusBarAndTheBottomBar() throws Exception {
        MainActivity main = signedInMain();
        assertOnlyTabShownBetweenTheBars(main, R.id.main_swipe_container);
        for (int item : new int[] {R.id.bottomBar_bottomBarItem_home, R.id.bottomBar_bottomBarItem_remote,
                R.id.bottomBar_bottomBarItem_journey, R.id.bottomBar_bottomBarItem_more}) {
            View tab = main.findViewById(item);
            assertTrue(tab.isShown());
            assertFalse(((TextView) tab.findViewById(R.id.bottomBarItem_textView_label)).getText().toString().isEmpty());
        }
        main.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        AppHost.idle();
        assertOnlyTabShownBetweenTheBars(main, R.id.main_remoteFunction);
        main.findViewById(R.id.bottomBar_bottomBarItem_journey).performClick();
        AppHost.idle();
        assertOnlyTabShownBetweenTheBars(main, R.id.main_journeys);
        main.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        AppHost.idle();
        assertOnlyTabShownBetweenTheBars(main, R.id.main_swipe_container);
    }

    @Test
    public void theMoreTabShowsItsRowsWithTheirWordsAndNoPinKeypad() throws Exception {
        MainActivity main = signedInMain();
        main.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        AppHost.idle();
        assertOnlyTabShownBetweenTheBars(main, R.id.main_moreView);
        for (int row : new int[] {R.id.more_accountView, R.id.more_appSettingView, R.id.more_openSubscriptionsView,
                R.id.more_openFeedbackView, R.id.more_openLicencesView, R.id.more_termsAndConditionsView,
                R.id.more_privacyView}) {
            TextView title = main.findViewById(row).findViewById(R.id.portalLink_textView_title);
            assertFalse(main.getResources().getResourceEntryName(row), title.getText().toString().isEmpty());
        }
        assertFalse(main.findViewById(R.id.main_moreView).findViewById(R.id.pin_button_1).isShown());
    }
}
