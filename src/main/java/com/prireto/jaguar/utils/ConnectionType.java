/*
 * Lists the kinds of network connection, including disconnected and unknown.
 */
package com.prireto.jaguar.utils;

public enum ConnectionType {
    MOBILE, WIFI, DISCONNECTED, UNKNOWN
}
