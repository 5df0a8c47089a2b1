/*
 * Abstract base that holds one PlaceRouteStore in a protected field that subclasses assign and a
 * final getter exposes; until a subclass sets it, getStore returns null. Subclasses define
 * readiness, enabling with a Context, and initialization from SDK and user settings.
 */
package app.data.entity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.AutomotiveSdk;

/**
 * Base class holding a storage.
 *
 * @param <T> Storage type inheriting from {@link PlaceRouteStore}.
 */
public abstract class StorageHolder<T extends PlaceRouteStore> {

  protected T store;

  public abstract boolean isReady();

  public abstract void setEnabled(final @NonNull Context context, final boolean enable);

  public final T getStore() {
    return store;
  }

  public abstract void initialize(@NonNull Context appContext, @NonNull AutomotiveSdk.Settings settings,
                                  @NonNull AutomotiveSdk.UserSettings userSettings);

  public abstract AutomotiveSdk.Settings getSettings();

}
