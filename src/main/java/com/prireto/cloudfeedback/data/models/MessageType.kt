/*
 * Message kinds; toString lowercases the name using the default locale.
 */
package com.prireto.cloudfeedback.data.models

import java.util.Locale

enum class MessageType {
    BUG,
    COMMENT;

    override fun toString(): String = super.toString().lowercase(Locale.getDefault())
}
