/*
 * Checks a password against two patterns that subclasses supply, and rejects empty input before
 * either pattern runs.
 */
package com.prireto.jaguar.utils.password

import android.text.TextUtils
import com.prireto.jaguar.utils.Validator
import java.util.regex.Pattern

abstract class PasswordValidator : Validator<String> {

    abstract val passwordPattern: Pattern

    abstract val repeatingCharsPattern: Pattern

    override fun isValid(item: String): Boolean {
        return when {
            TextUtils.isEmpty(item) -> false
            else -> {
                val matcher = passwordPattern.matcher(item)
                val repetingCharsMatcher = repeatingCharsPattern.matcher(item)
                // matches() requires the entire string to fit the password pattern, whereas find()
                // fails the password if the repeat pattern occurs anywhere in it.
                matcher.matches() && !repetingCharsMatcher.find()
            }
        }
    }
}
