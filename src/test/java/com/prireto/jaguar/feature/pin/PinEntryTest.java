package com.prireto.jaguar.feature.pin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** PIN entry: the full-screen PIN pad checks the typed PIN with the cloud. */
@RunWith(AppHost.Runner.class)
public class PinEntryTest {

    private static final int[] DIGITS = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3,
            R.id.pin_button_4, R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};

    private final AppHost host = new AppHost();

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static Activity typePin(String pin) throws Exception {
        Activity screen = Robolectric.buildActivity(PinEntryActivity.class,
                PinEntryActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (char digit : pin.toCharArray()) {
            screen.findViewById(DIGITS[digit - '0']).performClick();
        }
        AppHost.idle();
        AppHost.idle();
        return screen;
    }

    private static PinRepository pins() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getPinRepository();
    }

    @Test
    public void theOwnersPinIsAcceptedAndTheScreenCloses() throws Exception {
        Activity screen = typePin(SignedIn.PIN);
        assertTrue(screen.isFinishing());
        assertTrue(pins().hasValidPin());
    }

    @Test
    public void aWrongPinIsRefusedAndTheScreenStaysWithTheAttemptsLeft() throws Exception {
        Activity screen = typePin("0000");
        assertFalse(screen.isFinishing());
        assertFalse(pins().hasValidPin());
        String attemptsLeft = screen.getResources().getQuantityString(R.plurals.pin_entry_incorrect_pin_attempt, 2, 2);
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(attemptsLeft));
    }

    /** 1, 2, a wrong 9, a tap on Delete, then 3, 4: the pad checks 1234, so Delete took the 9 off. */
    @Test
    public void deleteTakesOffTheLastDigitTyped() throws Exception {
        Activity screen = typePin("129");
        AppHost.tap(screen.findViewById(R.id.pin_imageView_delete));
        screen.findViewById(R.id.pin_button_3).performClick();
        screen.findViewById(R.id.pin_button_4).performClick();
        AppHost.idle();
        AppHost.idle();
        assertTrue(screen.isFinishing());
        assertTrue(pins().hasValidPin());
    }
}
