/*
 * The two selectable map providers, HERE and GOOGLE.
 */
package com.prireto.jaguar.repository.mapproviderswitcher;

public enum MapProviders {
    HERE, GOOGLE
}
