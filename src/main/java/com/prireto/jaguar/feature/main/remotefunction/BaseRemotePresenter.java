/*
 * Base for presenters of remote vehicle functions. It keeps one BehaviorSubject of
 * RemoteFunctionState per ServiceName, fed from two sides: user gestures arrive through
 * performInteraction, and repository updates arrive through the subscriptions made in
 * onViewAttached. observeState exposes a single subject. observeModel combines the subjects and
 * lets the subclass's model source run only while every tracked feature is NONE or OFF. While any
 * feature is busy it switches to a source that never emits, so model updates pause until all
 * features settle. Subclasses supply onActionRequested and createModelSource.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * T is the view type passed to onViewAttached; M is the model type emitted by createModelSource.
 */
public abstract class BaseRemotePresenter<T, M> extends BasePresenter<T> {

    //region Constants + Enums

    public enum UserInteraction {
        /**
         * HOLD sets the feature to PREPARING and RELEASE_EARLY sets it to OFF. The other two
         * constants hand off to onActionRequested without changing any state here.
         */
        HOLD,
        RELEASE_EARLY,
        ANIMATION_COMPLETE,
        OUTSIDE_START_ACTION
    }

    /**
     * Presenter-side states. onRemoteFunctionChanged maps each repository ServiceState onto one of
     * these, and NONE is used internally to mean nothing should be emitted.
     */
    public enum FeatureState {
        NONE, OFF, PREPARING, REQUESTING, ACCEPTED, DELIVERED, DELAYED, LONG_DELAYED, SUCCESS, FAIL;

        /**
         * The failure is stored on the enum constant itself, and FAIL is a single instance.
         * Calling setFailure therefore changes what getFailure returns for every state holding
         * FAIL, including states emitted earlier. It reads UNKNOWN_ERROR until it is first set.
         */
        @NonNull
        private RemoteFunctionFailure failure = RemoteFunctionFailure.UNKNOWN_ERROR;

        @NonNull
        public RemoteFunctionFailure getFailure() {
            return failure;
        }

        public boolean isOff() {
            switch (this) {
                case NONE:
                case OFF:
                    return true;
                default:
                    return false;
            }
        }

        public void setFailure(@NonNull final RemoteFunctionFailure failure) {
            this.failure = failure;
        }
    }

    //endregion

    //region Variables

    @NonNull
    private final RemoteFunctionRepository remoteFunctionRepository;

    /**
     * The services whose repository updates are subscribed on attach. This set is fixed at
     * construction.
     */
    @NonNull
    private final ServiceName[] serviceNames;

    /**
     * Holds one subject per service, created on first access. A BehaviorSubject gives each new
     * subscriber the current state at once.
     */
    @NonNull
    private final Map<ServiceName, BehaviorSubject<RemoteFunctionState>> stateSubjects = new HashMap<>();

    //endregion

    //region Constructors

    protected BaseRemotePresenter(@NonNull final RemoteFunctionRepository remoteFunctionRepository,
                                  @NonNull final ServiceName... serviceNames) {
        super();
        this.remoteFunctionRepository = remoteFunctionRepository;
        this.serviceNames = serviceNames;
    }

    //endregion

    //region Getters

    @NonNull
    protected Observable<RemoteFunctionState> observeState(@NonNull final ServiceName serviceName) {
        // Returns the subject itself, creating it if needed. Calling this before observeModel adds
        // the service to the set that observeModel combines.
        return stateSubjectFor(serviceName);
    }

    @NonNull
    protected Observable<M> observeModel() {
        // Example: two services, both OFF, so the combined value is true and switchMap subscribes
        // createModelSource. A HOLD makes one of them PREPARING, the value turns false, and the
        // model source is disposed in favour of never(). On return to OFF the model source is
        // subscribed again from scratch. With no distinct filter in between, each state emission
        // that still yields true also resubscribes it.
        return observeAllFeaturesOff()
            .switchMap(this::enabledOrNever)
            .doOnNext(BaseRemotePresenter::logViewModelChanged);
    }

    //endregion

    //region Setters

    /**
     * Maps a user interaction onto the feature state of the given service.
     */
    protected void performInteraction(@NonNull final UserInteraction interaction,
                                      @NonNull final ServiceName serviceName,
                                      @NonNull final ServiceAction serviceAction) {
        // NONE means push nothing. Only HOLD and RELEASE_EARLY replace it.
        FeatureState nextState = FeatureState.NONE;
        switch (interaction) {
            case HOLD:
                nextState = FeatureState.PREPARING;
                break;
            case ANIMATION_COMPLETE:
            case OUTSIDE_START_ACTION:
                // No state is emitted for these two cases. The request is delegated, and nextState
                // stays NONE.
                onActionRequested(serviceName, serviceAction);
                break;
            case RELEASE_EARLY:
                nextState = FeatureState.OFF;
                break;
            default:
                break;
        }
        if (nextState != FeatureState.NONE) {
            // Wraps an idle RemoteFunction carrying the action, so the subject reflects the
            // gesture before any repository update arrives.
            stateSubjectFor(serviceName)
                .onNext(RemoteFunctionState.from(RemoteFunction.idle(serviceName, serviceAction), nextState));
        }
    }

    //endregion

    //region View lifecycle

    @Override
    public void onViewAttached(@NonNull final T view) {
        super.onViewAttached(view);
        // Opens one subscription per configured service, each registered through addDisposable.
        // distinctUntilChanged drops consecutive RemoteFunction values that are equal by equals.
        for (final ServiceName serviceName : serviceNames) {
            addDisposable(remoteFunctionRepository
                .onRemoteFeatureStateChanged(serviceName)
                .distinctUntilChanged()
                .subscribe(this::onRemoteFunctionChanged));
        }
    }

