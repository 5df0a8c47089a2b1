package com.prireto.jaguar.feature.resetpassword;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.application.JLRApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class ResetPasswordTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void aSignedOutUserAsksForTheForgottenPasswordEmail() throws Exception {
        host.start();
        AccountSecurityResponse response = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getAccAccountSecurityRepository().resetPassword(SignedIn.EMAIL).blockingFirst();
        assertEquals(AccountSecurityResponse.ResponseType.SUCCESS, response.getType());
    }
}
