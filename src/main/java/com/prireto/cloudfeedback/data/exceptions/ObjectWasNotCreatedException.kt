/*
 * A single shared error instance, signalling that an expected object was not created.
 */
package com.prireto.cloudfeedback.data.exceptions

object ObjectWasNotCreatedException: Exception("Object wasn't created")
