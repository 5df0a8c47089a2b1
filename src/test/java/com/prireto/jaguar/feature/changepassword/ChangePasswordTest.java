package com.prireto.jaguar.feature.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.changepassword.dto.PasswordTokenPair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class ChangePasswordTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theOwnerChangesThePasswordAndSignsInWithTheNewOne() throws Exception {
        host.start();
        SignedIn.owner();
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        String token = component.getAccAccountSecurityRepository().verifyPassword(SignedIn.PASSWORD).blockingGet();
        AccountSecurityResponse changed = component.getChangePasswordUseCase()
                .execute(new PasswordTokenPair(token, "Cruise-2027")).blockingGet();
        assertEquals(String.valueOf(changed.getException()), AccountSecurityResponse.ResponseType.SUCCESS, changed.getType());

        component.getAuthRepository().clear();
        Activity signIn = SignedIn.signInScreen(SignedIn.EMAIL, "Cruise-2027");
        assertTrue(signIn.isFinishing());
    }
}
