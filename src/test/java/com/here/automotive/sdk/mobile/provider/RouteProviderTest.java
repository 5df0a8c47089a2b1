package com.here.automotive.sdk.mobile.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteTag;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The route store's last-used and custom orders, and the default route options kept as a DEFAULT route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteProviderTest {

    @Before
    public void connect() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("routes-user");
    }

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    @Test
    public void sharedRoutesComeLastUsedFirstOrInTheSavedOrder() throws Exception {
        RouteProvider.save(route("Earlier"));
        Thread.sleep(5);
        RouteProvider.save(route("Later"));
        List<MultimodalRoute> lastUsed = RouteProvider.getByTag(RouteIdentifier.SHARED, SortMethod.LASTUSED);
        assertEquals(List.of("Later", "Earlier"), names(lastUsed));

        RouteProvider.saveOrder(lastUsed, RouteIdentifier.SHARED);
        assertEquals(List.of("Later", "Earlier"), names(RouteProvider.getByTag(RouteIdentifier.SHARED, SortMethod.CUSTOM_ORDER)));
    }

    @Test
    public void defaultRouteOptionsAreAllOnUntilSavedAndThenKeptInOneDefaultRoute() throws Exception {
        assertEquals(EnumSet.allOf(RouteOptions.Option.class), DefaultRouteOptionsProvider.get().getEnabledOptions());
        DefaultRouteOptionsProvider.save(EnumSet.of(RouteOptions.Option.MOTORWAYS, RouteOptions.Option.FERRIES));
        DefaultRouteOptionsProvider.save(EnumSet.of(RouteOptions.Option.TUNNELS));
        assertEquals(EnumSet.of(RouteOptions.Option.TUNNELS), DefaultRouteOptionsProvider.get().getEnabledOptions());
        assertEquals(EnumSet.of(RouteOptions.Option.TUNNELS), DefaultRouteOptionsProvider.getEnabled());
        assertEquals(1, RouteProvider.getByTag(RouteIdentifier.DEFAULT).size());
    }

    @Test
    public void optionsBuiltEarlierKeepTheirOptionsWhenTheBuilderChangesLater() throws Exception {
        RouteOptions.Builder builder = new RouteOptions.Builder().disableAll();
        RouteOptions none = builder.build();
        builder.enableAll();
        assertEquals(EnumSet.noneOf(RouteOptions.Option.class), none.getEnabledOptions());
    }

    private static MultimodalRoute route(String name) {
        MultimodalRoute route = new RouteBuilder()
                .setOrigin(new Place(new GeoLocation(52.52, 13.405), "Home"))
                .addSegment(new Place(new GeoLocation(48.137, 11.575), name), new RouteOptions.Builder().build(), TransportationMode.CAR)
                .setName(name)
                .build();
        route.addTag(new RouteTag(RouteIdentifier.SHARED));
        return route;
    }

    private static List<String> names(List<MultimodalRoute> routes) {
        List<String> names = new ArrayList<>();
        for (MultimodalRoute route : routes) {
            names.add(route.getName());
        }
        return names;
    }
}
