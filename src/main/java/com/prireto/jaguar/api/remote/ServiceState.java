/*
 * States of a remote service request, each with a rank that merge uses to choose one state for
 * several requests: the five in-progress states rank 4, FAILED 2, SUCCESS 1, IDLE 0 and NONE -1.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public enum ServiceState {
    NONE(-1),
    IDLE(0),
    STARTING(4),
    STARTED(4),
    DELIVERED(4),
    DELAYED(4),
    LONG_DELAYED(4),
    SUCCESS(1),
    FAILED(2);

    private final int order;

    ServiceState(int order) {
        this.order = order;
    }

    @NonNull
    public static ServiceState merge(@NonNull @Size(min = 1) List<ServiceState> serviceStates) {
        // An empty input throws, which enforces the @Size(min = 1) contract.
        if (serviceStates.isEmpty()) {
            throw new IndexOutOfBoundsException();
        }
        if (serviceStates.size() == 1) {
            return serviceStates.get(0);
        }
        // Sorts the caller's list in place, so the list must allow set and its order changes. The
        // sort is stable, so among equal ranks the last one in input order wins: merge(SUCCESS,
        // FAILED, STARTED) gives STARTED, and merge(DELIVERED, STARTED) gives STARTED.
        serviceStates.sort(Comparator.comparingInt(ServiceState::getOrder));
        return serviceStates.get(serviceStates.size() - 1);
    }

    @NonNull
    public static ServiceState merge(@NonNull @Size(min = 1) ServiceState... serviceStates) {
        // Arrays.asList is backed by the array and allows sorting, so the array passed in is
        // reordered.
        return merge(Arrays.asList(serviceStates));
    }

    public int getOrder() {
        return order;
    }

    public boolean isInProgress() {
        // True for exactly the states ranked 4.
        return this == STARTING || this == STARTED || this == DELIVERED || this == DELAYED || this == LONG_DELAYED;
    }

}
