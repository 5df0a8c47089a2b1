/*
 * Parcelable marker type, parameterised by an Identifier subtype, with no members.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcelable;

public interface Tag<T extends Identifier> extends Parcelable {
}
