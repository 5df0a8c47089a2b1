/*
 * Exposes a static factory that builds a RouteTag from its persisted model.
 */
package app.creators;

import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.route.RouteTag;

public final class RouteTagCreator extends RouteTag.Creator
{
	public static RouteTag createRouteTag(final RouteTagPersistable model)
	{
		return RouteTag.Creator.create(model);
	}
}
