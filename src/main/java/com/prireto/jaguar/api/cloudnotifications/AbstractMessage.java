/*
 * Empty marker interface; RemoteConfigMessage and UnknownMessage implement it.
 */
package com.prireto.jaguar.api.cloudnotifications;

public interface AbstractMessage {

}
