package com.prireto.jaguar.utils.password

import java.util.regex.Pattern

class UpdatedPasswordValidator : PasswordValidator() {

    override val passwordPattern: Pattern = Pattern.compile(PASSWORD_REGEX)

    override val repeatingCharsPattern: Pattern = Pattern.compile(REPEATING_CHARS_REGEX)

    companion object {

        /**
         * [PASSWORD_REGEX]
         * Length should be between 12 and 100 characters (inclusive).
         */
        const val PASSWORD_REGEX = "^(?=.*).{12,100}$"

        /**
         * [REPEATING_CHARS_REGEX]
         * Matches the same character repeated three times in a row.
         */
        const val REPEATING_CHARS_REGEX = "(?<x>.)\\k<x>\\k<x>"
    }
}
