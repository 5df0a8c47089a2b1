package com.prireto.jaguar.feature.createaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ViewAnimator;
import apphost.AppHost;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Create account: the form registers a new account with the cloud (iam/basicAccountRegistration). */
@RunWith(AppHost.Runner.class)
public class CreateAccountTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Taps the unchecked box, which opens the document; the user accepts it there (a web page, not run here). */
    private static void accept(Activity form, int checkBox) throws Exception {
        form.findViewById(checkBox).performClick();
        AppHost.idle();
        ShadowActivity shadow = Shadows.shadowOf(form);
        Intent rules = shadow.getNextStartedActivity();
        assertEquals(AcceptRulesActivity.class.getName(), rules.getComponent().getClassName());
        shadow.receiveResult(rules, Activity.RESULT_OK, null);
        AppHost.idle();
    }

    private static ViewAnimator register(String email) throws Exception {
        Activity form = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        AppHost.idle();
        ((EditText) form.findViewById(R.id.create_account_firstname)).setText("Sam");
        ((EditText) form.findViewById(R.id.create_account_surname)).setText("Newman");
        ((EditText) form.findViewById(R.id.create_account_email)).setText(email);
        ((EditText) form.findViewById(R.id.create_account_password)).setText("Cruise-2027-Blue");
        accept(form, R.id.create_account_tc);
        accept(form, R.id.create_account_privacy_policy);
        assertTrue(form.findViewById(R.id.create_account_register_button).isEnabled());
        form.findViewById(R.id.create_account_register_button).performClick();
        ViewAnimator switcher = form.findViewById(R.id.create_account_viewswitcher);
        for (int i = 0; i < 20 && switcher.getDisplayedChild() == 0; i++) {
            AppHost.idle();
        }
        return switcher;
    }

    @Test
    public void aNewUserRegistersAndIsAskedToVerifyTheEmail() throws Exception {
        host.start();
        ViewAnimator switcher = register("sam.newman@example.com");
        assertEquals(2, switcher.getDisplayedChild());
        List<String> success = AppHost.texts(switcher.getChildAt(2));
        assertTrue(success.toString(), success.stream().anyMatch(t -> t.contains("sam.newman@example.com")));
    }

    @Test
    public void theOwnersEmailIsRefusedAsAnExistingAccount() throws Exception {
        host.start();
        ViewAnimator switcher = register("owner@example.com");
        assertEquals(1, switcher.getDisplayedChild());
        assertEquals(switcher.getContext().getString(R.string.create_account_error_account_exists_title),
                ((android.widget.TextView) switcher.findViewById(R.id.create_account_result_title)).getText().toString());
    }
}
