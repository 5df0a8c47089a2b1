/*
 * A single-method predicate that tells whether one value passes a check; ValidatorsModule binds
 * two of them for strings.
 */
package com.prireto.jaguar.utils;

public interface Validator<T> {
    boolean isValid(T item);
}
