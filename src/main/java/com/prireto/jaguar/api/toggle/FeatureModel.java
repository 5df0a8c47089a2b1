/*
 * Empty generic class; no member uses the type parameter T.
 */
package com.prireto.jaguar.api.toggle;

public class FeatureModel<T> {
}
