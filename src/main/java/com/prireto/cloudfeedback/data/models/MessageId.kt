/*
 * Gives a message identifier string its own type, kept from code shrinking.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep

@Keep @JvmInline value class MessageId(val value: String)
