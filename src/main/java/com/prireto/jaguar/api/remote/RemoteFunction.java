/*
 * Holds the state of one remote vehicle service call: the service name and action, the lifecycle
 * ServiceState, an optional failure cause, and a legacy ServiceType/State pair kept for older
 * callers. A caller starts from the public constructor or an idle factory, then moves through the
 * instance transitions (starting, messageDelivered, started, delayed, longDelayed, success,
 * failed). Each transition returns a new object that keeps the service name. The deprecated static
 * factories take a ServiceType and set State directly. The display string for a failure is
 * resolved once, at construction, from the root cause message through RemoteFunctionFailure.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.utils.ExceptionUtils;

import io.reactivex.annotations.NonNull;

import java.util.Objects;

public class RemoteFunction {

    @Deprecated
    private final ServiceType serviceType;
    private final ServiceName serviceName;
    private final ServiceAction serviceAction;
    private final ServiceState serviceState;
    private final @Nullable Throwable throwable;
    @Deprecated
    private final State state;
    private final int failureStringRes;

    public enum Error {
        NONE
    }

    public RemoteFunction(@NonNull ServiceName serviceName,
                          @NonNull ServiceAction serviceAction,
                          @NonNull ServiceState serviceState,
                          @Nullable Throwable throwable) {
        // Both legacy fields are derived here, so for instances built through this constructor
        // serviceType always follows name plus action, and state always follows serviceState
        // through mapServiceStateToState.
        this.serviceType = ServiceType.from(serviceName, serviceAction);
        this.state = mapServiceStateToState(serviceState);
        this.serviceName = serviceName;
        this.serviceAction = serviceAction;
        this.serviceState = serviceState;
        this.throwable = throwable;
        // Computed eagerly even for non-failure states, so the getter needs no work later; when no
        // cause is found, the UNKNOWN_ERROR resource is stored.
        this.failureStringRes = resolveFailureStringRes(throwable);
    }

    public static RemoteFunction idle(@NonNull ServiceName serviceName) {
        // Uses ServiceAction.unknown() for callers that know only the service, not which action
        // will run.
        return idle(serviceName, ServiceAction.unknown());
    }

    public static RemoteFunction idle(@NonNull ServiceName serviceName, @NonNull ServiceAction serviceAction) {
        return new RemoteFunction(serviceName, serviceAction, ServiceState.IDLE, null);
    }

    /**
     * This is the only transition that takes a new action; the later transitions reuse
     * this.serviceAction, so the action chosen here carries through to success or failure.
     */
    public RemoteFunction starting(@NonNull ServiceAction serviceAction) {
        return new RemoteFunction(this.serviceName, serviceAction, ServiceState.STARTING, null);
    }

    public RemoteFunction messageDelivered() {
        // Every non-failure transition passes a null throwable, so a cause from an earlier failed
        // state is not carried forward.
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.DELIVERED, null);
    }

    public RemoteFunction started() {
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.STARTED, null);
    }

    public RemoteFunction delayed() {
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.DELAYED, null);
    }

    public RemoteFunction longDelayed() {
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.LONG_DELAYED, null);
    }

    public RemoteFunction success() {
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.SUCCESS, null);
    }

    public RemoteFunction failed(Throwable cause) {
        // Keeping the cause here is what lets getFailure and getFailureStringRes report a specific
        // reason instead of the generic one.
        return new RemoteFunction(this.serviceName, this.serviceAction, ServiceState.FAILED, cause);
    }

    @Deprecated
    private RemoteFunction(ServiceType serviceType, State state, Throwable throwable) {
        this.serviceType = serviceType;
        this.state = state;
        this.serviceName = ServiceName.from(serviceType.getServiceName());
        this.serviceAction = ServiceAction.unknown();
        this.serviceState = ServiceState.NONE;
        this.throwable = throwable;
        this.failureStringRes = resolveFailureStringRes(throwable);
    }

    @Deprecated
    private RemoteFunction(ServiceType serviceType, State state, ServiceState serviceState, Throwable throwable) {
        this.serviceType = serviceType;
        this.state = state;
        this.serviceName = ServiceName.from(serviceType.getServiceName());
        this.serviceAction = ServiceAction.unknown();
        this.serviceState = serviceState;
        this.throwable = throwable;
        this.failureStringRes = resolveFailureStringRes(throwable);
    }

    @Deprecated
    public static RemoteFunction idleService(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IDLE, ServiceState.IDLE, null);
    }

    @Deprecated
    public static RemoteFunction idleDeprecated(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IDLE, null);
    }

    @Deprecated
    public static RemoteFunction inProgress(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, null);
    }

    @Deprecated
    public static RemoteFunction success(ServiceType serviceType) {
        // Uses State.IDLE rather than a distinct value, matching how mapServiceStateToState treats
        // SUCCESS.
        return new RemoteFunction(serviceType, State.IDLE, ServiceState.SUCCESS, null);
    }

    @Deprecated
    public static RemoteFunction error(ServiceType serviceType, Throwable errorCause) {
        return new RemoteFunction(serviceType, State.ERROR, errorCause);
    }

    @Deprecated
    public static RemoteFunction starting(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, ServiceState.STARTING, null);
    }

    @Deprecated
    public static RemoteFunction started(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, ServiceState.STARTED, null);
    }

    @Deprecated
    public static RemoteFunction messageDelivered(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, ServiceState.DELIVERED, null);
    }

    @Deprecated
    public static RemoteFunction delayed(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, ServiceState.DELAYED, null);
    }

    @Deprecated
    public static RemoteFunction longDelayed(ServiceType serviceType) {
        return new RemoteFunction(serviceType, State.IN_PROGRESS, ServiceState.LONG_DELAYED, null);
    }

    @Deprecated
    public static RemoteFunction failed(ServiceType serviceType, Throwable cause) {
        return new RemoteFunction(serviceType, State.ERROR, ServiceState.FAILED, cause);
    }

    @Deprecated
    private State mapServiceStateToState(@NonNull ServiceState serviceState) {
        switch (serviceState) {
            case NONE:
                return State.IDLE;
            case IDLE:
                return State.IDLE;
            case STARTING:
                return State.IN_PROGRESS;
            case STARTED:
                return State.IN_PROGRESS;
            case DELIVERED:
                return State.IN_PROGRESS;
            case DELAYED:
                return State.IN_PROGRESS;
            case LONG_DELAYED:
                return State.IN_PROGRESS;
            case SUCCESS:
                return State.IDLE;
            case FAILED:
                return State.ERROR;
            default:
                return State.IDLE;
        }
    }

    private int resolveFailureStringRes(Throwable throwable) {
        // Uses the deepest cause's message as the lookup key. For example, a root message of
        // "timeout" gives TIMEOUT's resource, and "timeout,theftEvent" gives MULTIPLE_ISSUES's
        // resource.
        Throwable cause = ExceptionUtils.getRootCause(throwable);
        if (cause != null) {
            RemoteFunctionFailure failure = RemoteFunctionFailure.getFailureFromDescription(cause.getMessage());
            // A null result means the message matched no known code, so control drops through to
            // the generic fallback below.
            if (failure != null) {
                return failure.displayStringRes;
            }
        }
        return RemoteFunctionFailure.UNKNOWN_ERROR.displayStringRes;
    }

    public RemoteFunctionFailure getFailure() {
        // Repeats the lookup from resolveFailureStringRes but returns the enum itself; a null
        // throwable skips the lookup and yields UNKNOWN_ERROR.
        RemoteFunctionFailure remoteFunctionFailure = RemoteFunctionFailure.UNKNOWN_ERROR;
        if (throwable != null) {
            Throwable cause = ExceptionUtils.getRootCause(throwable);
            if (cause != null) {
                RemoteFunctionFailure failure = RemoteFunctionFailure.getFailureFromDescription(cause.getMessage());
                if (failure != null) {
                    remoteFunctionFailure = failure;
                }
            }
        }
        return remoteFunctionFailure;
    }

    @Deprecated
    public ServiceType getServiceType() {
        return serviceType;
    }

    public @Nullable Throwable getThrowable() {
        return throwable;
    }

    @Deprecated
    public State getState() {
        return state;
    }

    public @StringRes int getFailureStringRes() {
        return failureStringRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteFunction that = (RemoteFunction) o;

        // serviceName, serviceAction and failureStringRes are not compared directly; name and
        // action count only through the derived serviceType.
        if (serviceType != that.serviceType) return false;
        if (state != that.state) return false;
        if (!Objects.equals(throwable, that.throwable)) return false;
        return serviceState == that.serviceState;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        int result = serviceType != null ? serviceType.hashCode() : 0;
        result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (serviceState != null ? serviceState.hashCode() : 0);
        return result;
    }

    public @NonNull ServiceName getServiceName() {
        return serviceName;
    }

    public @NonNull ServiceAction getServiceAction() {
        return serviceAction;
    }

    public ServiceState getServiceState() {
        return serviceState;
    }


    @Deprecated
    public boolean isIdle() {
        // For instances built with a ServiceState, this is true for NONE, IDLE and SUCCESS alike,
        // so it cannot tell a finished call from an untouched one.
        return getState() == State.IDLE;
    }

    @Deprecated
    public boolean isInProgress() {
        return getState() == State.IN_PROGRESS;
    }

    @Deprecated
    public boolean isNotInProgress() {
        // True for both IDLE and ERROR.
        return getState() != State.IN_PROGRESS;
    }

    @Deprecated
    public boolean isError() {
        return getState() == State.ERROR;
    }

    @Override
    public String toString() {
        // Prints only the fields that equals compares; serviceName and serviceAction are left out.
        return "RemoteFunction{" +
                "serviceType=" + serviceType +
                ", throwable=" + throwable +
                ", state=" + state +
                ", serviceState=" + serviceState +
                '}';
    }

    @Deprecated
    public enum State {
        IDLE, IN_PROGRESS, ERROR
    }
}
