package com.prireto.jaguar.feature.waua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The walk-away unlock alert switch on the security status details screen. */
@RunWith(AppHost.Runner.class)
public class WauaTest {

    private static final String EV = "SAJXX00EVSTAND0001";

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void switchingTheAlertOffAfterThePinTurnsItOffInTheCloud() throws Exception {
        host.start();
        SignedIn.owner();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        app.getVehicleRepository().setActiveVin(EV);
        assertTrue(app.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false));

        Activity screen = Robolectric.buildActivity(SecurityStatusDetailsActivity.class).setup().get();
        AppHost.idle();
        CompoundButton waua = screen.findViewById(R.id.waua_switch);
        assertTrue("the switch shows the cloud's ACTIVE alert", waua.isShown() && waua.isChecked());
        waua.performClick();
        for (int i = 0; i < 5; i++) {
            AppHost.idle();
        }
        assertEquals(WauaStatus.INACTIVE, app.getWauaRepository().getWauaStatus(EV).blockingGet());
    }
}
