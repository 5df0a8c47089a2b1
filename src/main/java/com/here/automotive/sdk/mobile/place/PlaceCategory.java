package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

/**
 * Place category information such as category ID, name and icon URL.
 */
public class PlaceCategory extends ValueHolder<PlaceCategoryPersistable> implements Parcelable, Cloneable {

    public static final Parcelable.Creator<PlaceCategory> CREATOR = new Parcelable.Creator<PlaceCategory>() {
        @Override
        public PlaceCategory createFromParcel(Parcel source) {
            return new PlaceCategory(source);
        }

        @Override
        public PlaceCategory[] newArray(int size) {
            return new PlaceCategory[size];
        }
    };

    public PlaceCategory() {
        value = new PlaceCategoryPersistable();
    }

    public PlaceCategory(PlaceCategory placeCategory) {
        // Rejects a null source before touching its value. A new persistable is then built from
        // it, so the two categories do not wrap the same instance.
        ValueHolder.RouteTagHelper.checkNotNull("Reference must not be null", placeCategory);
        value = new PlaceCategoryPersistable(placeCategory.value);
    }

    /**
     * Sets ID of the category.
     *
     * @param id An ID of the category.
     */
    public void setId(@Nullable String id) {
        value.setId(id);
    }

    /**
     * Sets the name for the category.
     *
     * @param name A name of the category.
     */
    public void setName(@Nullable String name) {
        value.setName(name);
    }

    /**
     * Sets the URL to an icon for the category.
     *
     * @param iconUrl A URL to a picture for the category.
     */
    public void setIconUrl(@Nullable String iconUrl) {
        value.setIconUrl(iconUrl);
    }

    /**
     * Gets the ID of the category.
     *
     * @return An ID of the category.
     */
    @Nullable
    public String getId() {
        return value.getId();
    }

    /**
     * Gets the name of the category.
     *
     * @return A name of the category.
     */
    @Nullable
    public String getName() {
        return value.getName();
    }

    /**
     * Gets the URL to an icon for the category.
     *
     * @return A URL to an icon.
     */
    @Nullable
    public String getIconUrl() {
        return value.getIconUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The getClass check keeps a subclass instance from ever equalling a PlaceCategory.
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceCategory that = (PlaceCategory) o;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the persistable. The Parcel constructor reads back exactly this one
        // Parcelable.
        dest.writeParcelable(value, 0);
    }

    private PlaceCategory(PlaceCategoryPersistable value) {
        this.value = value;
    }

    protected PlaceCategory(Parcel in) {
        value = in.readParcelable(PlaceCategoryPersistable.class.getClassLoader());
    }

    @Override
    public PlaceCategory clone() {
        // Wraps the persistable's duplicate() rather than this.value.
        return new PlaceCategory(this.value.duplicate());
    }

    public static class Creator {
        protected static PlaceCategory fromPersistable(PlaceCategoryPersistable value) {
            // Wraps the given persistable without copying it, so the caller and the category share
            // it.
            return new PlaceCategory(value);
        }
    }
}
