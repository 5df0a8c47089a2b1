package com.here.automotive.sdk.mobile.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.automotive.sdk.mobile.internal.model.Identifier;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.Tag;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

/**
 * A tag attached to a route, identified by a {@link RouteIdentifier}.
 */
public final class RouteTag extends ValueHolder<RouteTagPersistable> implements Parcelable, Tag<RouteIdentifier> {

  /**
   * Returns the route identifier, typed as the generic Identifier.
   */
  public final Identifier getIdentifier() {
    return getRouteIdentifier();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.value, 0);
  }

  public final long getLastUpdatedTime() {
    return value.getUpdatedTime();
  }


  /**
   * Get the index of next route session destination.
   *
   * @return the index of the next destination.
   * @throws UnsupportedOperationException if the tag does not support a destination index
   */
  public final int getNextDestinationIndex() throws UnsupportedOperationException {
    return value.getNextDestinationIndex();
  }

  /**
   * Sets the next destination for the route session.
   *
   * @param destinationIndex the index next route destination.
   * @throws UnsupportedOperationException if the tag does not support a destination index
   */
  public final void setNextDestinationIndex(int destinationIndex) throws UnsupportedOperationException {
    value.setNextDestinationIndex(destinationIndex);
  }

  /**
   * Wraps the persistable without copying it. Used by Creator.
   */
  private RouteTag(RouteTagPersistable value) {
    this.value = value;
  }

  /**
   * Tag with specified category and no additional data.
   *
   * @param identifier mandatory type of tag identifier
   */
  public RouteTag(RouteIdentifier identifier) {
    // Creates a tag holding only its identifier.
    this.value = new RouteTagPersistable(identifier);
  }

  /**
   * Get identifier of given category.
   *
   * @param categoryType ordinal of the category
   * @return category type's identifier
   */
  public final RouteIdentifier getIdentifierFromOrdinal(int categoryType) {
    // Maps an ordinal to its identifier. The result does not depend on this tag's own state.
    return RouteTagPersistable.identifierFromOrdinal(categoryType);
  }

  /**
   * Generic form of getIdentifierFromOrdinal, returned as Identifier.
   */
  public final Identifier getIdentifier(int ordinal) {
    return getIdentifierFromOrdinal(ordinal);
  }

  /**
   * Returns type of the route.
   *
   * @return returns the category of current tag identifier
   */
  public final RouteIdentifier getRouteIdentifier() {
    return value.getIdentifier();
  }

  @Override
  public final String toString() {
    return value.toString();
  }

  /**
   * Equality depends only on the wrapped persistable and needs an exact class match.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    RouteTag other = (RouteTag) obj;
    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!value.equals(other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return (value == null) ? 0 : value.hashCode();
  }


  /**
   * Copies the source's persistable, so the new tag and the source can change independently.
   */
  public RouteTag(RouteTag source) {
    this.value = new RouteTagPersistable(
        ValueHolder.RouteTagHelper.unwrapValue(source));
  }


  /**
   * Mirror of writeToParcel, which writes this single parcelable.
   */
  protected RouteTag(Parcel in) {
    value = in.readParcelable(RouteTagPersistable.class.getClassLoader());
  }

  public static final Parcelable.Creator<RouteTag> CREATOR = new Parcelable.Creator<RouteTag>() {
    @Override
    public RouteTag createFromParcel(Parcel in) {
      return new RouteTag(in);
    }

    @Override
    public RouteTag[] newArray(int size) {
      return new RouteTag[size];
    }
  };

  /**
   * Creator class used to redirect the creation of {@link RouteTag}.
   */
  public static class Creator {
    /**
     * Lets package and subclass code wrap an existing persistable without copying it.
     */
    protected static RouteTag create(RouteTagPersistable routeTagPersistable) {
      return new RouteTag(routeTagPersistable);
    }
  }
}
