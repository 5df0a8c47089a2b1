/*
 * Exposes a static factory that converts a persisted place details model into PlaceDetails.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.place.PlaceDetails;

public final class PlaceDetailsCreator extends PlaceDetails.Creator
{
	public static PlaceDetails createPlaceDetails(final PlaceDetailsPersistable entity)
	{
		return PlaceDetails.Creator.fromPersistable(entity);
	}
}
