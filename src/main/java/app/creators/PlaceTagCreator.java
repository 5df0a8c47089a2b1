/*
 * Exposes a static factory that converts a persisted place tag model into a PlaceTag.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.place.PlaceTag;

public final class PlaceTagCreator extends PlaceTag.Creator
{
	public static PlaceTag createPlaceTag(final PlaceTagPersistable model)
	{
		return PlaceTag.Creator.fromPersistable(model);
	}
}
