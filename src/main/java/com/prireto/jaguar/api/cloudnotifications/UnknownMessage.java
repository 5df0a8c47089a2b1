/*
 * Empty AbstractMessage implementation with no fields or behaviour.
 */
package com.prireto.jaguar.api.cloudnotifications;

public class UnknownMessage implements AbstractMessage {
}
