package com.prireto.jaguar.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * B12: the jobs that run behind the screens once the owner is signed in and the app is in view: the
 * STOMP socket (#92) and the manual refresh (#96).
 */
@RunWith(AppHost.Runner.class)
public class BackgroundJobsTest {

    private final AppHost host = new AppHost();
    private ApplicationComponent component;

    @Before
    public void signIn() throws Exception {
        host.start();
        // The loading screen that SignedIn runs stays in view (the app is visible).
        SignedIn.owner();
        component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Lets the app run (main looper and its background threads) until the condition holds, at most ~15 s. */
    private static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 15; i++) {
            if (condition.call()) {
                return true;
            }
            AppHost.idle();
        }
        return condition.call();
    }

    @Test
    public void theSocketOpensAndCarriesTheStatusTheCloudPushesForTheActiveVehicle() throws Exception {
        SocketService socket = component.getSocketService();
        assertTrue("socket connected", await(socket::isSocketConnected));
        List<ServiceMessage> received = new ArrayList<>();
        socket.onServiceMessages().subscribe(received::addAll);

        // A health-status request (no PIN) ends with the cloud pushing the result on the VIN topic.
        component.getVehicleHealthStatusRemoteFunctionRepository().updateVHS();

        assertTrue("service messages over the socket", await(() -> !received.isEmpty()));
        String vin = component.getVehicleRepository().getActiveVin();
        assertEquals(vin, received.get(0).getVin());
        assertTrue(received.stream().anyMatch(m -> m.getServiceName() == ServiceName.VHS));
    }

    @Test
    public void aManualRefreshRunsAndFinishes() throws Exception {
        List<ManualRefreshUseCase.RefreshStatus> states = new ArrayList<>();
        component.getManualRefreshUseCase().execute().subscribe(states::add);
        AppHost.idle();

        component.getMinDataRepository().performManualRefresh(true);

        assertTrue(states.toString(), await(() -> states.stream().anyMatch(ManualRefreshUseCase.RefreshStatus::isRefreshingByUser)));
        assertTrue(states.toString(), await(() -> !states.get(states.size() - 1).isRefreshing()));
    }
}
