/*
 * Four roof kinds, each paired with a lowercase text label in value.
 */
package com.prireto.jaguar.api.vehicle;

public enum RoofTypes {
    OPENABLE("openable"),
    NOT_OPENABLE("not openable"),
    CABRIOLET("cabriolet"),
    SUNROOF("sunroof");

    String value;

    RoofTypes(String value) {
        this.value = value;
    }
}
