/*
 * Gives route_segment rows that have neither options nor transportationMode default values: route
 * options with everything enabled, serialized by RouteOptionsConverter, and the CAR transportation
 * mode.
 */
package app.db.routeoptions;

import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.converter.RouteOptionsConverter;

public final class RouteSegmentDefaultsMigration extends BaseMigration {
    @Override
    public void migrate(final DatabaseWrapper database) {
        // Fill in default options and car transportation mode where both are missing
        final RouteOptions defaultOptions = new RouteOptions.Builder().enableAll().build();
        new RouteOptionsConverter();
        // Both values are put into the SQL inside double quotes, the mode through its string form;
        // rows where only one of the two columns is null keep their values.
        final String sql = " UPDATE route_segment SET options = \"" + RouteOptionsConverter.serialize(defaultOptions)
                + "\", transportationMode = \"" + TransportationMode.CAR + "\" WHERE options IS NULL "
                +" AND transportationMode IS NULL;";
        database.execSQL(sql);
    }
}
