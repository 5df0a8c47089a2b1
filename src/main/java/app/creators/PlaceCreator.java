/*
 * Builds Place objects from place entities and encodes a position plus an optional name as a
 * prefixed Base64 location string.
 */
package app.creators;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlaceCreator extends Place.Creator
{
	/**
	 * US symbols force a period separator, and "#.00000" drops a zero integer part, so 0.5 becomes
	 * ".50000" and 52.52 becomes "52.52000".
	 */
	private final static DecimalFormat COORDINATE_FORMAT = new DecimalFormat("#.00000", DecimalFormatSymbols.getInstance(Locale.US));

	@NonNull
	public static Place createPlace(final PlaceEntity entity)
	{
		return Place.Creator.fromPersistable(entity);
	}

	/**
	 * Joins latitude, longitude and name as "lat,lon,name", with a null name becoming empty and
	 * leaving a trailing comma. The text is encoded with the platform default charset,
	 * Base64-encoded without line breaks and prefixed with "auto-loc".
	 */
	public static String encodeLocation(@NonNull final GeoLocation position, final String name)
	{
		final StringBuilder sb = new StringBuilder();
		sb.append(COORDINATE_FORMAT.format(position.getLatitude()));
		sb.append(',');
		sb.append(COORDINATE_FORMAT.format(position.getLongitude()));
		sb.append(',');
		sb.append(name == null ? "" : name);
		return String.format(Locale.US, "%s%s", "auto-loc",
			Base64.encodeToString(sb.toString().getBytes(Charset.defaultCharset()), Base64.NO_WRAP));
	}

	@NonNull
	public static List<Place> createPlaces(@NonNull final List<PlaceEntity> places)
	{
		final List<Place> result = new ArrayList<>(places.size());
		for(final PlaceEntity place : places)
		{
			result.add(Place.Creator.fromPersistable(place));
		}
		return result;
	}
}
