package com.prireto.jaguar.feature.main.parkedlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The home tab's position card opens the parked-location screen with its HERE map. */
@RunWith(AppHost.Runner.class)
public class ParkedLocationTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** The HERE map fragment's plain map view. */
    private static View findMap(View view) {
        if (view.getClass().getName().equals("com.here.android.mpa.mapping.MapView")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findMap(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePositionCardOpensTheParkedLocationWithAHereMap() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        // The send-to-car debug menu's "HERE" choice.
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getMapProvidersRepository().setDebugMapProvider(MapProviders.HERE);
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        home.findViewById(R.id.vehiclePosition_textView_position).performClick();
        AppHost.idle();
        Intent parked = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ParkedLocationActivity.class.getName(), parked.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(ParkedLocationActivity.class, parked).setup().get();
        for (int i = 0; i < 3; i++) {
            AppHost.idle();
        }
        assertTrue(AppHost.texts(screen.getWindow().getDecorView()).contains("Example Road, Birmingham, West Midlands"));
        View map = findMap(screen.getWindow().getDecorView());
        assertNotNull("no HERE map view in the parked-location screen", map);
        assertTrue(map.isShown());
    }
}
