package com.prireto.jaguar.feature.pin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Biometric unlock of the PIN: after a PIN entry the app offers fingerprint unlock; once set up,
 * the next PIN screen takes the owner's fingerprint instead of the PIN.
 */
@RunWith(AppHost.Runner.class)
public class BiometricUnlockTest {

    private static final int[] DIGITS = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3,
            R.id.pin_button_4, R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static PinRepository pins() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getPinRepository();
    }

    private static FragmentActivity pinScreen() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(PinEntryActivity.class,
                PinEntryActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        return screen;
    }

    @Test
    public void afterSettingItUpTheFingerprintUnlocksThePinScreen() throws Exception {
        // The phone: a fingerprint sensor with one enrolled finger, behind a secure lock screen.
        Application phone = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(phone.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(phone.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Shadows.shadowOf(phone.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        host.start();
        SignedIn.owner();

        FragmentActivity first = pinScreen();
        for (char digit : SignedIn.PIN.toCharArray()) {
            first.findViewById(DIGITS[digit - '0']).performClick();
        }
        AppHost.idle();
        View apply = first.findViewById(R.id.biometricsHelper_button_apply);
        assertTrue("no fingerprint offer", apply.isShown());
        apply.performClick();
        AppHost.idle();
        apply.performClick();
        AppHost.idle();
        assertTrue(first.isFinishing());

        // The PIN is forgotten (as when the app goes to the background); the next PIN screen asks for the finger.
        pins().clear();
        FragmentActivity second = pinScreen();
        assertNotNull("no fingerprint prompt", second.getSupportFragmentManager().findFragmentByTag("FingerprintDialog"));
        sensor.authenticationSucceeds();
        AppHost.idle();
        assertTrue(pins().hasValidPin());
        assertTrue(second.isFinishing());
    }
}
