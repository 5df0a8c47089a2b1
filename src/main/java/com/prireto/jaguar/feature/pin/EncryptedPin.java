/*
 * Declares an empty class with no fields or behavior of its own.
 */
package com.prireto.jaguar.feature.pin;

public class EncryptedPin {
}
