package com.prireto.jaguar.api.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.Outcome;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQuality;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeState;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.climate.TemperatureUtils;
import com.prireto.jaguar.feature.pin.PinTarget;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Remote functions: PIN -> service token -> command -> poll/socket, against the stand-in cloud. */
@RunWith(AppHost.Runner.class)
public class RemoteFunctionsTest {

    private static final String ICE = "SALXX00ICESTAND002";
    private static final String EV = "SAJXX00EVSTAND0001";

    private final AppHost host = new AppHost();
    private CommonApplicationComponent app;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        SignedIn.socketOpen();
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
    public void beepAndFlashAfterThePinCompletes() throws Exception {
        assertTrue(pin(SignedIn.PIN));
        BeepAndFlashRepository horn = app.getBeepAndFlashRepository();
        horn.beepAndFlash();
        assertEquals(ServiceState.SUCCESS, Outcome.of(horn.onRemoteServiceStateChanged()));
    }

    @Test
    public void aHealthStatusRequestCompletesForTheActiveVehicle() throws Exception {
        VehicleHealthStatusRemoteFunctionRepository health = app.getVehicleHealthStatusRemoteFunctionRepository();
        // The request's own stream, as the repository asks: the name-keyed state may still hold the
        // end of the request the loader made at sign-in, so the end counts only after this request's start.
        // It ends idle on success, in an error otherwise.
        AtomicReference<RemoteFunction> end = new AtomicReference<>();
        health.onVHSRequestStatusChanged().skipWhile(f -> !f.isInProgress()).filter(f -> !f.isInProgress()).take(1)
                .subscribe(end::set);
        health.updateVHS();
        for (int i = 0; i < 30 && end.get() == null; i++) {
            AppHost.idle();
        }
        assertTrue(String.valueOf(end.get()), end.get() != null && !end.get().isError());
    }

    @Test
    public void startingToChargeAfterThePinSetsTheVehicleCharging() throws Exception {
        assertTrue(pin(SignedIn.PIN));
        ChargeRepository charge = app.getChargeRepository();
        charge.startEvCharging();
        assertEquals(ServiceState.SUCCESS, Outcome.of(charge.onRemoteServiceStateChanged()));
        assertEquals(ChargeState.CHARGING, app.getVehicleRepository().updateVehicleStatus(EV).blockingGet().getCharge().getChargingStatus());
    }

    @Test
    public void foldingTheSecondRowAfterThePinFoldsItInTheCloud() throws Exception {
        app.getVehicleRepository().setActiveVin(ICE);
        assertTrue(pin(SignedIn.PIN));
        SeatMovementRepository seats = app.getSeatMovementRepository();
        seats.foldSeats(SeatsStatus.Rows.SECOND, Collections.emptyList());
        assertEquals(ServiceState.SUCCESS, Outcome.of(seats.onRemoteServiceStateChanged()));
        SeatsStatus cloud = app.getVehicleRepository().updateVehicleStatus(ICE).blockingGet().getSeatsStatus();
        assertTrue(cloud.toString(), cloud.rowSecondFoldedOrInhibited());
        assertFalse(cloud.toString(), cloud.rowThirdFoldedOrInhibited());
    }

    @Test
    public void cabinAirCleaningStartsAndTheOffBoardAirQualityIsRead() throws Exception {
        assertTrue(pin(SignedIn.PIN));
        app.getStartCacUseCase().execute();
        assertEquals(ServiceState.SUCCESS, Outcome.of(app.getCacRepository().onRemoteServiceStateChanged()));
        assertTrue(app.getVehicleRepository().updateVehicleStatus(EV).blockingGet().getCacStatus().isActive());
        CacOffBoardAirQuality air = app.getCacRepository().getOffBoardAirQualityData(52.48, -1.89, "device")
                .timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(air.toString(), Integer.valueOf(21), air.getAqiMeasurement());
    }

    @Test
    public void startingTheEngineClimateAfterThePinTurnsTheClimateOnInTheCloud() throws Exception {
        app.getVehicleRepository().setActiveVin(ICE);
        assertTrue(pin(SignedIn.PIN));
        ClimateRepository climate = app.getClimateRepository();
        climate.startIceClimate(new ServiceAction.StartClimate(22));
        assertEquals(ServiceState.SUCCESS, Outcome.of(climate.onIceClimateServiceStateChanged()));
    }

    @Test
    public void aTargetTemperatureChosenForTheClimateReadsBackAsChosen() throws Exception {
        assertTrue(pin(SignedIn.PIN));
        // 22.5 degrees as the climate page holds it; the EV climate command carries it in tenths.
        Temperature chosen = new Temperature(false, false, 45);
        ClimateRepository climate = app.getClimateRepository();
        // This command's end, not one an earlier command left in the state.
        AtomicReference<ServiceState> end = new AtomicReference<>();
        climate.onEvClimateStateChanged().skipWhile(s -> s != ServiceState.STARTING)
                .filter(s -> s == ServiceState.SUCCESS || s == ServiceState.FAILED).take(1).subscribe(end::set);
        climate.startEvClimate(new ServiceAction.StartClimateEV(TemperatureUtils.serverValueBev(chosen)));
        for (int i = 0; i < 30 && end.get() == null; i++) {
            AppHost.idle();
        }
        assertEquals(ServiceState.SUCCESS, end.get());
        Temperature read = app.getClimateTargetTemperatureRepository().fetchTargetTemperature(EV).blockingGet();
        assertEquals(chosen.getServerValue(), read.getServerValue());
    }

    @Test
    public void aPowerModeFailureShowsThePowerModeText() {
        RemoteFunctionFailure failure = RemoteFunctionFailure.getFailureFromDescription("vehiclePowerModeNotCorrect");
        assertEquals(R.string.remote_failure_error_code_vehicle_power_mode_not_correct_description,
                failure.getDisplayStringRes(RemoteFunctionFailure.Details.NO_DETAILS));
    }

    @Test
    public void aGuardianModeCcServiceGivesTheGuardianModeCcType() {
        assertEquals(ServiceType.GUARDIAN_MODE_CC, ServiceType.from(ServiceName.GMCC, new ServiceAction.Unknown()));
    }
}
