package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class CoreDataTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void afterSignInTheLoaderFetchesTheMinDataAndGoesToMainForAnOwnerWithVehicles() throws Exception {
        host.start();
        Intent next = SignedIn.owner();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        VehicleRepository vehicles = JLRApplication.from(RuntimeEnvironment.getApplication())
                .getApplicationComponent().getVehicleRepository();
        assertTrue(vehicles.hasActiveVin());
    }
}