    //endregion

    //region Interface

    protected abstract void onActionRequested(@NonNull final ServiceName serviceName, @NonNull final ServiceAction action);

    @NonNull
    protected abstract Observable<M> createModelSource();

    //endregion

    //region Implementation

    private void onRemoteFunctionChanged(@NonNull final RemoteFunction function) {
        final ServiceState state = function.getServiceState();
        // NONE has nothing to report, and an IDLE update must not override a PREPARING state
        if (state == ServiceState.NONE || state == ServiceState.IDLE &&
            stateSubjectFor(function.getServiceName()).getValue().getFeatureState() == FeatureState.PREPARING) {
            return;
        }
        // Any ServiceState without a branch below leaves NONE and is dropped.
        FeatureState nextFeatureState = FeatureState.NONE;
        if (state == ServiceState.STARTING) {
            nextFeatureState = FeatureState.REQUESTING;
        } else if (state == ServiceState.STARTED) {
            nextFeatureState = FeatureState.ACCEPTED;
        } else if (state == ServiceState.DELIVERED) {
            nextFeatureState = FeatureState.DELIVERED;
        } else if (state == ServiceState.DELAYED) {
            nextFeatureState = FeatureState.DELAYED;
        } else if (state == ServiceState.LONG_DELAYED) {
            nextFeatureState = FeatureState.LONG_DELAYED;
        } else if (state == ServiceState.SUCCESS) {
            nextFeatureState = FeatureState.SUCCESS;
        } else if (state == ServiceState.FAILED) {
            nextFeatureState = FeatureState.FAIL;
            // Example: a FAILED update first stores its failure on the FAIL constant, and then
            // FAIL is emitted together with that function.
            nextFeatureState.setFailure(function.getFailure());
        } else if (state == ServiceState.IDLE) {
            // An IDLE update only gets this far when the feature was not PREPARING, so it returns
            // to OFF.
            nextFeatureState = FeatureState.OFF;
        }
        if (nextFeatureState != FeatureState.NONE) {
            Timber.d("On remote function %s status changed to %s", function.getServiceName(), nextFeatureState);
            stateSubjectFor(function.getServiceName()).onNext(RemoteFunctionState.from(function, nextFeatureState));
        }
    }

    @NonNull
    private BehaviorSubject<RemoteFunctionState> stateSubjectFor(@NonNull final ServiceName serviceName) {
        // Lazily creates the subject with an idle OFF state. From then on the service also takes
        // part in observeAllFeaturesOff.
        BehaviorSubject<RemoteFunctionState> subject = stateSubjects.get(serviceName);
        if (subject == null) {
            subject = BehaviorSubject.createDefault(RemoteFunctionState.idle(serviceName));
            stateSubjects.put(serviceName, subject);
        }
        return subject;
    }

    @NonNull
    private Observable<Boolean> observeAllFeaturesOff() {
        // Combines only the subjects in the map when this is subscribed. With an empty map,
        // combineLatest completes without emitting, so observeModel emits nothing.
        return Observable
            .combineLatest(stateSubjects.values(), BaseRemotePresenter::allFeaturesOff)
            .doOnNext(BaseRemotePresenter::logAllFeaturesOff);
    }

    /**
     * Returns false at the first busy state and logs which service is busy. Returns true only when
     * every state is NONE or OFF.
     */
    private static Boolean allFeaturesOff(@NonNull final Object[] states) throws Exception {
        for (final Object o : states) {
            final RemoteFunctionState state = (RemoteFunctionState) o;
            if (!state.getFeatureState().isOff()) {
                Timber.d(state.getRemoteFunction().getServiceName() + " is " + state.getFeatureState());
                return false;
            }
        }
        return true;
    }

    private static void logAllFeaturesOff(@NonNull final Boolean aBoolean) throws Exception {
        Timber.d("onAllFeaturesOff(%s)", aBoolean);
    }

    @NonNull
    private ObservableSource<M> enabledOrNever(@NonNull final Boolean allFeaturesOff) throws Exception {
        // never() emits nothing and never completes, so switchMap waits for the next combined
        // value.
        return allFeaturesOff ? createModelSource() : Observable.never();
    }

    private static void logViewModelChanged(@NonNull final Object viewModel) throws Exception {
        Timber.d("onViewModelChanged()");
    }

    //endregion

    //region Types

    public static class RemoteFunctionState {

        @NonNull
        public final RemoteFunction remoteFunction;

        @NonNull
        public final FeatureState featureState;

        /**
         * Pairs the last RemoteFunction with the presenter-side state. Both fields are final, so
         * each change produces a new object.
         */
        RemoteFunctionState(@NonNull final RemoteFunction remoteFunction, @NonNull final FeatureState featureState) {
            this.remoteFunction = remoteFunction;
            this.featureState = featureState;
        }

        @NonNull
        public static RemoteFunctionState from(@NonNull final RemoteFunction function,
                                               @NonNull final FeatureState featureState) {
            return new RemoteFunctionState(function, featureState);
        }

        @NonNull
        public static RemoteFunctionState idle(@NonNull final ServiceName serviceName) {
            // Every subject starts from this value: an idle function for the service in the OFF
            // state, which counts as off.
            return new RemoteFunctionState(RemoteFunction.idle(serviceName), FeatureState.OFF);
        }

        @NonNull
        public FeatureState getFeatureState() {
            return featureState;
        }

        @NonNull
        public RemoteFunction getRemoteFunction() {
            return remoteFunction;
        }
    }

    //endregion
}
