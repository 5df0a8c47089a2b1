package com.prireto.jaguar.feature.pin.changepin;

import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class ChangePinTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** As ChangePinPresenter does it: the password is verified first and its token goes with the new PIN. */
    @Test
    public void theOwnerChangesThePinAfterVerifyingThePassword() throws Exception {
        host.start();
        SignedIn.owner();
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        String token = component.getAccAccountSecurityRepository().verifyPassword(SignedIn.PASSWORD).blockingGet();
        assertTrue(component.getPinRepository().changePin(token, "4321").blockingGet());
    }
}
