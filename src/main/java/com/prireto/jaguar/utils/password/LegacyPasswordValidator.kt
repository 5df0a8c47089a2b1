package com.prireto.jaguar.utils.password

import java.util.regex.Pattern

/**
 * The password rules in force before the updated ones (see [UpdatedPasswordValidator]): a shorter
 * minimum length, same maximum and the same ban on a character repeated three times in a row.
 */
class LegacyPasswordValidator : PasswordValidator() {

    override val passwordPattern: Pattern = Pattern.compile(PASSWORD_REGEX)

    override val repeatingCharsPattern: Pattern = Pattern.compile(REPEATING_CHARS_REGEX)

    companion object {

        /**
         * Length should be between 8 and 100 characters (inclusive).
         */
        const val PASSWORD_REGEX = "^(?=.*).{8,100}$"

        /**
         * Matches the same character repeated three times in a row.
         */
        const val REPEATING_CHARS_REGEX = "(?<x>.)\\k<x>\\k<x>"
    }
}
