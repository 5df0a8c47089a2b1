package com.prireto.jaguar.utils.password;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdatedPasswordValidatorTest {

    private final UpdatedPasswordValidator validator = new UpdatedPasswordValidator();

    @Test
    public void acceptsTwelveToHundredCharactersWithoutTripleRuns() {
        assertTrue(validator.isValid("abcdefghijkl"));
        assertTrue(validator.isValid("aabbccddeeff"));
        assertFalse(validator.isValid("abcdefghijk"));
        assertFalse(validator.isValid("a1".repeat(50) + "z"));
        assertFalse(validator.isValid(""));
    }

    @Test
    public void rejectsTheSameCharacterThreeTimesInARowAnywhere() {
        assertFalse(validator.isValid("aaabcdefghij"));
        assertFalse(validator.isValid("abcdefghij111"));
    }
}
