/*
 * Exposes a static factory that converts a persisted place category model into a PlaceCategory.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.PlaceCategoryPersistable;
import com.here.automotive.sdk.mobile.place.PlaceCategory;

public final class PlaceCategoryCreator extends PlaceCategory.Creator
{
	public static PlaceCategory createPlaceCategory(final PlaceCategoryPersistable model)
	{
		return PlaceCategory.Creator.fromPersistable(model);
	}
}
