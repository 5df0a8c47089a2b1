package com.prireto.jaguar.feature.reauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * CVP re-authentication: when the CVP token is no longer valid, the connected-accounts screen
 * asks for the password again and carries on with a new token.
 */
@RunWith(AppHost.Runner.class)
public class CvpReauthTest {

    private final AppHost host = new AppHost();
    private ActivityController<ConnectAccountsActivity> controller;
    private FragmentActivity screen;
    private Dialog dialog;

    @Before
    public void openWithInvalidCvpToken() throws Exception {
        host.start();
        SignedIn.owner();
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getCvpAuthRepository().invalidateAuthTokenForUser();
        controller = Robolectric.buildActivity(ConnectAccountsActivity.class).setup();
        screen = controller.get();
        AppHost.idle();
        DialogFragment reauth = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CvpReauthDialog");
        assertNotNull("no re-authentication dialog", reauth);
        dialog = reauth.getDialog();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private void submit(String password) throws Exception {
        ((EditText) dialog.findViewById(R.id.cvp_reauth_password)).setText(password);
        dialog.findViewById(R.id.cvp_reauth_positiveButton).performClick();
        for (int i = 0; i < 10 && dialog.isShowing()
                && !((EditText) dialog.findViewById(R.id.cvp_reauth_password)).getText().toString().isEmpty(); i++) {
            AppHost.idle();
        }
    }

    @Test
    public void thePasswordGetsANewTokenAndTheProvidersLoad() throws Exception {
        submit(SignedIn.PASSWORD);
        AppHost.idle();
        assertFalse(dialog.isShowing());
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Example Music"));
    }

    @Test
    public void aWrongPasswordKeepsTheDialogOpenWithTheFieldCleared() throws Exception {
        submit("Wrong-2026");
        assertTrue(dialog.isShowing());
        assertEquals("", ((EditText) dialog.findViewById(R.id.cvp_reauth_password)).getText().toString());
        assertFalse(dialog.findViewById(R.id.cvp_reauth_positiveButton).isEnabled());
    }

    @Test
    public void aRotationLeavesOneWorkingDialogAndTheProvidersLoadAfterThePassword() throws Exception {
        screen = controller.recreate().get();
        DialogFragment reauth = null;
        for (int i = 0; i < 10 && (reauth == null || reauth.getDialog() == null || !reauth.getDialog().isShowing()); i++) {
            AppHost.idle();
            reauth = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CvpReauthDialog");
        }
        assertNotNull("no re-authentication dialog after the rotation", reauth);
        dialog = reauth.getDialog();
        submit(SignedIn.PASSWORD);
        int left = -1;
        for (int i = 0; i < 10 && left != 0; i++) {
            AppHost.idle();
            left = 0;
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                left += fragment instanceof CvpReauthDialog ? 1 : 0;
            }
        }
        assertEquals("re-authentication dialogs left after the new token", 0, left);
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Example Music"));
    }
}
