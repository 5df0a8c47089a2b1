/*
 * Static guards that throw at once when a condition fails: one checks whether a class carries an
 * annotation, the other rejects null references.
 */
package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreconditionUtils {

    /**
     * exists=true requires the annotation to be present, and exists=false requires it to be
     * absent. Any mismatch throws a RuntimeException carrying the message.
     */
    public static void checkAnnotation(@NonNull Class aClass, @NonNull Class annotation, @NonNull String message, boolean exists) {
        if ((exists && !aClass.isAnnotationPresent(annotation)) ||
            (!exists && aClass.isAnnotationPresent(annotation)))
            throw new RuntimeException(message);
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, @NonNull Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

}
