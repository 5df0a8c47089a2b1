package com.prireto.jaguar.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Sign out: from the account screen, and when the cloud no longer accepts the app's token. */
@RunWith(AppHost.Runner.class)
public class SignOutTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static ApplicationComponent component() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void signingOutOnTheAccountScreenLeadsToLanding() throws Exception {
        host.start();
        SignedIn.owner();
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        AppHost.idle();
        account.findViewById(R.id.account_button_signOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        Intent next = Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(CoreDataActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(component().getAuthRepository().isSignedIn());
        Activity loader = Robolectric.buildActivity(CoreDataActivity.class, next).setup().get();
        AppHost.idle();
        assertEquals(LandingActivity.class.getName(),
                Shadows.shadowOf(loader).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The owner signs in on another device and revokes every other token (as after a password
     * change there); the next refresh here gets a 401 and the app asks to sign in again.
     */
    @Test
    public void aRevokedTokenBringsUpTheAuthRequiredDialogWhichSignsOut() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        revokeFromAnotherDevice(component().getEnvironmentRepository().onIF9Changed().blockingFirst());

        component().getMinDataRepository().performManualRefresh(true);
        DialogFragment dialog = null;
        for (int i = 0; i < 20 && dialog == null; i++) {
            AppHost.idle();
            dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AuthRequiredDialog");
        }
        assertNotNull("no auth-required dialog", dialog);
        dialog.requireView().findViewById(R.id.authRequired_negativeButton).performClick();
        AppHost.idle();
        assertEquals(LandingActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(component().getAuthRepository().isSignedIn());
    }

    private static void revokeFromAnotherDevice(String if9) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = if9.endsWith("/") ? if9 : if9 + "/";
        JSONObject signIn = new JSONObject().put("grant_type", "password")
                .put("username", SignedIn.EMAIL).put("password", SignedIn.PASSWORD);
        JSONObject tokens;
        try (Response r = http.newCall(new Request.Builder().url(base + "tokens")
                .post(RequestBody.create(signIn.toString(), JSON)).build()).execute()) {
            tokens = new JSONObject(r.body().string());
        }
        String access = tokens.getString("access_token");
        String keep = new JSONObject().put("code", new org.json.JSONArray().put(access).put(tokens.getString("refresh_token"))).toString();
        try (Response r = http.newCall(new Request.Builder().url(base + "tokens/revoke/U100001?isRevokeTokens=false")
                .header("Authorization", "Bearer" + access).post(RequestBody.create(keep, JSON)).build()).execute()) {
            assertEquals(200, r.code());
        }
    }
}
