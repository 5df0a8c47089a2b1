/*
 * Holds the warnings currently reported for the active vehicle and records per VIN, in secure
 * storage, which ones were seen and accepted. One replaying subject carries the latest list pushed
 * in by notifyRemoteWarningsChanged, and a second tracks whether the user dismissed them. The
 * dismissed flag is cleared when the active VIN changes, when the app leaves the foreground, and
 * on clear. Acknowledging marks the current warnings seen, merges them into the cached list for
 * the active VIN and writes the whole map back under one storage key, while every sign-in state
 * change rebuilds the change subscriptions.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class RemoteWarningsRepository implements Clearable {
  public static final String REMOTE_WARNING_KEY = "remote-warnings";

  @NonNull
  private final Scheduler scheduler;

  @NonNull
  private final VehicleRepository vehicleRepository;

  private final SecureStorage secureStorage;

  @NonNull
  private final ApplicationMonitor applicationMonitor;

  /**
   * Holds only the VIN and visibility subscriptions, so rebuilding them leaves other subscriptions
   * untouched.
   */
  @NonNull
  private final CompositeDisposable changeDisposables = new CompositeDisposable();

  @NonNull
  private final BehaviorSubject<List<RemoteWarning>> remoteWarningsSubject =
    BehaviorSubject.createDefault(new ArrayList<>());

  @NonNull
  private final BehaviorSubject<Boolean> dismissedSubject = BehaviorSubject.createDefault(false);

  @Inject
  public RemoteWarningsRepository(@NonNull final AuthRepository authRepository,
                                  @NonNull final VehicleRepository vehicleRepository,
                                  @NonNull final SecureStorage secureStorage,
                                  @NonNull final ApplicationMonitor applicationMonitor,
                                  @NonNull @Named("io") final Scheduler scheduler) {
    this.secureStorage = secureStorage;
    this.vehicleRepository = vehicleRepository;
    this.scheduler = scheduler;
    this.applicationMonitor = applicationMonitor;

    authRepository
      .onSignedInChanged()
      .subscribe(this::onSignedInChanged);
    // Subscribes immediately as well, so the resets are active even before any sign-in event
    // arrives.
    subscribeToChanges();
  }

  private boolean hasRemoteWarnings() {
    return remoteWarningsSubject.getValue().size() > 0;
  }

  private boolean hasUnacceptedWarnings() {
    for (final RemoteWarning remoteWarning : remoteWarningsSubject.getValue()) {
      if (!remoteWarning.isAccepted()) {
        return true;
      }
    }

    return false;
  }

  private void resetDismissedOnActiveVinChange(@NonNull final String ignored) throws Exception {
    resetDismissed();
  }

  private static void logResetError(@NonNull final Throwable throwable) throws Exception {
    Timber.e(throwable, "Error resetting remote warnings");
  }


  private static boolean isNotInForeground(@NonNull final Boolean inForeground) throws Exception {
    return !inForeground;
  }

  private void onForegroundReset(@NonNull final Boolean backgrounded) throws Exception {
    resetDismissed();
  }

  private static void logSessionResetError(@NonNull final Throwable throwable) throws Exception {
    Timber.e(throwable, "Problem resetting session");
  }

  private void onSignedInChanged(@NonNull final Boolean ignored) throws Exception {
    subscribeToChanges();
  }

  @SuppressLint("CheckResult")
  private void subscribeToChanges() {
    // Clearing first drops the earlier pair, so repeated sign-in changes never stack duplicate
    // subscriptions.
    changeDisposables.clear();
    changeDisposables.add(vehicleRepository.onActiveVinChanged()
      .subscribeOn(scheduler)
      .subscribe(this::resetDismissedOnActiveVinChange, RemoteWarningsRepository::logResetError));

    changeDisposables.add(applicationMonitor.onApplicationVisibilityChanged()
      .filter(RemoteWarningsRepository::isNotInForeground)
      .subscribeOn(scheduler)
      .subscribe(this::onForegroundReset, RemoteWarningsRepository::logSessionResetError));
  }

  private void saveRemoteWarnings(@NonNull final List<RemoteWarning> remoteWarnings) {
    final RemoteWarnings cachedRemoteWarnings = getCachedRemoteWarnings();
    // Replaces the stored list of whichever VIN is active at save time; other VINs keep their
    // lists.
    cachedRemoteWarnings.put(vehicleRepository.getActiveVin(), remoteWarnings);
    secureStorage.put(REMOTE_WARNING_KEY, cachedRemoteWarnings);
  }

  private void resetDismissed() {
    dismissedSubject.onNext(false);
  }

  @Override
  public void clear() {
    secureStorage.remove(REMOTE_WARNING_KEY);
    dismissedSubject.onNext(false);
  }

  @NonNull
  public RemoteWarnings getCachedRemoteWarnings() {
    final RemoteWarnings remoteWarnings = secureStorage.get(REMOTE_WARNING_KEY, RemoteWarnings.class);

    return remoteWarnings != null ? remoteWarnings : new RemoteWarnings();
  }

  public boolean hasRemoteWarningsToShow(final boolean allWarnings) {
    // With allWarnings, this is true when any warning exists and none has been dismissed this
    // session; otherwise it is true when any current warning is unaccepted, whatever the dismissal
    // state. For example, with two warnings, one accepted, after a dismissal, true gives false and
    // false gives true.
    return allWarnings ? (hasRemoteWarnings() && !dismissedSubject.getValue()) : hasUnacceptedWarnings();
  }

  public void notifyRemoteWarningsChanged(@NonNull final List<RemoteWarning> warnings) {
    remoteWarningsSubject.onNext(warnings);
  }

  @NonNull
  public Observable<String> onCachedWarningsChanged() {
    // Emits the key once at subscription so listeners load the cache at once, then again on each
    // storage change to that key.
    return secureStorage.onKeyChanged(REMOTE_WARNING_KEY).startWith(REMOTE_WARNING_KEY);
  }

  public Observable<List<RemoteWarning>> onRemoteWarningsChanged() {
    return remoteWarningsSubject;
  }

  public Observable<Boolean> onRemoteWarningsDismissed() {
    // Passes on only changes in value, so several resets to false in a row reach subscribers only
    // once.
    return dismissedSubject.distinctUntilChanged();
  }

  public void setRemoteWarningsAcknowledge(final boolean accepted) {
    // The dismissal is flagged before the cache is read or written.
    dismissedSubject.onNext(true);
    final List<RemoteWarning> remoteWarnings = remoteWarningsSubject.getValue();
    // An unknown VIN yields an empty list, which this method then fills.
    final List<RemoteWarning> cachedWarnings = getCachedRemoteWarnings().get(vehicleRepository.getActiveVin());

    for (final RemoteWarning remoteWarning : remoteWarnings) {
      // The lookup uses RemoteWarning equality, so a match means the same VIN and service name
      // whatever the flags are.
      final int indexOfWarning = cachedWarnings.indexOf(remoteWarning);

      if (indexOfWarning != -1) {
        final RemoteWarning cachedWarning = cachedWarnings.get(indexOfWarning);
        cachedWarning.setSeen(true);
        // Acceptance can only turn on: acknowledging with false keeps an earlier true.
        cachedWarning.setAccepted(accepted || cachedWarning.isAccepted());
      } else {
        remoteWarning.setSeen(true);
        // A warning that is not yet cached is marked and added as the very object from the current
        // list, with the given accepted flag.
        remoteWarning.setAccepted(accepted);
        cachedWarnings.add(remoteWarning);
      }
    }

    saveRemoteWarnings(cachedWarnings);
  }
}
