/*
 * Turns remote service states and button gestures into FeatureState values, kept in one
 * BehaviorSubject per service type for subclasses to observe and render. On view attach it
 * subscribes to the repository's state stream for each configured service type, and every emission
 * goes through updateFeatureState, which also receives gestures from subclasses. Subclasses supply
 * onError, called when a failed service reports an error, and startServiceRequest, called when the
 * hold animation completes. Each state carries a payload that is overwritten with the service
 * type's payload before it is pushed and again when it is delivered.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

/** Base presenter mapping remote service states and user interactions to feature states. */
public abstract class RemoteFunctionPresenter<T> extends BasePresenter<T> {

    public enum FeatureState {
        NONE,
        OFF,
        PREPARING,
        REQUESTING,
        ACCEPTED,
        DELIVERED,
        DELAYED,
        LONG_DELAYED,
        SUCCESS,
        FAIL;

        /**
         * Enum constants exist once, so this payload is shared by every presenter and service type
         * using the same constant; the last setPayload call wins.
         */
        @Nullable
        private Object payload;

        @Nullable
        public Object getPayload() {
            return payload;
        }

        /**
         * True for idle or finished states and false while a request is preparing or in flight;
         * e.g. DELAYED gives false and FAIL gives true.
         */
        public boolean isOff() {
            switch (this) {
                case NONE:
                case OFF:
                case SUCCESS:
                case FAIL:
                    return true;
                default:
                    return false;
            }
        }

        public void setPayload(@Nullable final Object payload) {
            this.payload = payload;
        }
    }

    public enum UserInteraction {
        NONE,
        IDLE,
        HOLD,
        RELEASE_EARLY,
        ANIMATION_COMPLETE
    }

    /**
     * Filled lazily by getFeatureSubject, so a service type never passed to it has no entry.
     */
    private final Map<ServiceType, BehaviorSubject<FeatureState>> featureStates = new HashMap<>();
    private RemoteFunctionRepository remoteFunctionRepository;
    private Scheduler scheduler;
    private ServiceType[] serviceTypes;

    protected RemoteFunctionPresenter(
            final RemoteFunctionRepository remoteFunctionRepository,
            final Scheduler scheduler,
            final ServiceType... types) {
        this.remoteFunctionRepository = remoteFunctionRepository;
        this.scheduler = scheduler;
        serviceTypes = types;
    }

    /**
     * A new subject starts at OFF, so the first subscriber to getFeatureStateStream receives OFF
     * at once, even before any update.
     */
    private BehaviorSubject<FeatureState> getFeatureSubject(final ServiceType serviceType) {
        BehaviorSubject<FeatureState> stateSubject = featureStates.get(serviceType);
        if (stateSubject == null) {
            stateSubject = BehaviorSubject.createDefault(FeatureState.OFF);
            featureStates.put(serviceType, stateSubject);
        }
        return stateSubject;
    }

    private void handleServiceStateChange(ServiceType serviceType, RemoteFunction remoteFunction)
            throws Exception {
        updateFeatureStateFromService(remoteFunction.getServiceState(), serviceType);
    }

    @Override
    public void onViewAttached(@NonNull final T view) {
        super.onViewAttached(view);

        // With no service types passed to the constructor, this loop subscribes to nothing and no
        // service updates ever arrive.
        for (ServiceType serviceType : serviceTypes) {
            // distinctUntilChanged drops a RemoteFunction equal to the previous one, so repeated
            // identical updates do not emit a state again; observeOn moves the handling onto the
            // injected scheduler.
            addViewDisposable(
                    remoteFunctionRepository
                            .onServiceStateChanged(serviceType)
                            .observeOn(scheduler)
                            .distinctUntilChanged()
                            .subscribe(
                                    remoteFunction ->
                                            handleServiceStateChange(serviceType, remoteFunction)));
        }
    }

    @VisibleForTesting
    public void updateFeatureState(
            @NonNull final ServiceState serviceState,
            @NonNull final UserInteraction userInteraction,
            @NonNull final RemoteFunction.Error serviceError,
            final ServiceType serviceType) {
        final FeatureState newState;
        // Gestures are checked before service states, so HOLD, RELEASE_EARLY and
        // ANIMATION_COMPLETE always win; e.g. HOLD with service STARTED yields PREPARING, not
        // ACCEPTED.
        if (userInteraction == UserInteraction.HOLD) {
            // The user is holding the button
            newState = FeatureState.PREPARING;
        } else if (userInteraction == UserInteraction.RELEASE_EARLY) {
            // Released early - turn off the button
            newState = FeatureState.OFF;
        } else if (userInteraction == UserInteraction.ANIMATION_COMPLETE) {
            // Animation complete - request a service start
            newState = FeatureState.NONE;
            // newState stays NONE here, so nothing is emitted; if the repository then reports
            // STARTING, that update becomes REQUESTING.
            startServiceRequest(serviceType);
        } else if (serviceState == ServiceState.STARTING) {
            newState = FeatureState.REQUESTING;
        } else if (serviceState == ServiceState.STARTED) {
            newState = FeatureState.ACCEPTED;
        } else if (serviceState == ServiceState.DELIVERED) {
            newState = FeatureState.DELIVERED;
        } else if (serviceState == ServiceState.DELAYED) {
            newState = FeatureState.DELAYED;
        } else if (serviceState == ServiceState.LONG_DELAYED) {
            newState = FeatureState.LONG_DELAYED;
        } else if (serviceState == ServiceState.SUCCESS) {
            // The service was successful
            newState = FeatureState.SUCCESS;
        } else if (serviceState == ServiceState.FAILED) {
            // The service has failed
            newState = FeatureState.FAIL;
            // A failure without an error code still emits FAIL but skips onError.
            if (serviceError != RemoteFunction.Error.NONE) {
                onError(serviceType, serviceError);
            }
        } else if (userInteraction == UserInteraction.IDLE
                || serviceState == ServiceState.IDLE) {
            // Nothing of interest has happened
            newState = FeatureState.OFF;
        } else {
            // Reached when the interaction is NONE and the service state matches none of the
            // branches above, such as ServiceState.NONE.
            newState = FeatureState.NONE;
        }

        // NONE is never pushed to a subject, so observers keep the previous state instead of
        // seeing NONE.
        if (newState != FeatureState.NONE) {
            newState.setPayload(serviceType.getPayload());
            getFeatureSubject(serviceType).onNext(newState);
        }
    }

    protected Observable<FeatureState> getFeatureStateStream(ServiceType serviceType) {
        // The shared payload is set again for each delivery, including the replayed state.
        return getFeatureSubject(serviceType)
                .doOnNext(state -> state.setPayload(serviceType.getPayload()));
    }

    /**
     * Passes UserInteraction.NONE, so only the service-state branches can apply.
     */
    protected void updateFeatureStateFromService(
            final ServiceState newState, ServiceType serviceType) {
        updateFeatureState(newState, UserInteraction.NONE, RemoteFunction.Error.NONE, serviceType);
    }

    /**
     * Passes ServiceState.NONE, so IDLE maps to OFF and an interaction of NONE emits nothing.
     */
    protected void updateFeatureStateFromInteraction(
            final UserInteraction interaction, ServiceType serviceType) {
        updateFeatureState(ServiceState.NONE, interaction, RemoteFunction.Error.NONE, serviceType);
    }

    public abstract void onError(ServiceType serviceType, RemoteFunction.Error error);

    public abstract void startServiceRequest(ServiceType serviceType);
}
