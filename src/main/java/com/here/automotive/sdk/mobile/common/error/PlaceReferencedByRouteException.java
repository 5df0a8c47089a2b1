package com.here.automotive.sdk.mobile.common.error;

import androidx.annotation.NonNull;

import java.util.Set;

public class PlaceReferencedByRouteException extends Exception {
    private final Set<Long> referencingRoutesIds;

    public PlaceReferencedByRouteException(Set<Long> referencingRoutesIds) {
        // String.valueOf turns a null set into "null", so building the message never throws.
        super("The place delete operation could not be executed: referenced by route(s) with following id(s): "
                        + String.valueOf(referencingRoutesIds));
        this.referencingRoutesIds = referencingRoutesIds;
    }

    /**
     *
     * @return the set of ids for routes not allowing deletion of the relevant place.
     */
    @NonNull
    public Set<Long> getReferencingRoutesIds() {
        // Returns the same set instance that was passed to the constructor.
        return referencingRoutesIds;
    }
}
