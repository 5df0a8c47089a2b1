package com.here.automotive.sdk.mobile.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.provider.DefaultRouteOptionsProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable class that define details to applied to a route of a trip.
 * Here is an example of a RouteOptions
 * RouteOptions roe = new RouteOptions.Builder()
 * .enableAll()
 * .setEnabled(RouteOptions.Option.TOLL_ROADS, false)
 * .setEnabled(RouteOptions.Option.FERRIES, true)
 * .setEnabled(RouteOptions.Option.CARPOOL, false)
 * .setEnabled(RouteOptions.Option.MOTORAIL_TRAINS, true)
 * .setEnabled(RouteOptions.Option.UNPAVED_ROADS, false)
 * .setEnabled(RouteOptions.Option.TUNNELS, true)
 * .setEnabled(RouteOptions.Option.MOTORWAYS, false)
 * .setEnabled(RouteOptions.Option.VIGNETTE, true)
 * .setEnabled(RouteOptions.Option.CONGESTION_CHARGE, false)
 * .build();
 */
public final class RouteOptions implements Parcelable, Serializable {

  /**
   * enableAll turns on every constant listed here, so a newly added option is enabled by
   * enableAll.
   */
  public enum Option {
    /*
     * Motorways
     */
    MOTORWAYS,
    /*
     * Roads where tolls have to be paid
     */
    TOLL_ROADS,
    /*
     * Ferries
     */
    FERRIES,
    /*
     * Tunnels
     */
    TUNNELS,
    /*
     * Unpaved roads
     */
    UNPAVED_ROADS,
    /*
     * Car train carriages
     */
    MOTORAIL_TRAINS,
    /*
     * Motorways that require a vignette
     */
    VIGNETTE,
    /*
     * Roads that require a congestion charge
     */
    CONGESTION_CHARGE,
    /*
     * Carpool
     */
    CARPOOL
  }

  /**
   * An option is enabled exactly when it is in this set.
   */
  private Set<Option> options = new HashSet<>();

  /**
   * Keeps a copy of the given set. Null is rejected.
   */
  private RouteOptions(@NonNull Set<Option> options) {
    ValueHolder.RouteTagHelper.checkNotNull("RouteOptions must not be null", options);
    this.options = new HashSet<>(options);
  }

  /**
   * Builder for route options.
   * <p>
   * By default the options of {@link DefaultRouteOptionsProvider#getEnabled()} are enabled. Use
   * {@link #disableAll()}, {@link #enableAll()} or {@link #setEnabled(RouteOptions.Option, boolean)}
   * to change them.
   */
  public static final class Builder {

    private Set<Option> options = new HashSet<>();

    /**
     * Creates route options builder using default set of route options. For default set look {@link
     * DefaultRouteOptionsProvider#getEnabled()}.
     *
     * @see #disableAll()
     */
    public Builder() {
      // Starts from the provider's default set, not from empty. Call disableAll first to build
      // from nothing.
      options.addAll(DefaultRouteOptionsProvider.getEnabled());
    }

    /**
     * Creates route options builder with options defined by provided object.
     *
     * @see #disableAll()
     */
    public Builder(RouteOptions options) {
      // Copies the other object's options, so this builder cannot change that object.
      this.options.addAll(options.options);
    }

    /**
     * Enable/disable the given route features based on the passed selection.
     *
     * @param option  given route @{@link Option}
     * @param enabled true if the feature should be enabled.
     * @return this
     */
    public final Builder setEnabled(Option option, boolean enabled) {
      // Enabling an option that is already present, or disabling one that is absent, has no
      // effect.
      if (enabled) {
        options.add(option);
      } else {
        options.remove(option);
      }

      return this;
    }

    /**
     * Disable all route features.
     *
     * @return this
     */
    public final Builder disableAll() {
      options.clear();
      return this;
    }

    /**
     * Enable all route features.
     *
     * @return this
     */
    public final Builder enableAll() {
      options.addAll(Arrays.asList(Option.values()));
      return this;
    }

    /**
     * Creates new instance of {@link RouteOptions} to be used with Routing API.
     *
     * @return new {@link RouteOptions} instance
     */
    public final RouteOptions build() {
      return new RouteOptions(options);
    }
  }

  /**
   * Returns all route options.
   *
   * @return Read-only set of {@link Option}.
   */
  @NonNull
  public final Set<Option> getEnabledOptions() {
    // Read-only view. Any write through it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(options);
  }

  /**
   * Checks whether the given route option is enabled.
   *
   * @param option a {@link Option} to check
   * @return true: If the given property is enabled,<br>
   * false: otherwise
   */
  public final boolean isEnabled(@Nullable Option option) {
    // A null option counts as not enabled.
    return option != null && options.contains(option);
  }

  /**
   * Reads the list written by writeToParcel and rebuilds a set from it.
   */
  protected RouteOptions(Parcel in) {
    options = new HashSet<>();
    options.addAll(in.readArrayList(Option.class.getClassLoader()));
  }

  public static final Creator<RouteOptions> CREATOR = new Creator<RouteOptions>() {
    @Override
    public RouteOptions createFromParcel(Parcel in) {
      return new RouteOptions(in);
    }

    @Override
    public RouteOptions[] newArray(int size) {
      return new RouteOptions[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The set is written as a list. Its order does not matter, because the reader rebuilds a set.
    dest.writeList(new ArrayList<>(options));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof is enough here because the class is final.
    if (!(o instanceof RouteOptions)) {
      return false;
    }

    RouteOptions that = (RouteOptions) o;

    // Two instances are equal when they enable the same set of options.
    return !(options != null ? !options.equals(that.options) : that.options != null);
  }

  @Override
  public final int hashCode() {
    return options != null ? options.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return "RouteOptions{" +
        "options=" + options +
        '}';
  }
}
