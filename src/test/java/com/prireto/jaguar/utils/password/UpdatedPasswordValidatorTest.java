package com.prireto.jaguar.utils.password;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatedPasswordValidatorTest {

    private final UpdatedPasswordValidator validator = new UpdatedPasswordValidator();

    @Test
    public void acceptsTwelveToHundredCharactersWithoutTripleRuns() {
        assertTrue(validator.isValid("abcdefghijkl"));
        assertTrue(validator.isValid("aabbccddeeff" + "x".repeat(0)));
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
