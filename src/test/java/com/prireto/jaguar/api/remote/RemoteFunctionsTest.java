package com.prireto.jaguar.api.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.Outcome;
import apphost.SignedIn;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.pin.PinTarget;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** B4 remote functions: PIN -> service token -> command -> poll/socket, against the stand-in cloud. */
@RunWith(AppHost.Runner.class)
public class RemoteFunctionsTest {

    private static final String ICE = "SALXX00ICESTAND002";

    private final AppHost host = new AppHost();
    private CommonApplicationComponent app;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private boolean pin(String pin) {
        return app.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, pin)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false);
    }

    @Test
    public void lockingAfterThePinLocksTheVehicleInTheCloud() throws Exception {
        app.getVehicleRepository().setActiveVin(ICE);
        assertTrue(pin(SignedIn.PIN));
        DoorLockRepository doors = app.getDoorLockRepository();
        doors.lock();
        assertEquals(ServiceState.SUCCESS, Outcome.of(doors.serviceStateOf(ServiceName.RDL)));
        assertFalse(app.getVehicleRepository().updateVehicleStatus(ICE).blockingGet().getSecurityStatus().isUnlocked());
    }

    @Test
    public void aCommandWithoutAPinFailsAndLeavesTheVehicleAsItWas() throws Exception {
        app.getVehicleRepository().setActiveVin(ICE);
        DoorLockRepository doors = app.getDoorLockRepository();
        doors.lock();
        assertEquals(ServiceState.FAILED, Outcome.of(doors.serviceStateOf(ServiceName.RDL)));
        assertTrue(app.getVehicleRepository().updateVehicleStatus(ICE).blockingGet().getSecurityStatus().isUnlocked());
    }

    @Test
    public void startingTheEngineClimateAfterThePinTurnsTheClimateOnInTheCloud() throws Exception {
        app.getVehicleRepository().setActiveVin(ICE);
        assertTrue(pin(SignedIn.PIN));
        ClimateRepository climate = app.getClimateRepository();
        climate.startIceClimate(new ServiceAction.StartClimate(22));
        assertEquals(ServiceState.SUCCESS, Outcome.of(climate.onIceClimateServiceStateChanged()));
    }
}
