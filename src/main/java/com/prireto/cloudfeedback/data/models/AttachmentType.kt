package com.prireto.cloudfeedback.data.models

import java.util.Locale

/**
 * Defines the available types of feedback attachments.
 */
public enum class AttachmentType {
    IMAGE, TEXT, ZIP;

    /**
     * Gives the lowercase constant name, e.g. IMAGE becomes "image".
     */
    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }

}
