/*
 * Exposes a static factory that builds a RouteSegment from its persisted model.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.route.RouteSegment;

public final class RouteSegmentCreator extends RouteSegment.Creator
{
	public static RouteSegment createRouteSegment(final RouteSegmentPersistable model)
	{
		return RouteSegment.Creator.create(model);
	}
}
