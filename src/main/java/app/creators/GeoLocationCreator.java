/*
 * Exposes a static factory that converts a persisted geolocation model into a GeoLocation.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.GeoLocationPersistable;
import com.here.automotive.sdk.mobile.place.GeoLocation;

public final class GeoLocationCreator extends GeoLocation.Creator
{
	public static GeoLocation createGeoLocation(final GeoLocationPersistable model)
	{
		return GeoLocation.Creator.fromPersistable(model);
	}
}
