/*
 * Provides static factories that build MultimodalRoute objects from route entities, singly or as a
 * list.
 */
package app.creators;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;

import java.util.ArrayList;
import java.util.List;

public final class MultimodalRouteCreator extends MultimodalRoute.Creator
{
	@NonNull
	public static MultimodalRoute createMultimodalRoute(@NonNull final RouteEntity routeEntity)
	{
		return MultimodalRoute.Creator.create(routeEntity);
	}

	/**
	 * Returns one route per entity in input order; an empty input gives an empty list.
	 */
	@NonNull
	public static List<MultimodalRoute> createMultimodalRoutes(final @NonNull List<RouteEntity> routeEntityList)
	{
		final List<MultimodalRoute> multimodalRouteList = new ArrayList<>(routeEntityList.size());
		for(final RouteEntity routeEntity : routeEntityList)
		{
			multimodalRouteList.add(MultimodalRoute.Creator.create(routeEntity));
		}
		return multimodalRouteList;
	}
}
