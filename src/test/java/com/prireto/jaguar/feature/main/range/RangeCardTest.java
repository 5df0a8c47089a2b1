package com.prireto.jaguar.feature.main.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The range card on the home tab. */
@RunWith(AppHost.Runner.class)
public class RangeCardTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theEvsRangeCardShowsItsBatteryRangeAndOpensTheRangeDetails() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        RangeView range = activity.findViewById(R.id.main_rangeStatus);
        List<String> texts = AppHost.texts(range);
        assertTrue(texts.toString(), texts.contains("Range overview EV title"));
        range.performClick();
        AppHost.idle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RangeDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
