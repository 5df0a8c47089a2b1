/*
 * Attachment is either an in-memory Bitmap or a file on disk.
 */
package com.prireto.cloudfeedback.data.models

import android.graphics.Bitmap

sealed class Attachment {
    data class Image(val bitmap: Bitmap) : Attachment()
    data class File(val file: java.io.File) : Attachment()
}
