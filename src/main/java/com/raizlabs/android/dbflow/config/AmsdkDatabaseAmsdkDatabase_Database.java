/*
 * Registers the model adapters and the schema migrations of one DBFlow database, then reports that
 * database's fixed settings to the library. The constructor receives the shared DatabaseHolder and
 * adds twelve adapters to it, each bound to this definition. It then files the migrations under
 * the versions they are keyed to, from 9 up to 25. The overridden getters fix the current version
 * at 25, tie the definition to the AppDatabase marker class, and set the foreign-key, backup and
 * consistency-check flags.
 */
package com.raizlabs.android.dbflow.config;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteEntityAdapter;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentTable;
import com.here.automotive.sdk.mobile.internal.model.RouteTagAdapter;
import com.here.automotive.sdk.mobile.internal.model.TagCategoryAdapter;
import com.here.automotive.sdk.mobile.internal.model.TagModel;

import app.db.AddressAdapter;
import app.db.PlaceCategoryAdapter;
import app.db.PlaceDetailsAdapter;
import app.db.SyncInfoAdapter;
import app.db.ViaPointAdapter;

import app.db.route.RouteEntityMigration;
import app.migration.etag.AddEtagToDetailsMigration;
import app.migration.etag.AddEtagToPlaceEntityMigration;
import app.migration.etag.AddEtagToPlaceTagMigration;
import app.migration.etag.AddEtagToRouteEntityMigration;
import app.migration.etag.AddEtagToRouteTagMigration;
import app.migration.etag.CopyEtagInfoMigration;
import app.migration.placedetails.AddWeeklyOpeningTimesMigration;
import app.migration.placedetails.MigrateOpeningTimesMigration;
import app.migration.syncabletime.AddSyncableTimesToPlaceTagMigration;
import app.migration.syncabletime.AddSyncableTimesToRouteTagMigration;
import app.migration.syncabletime.BackfillSyncableTimesMigration;
import app.migration.tagcategory.RecreateTagCategoryMigration;
import app.migration.trackpoints.AddTrackpointsMigration;
import app.migration.triggers.DropTriggersMigration;
import app.migration.waypoint.AddWaypointSourceMigration;
import app.migration.waypoint.BackfillWaypointSourceMigration;
import migration.RouteTagMigration;
import app.migration.etag2.EtagInfoMigration;
import app.db.place.AddressForeignKeyMigration;
import app.db.place.PlaceDetailsForeignKeyMigration;
import app.db.place.PlaceEntityMigration;
import app.db.place.PlaceForeignKeyBackfillMigration;
import app.db.place.RouteSegmentMigration;
import app.db.place.DisableForeignKeysMigration;
import app.db.place.EnableForeignKeysMigration;
import app.db.geo.GeoLocationSplitMigration;
import app.db.geo.PlaceEntityDropGeoMigration;
import app.db.geo.ForeignKeyOffMigration;
import app.db.geo.ForeignKeyOnMigration;
import app.db.routeoptions.RouteSegmentDefaultsMigration;
import app.db.tables.AddressTableMigration;
import app.db.tables.PlaceCategoryTableMigration;
import app.db.tables.PlaceDetailsTableMigration;
import app.db.tables.PlaceTagTableMigration;
import columns.AddRouteEntityColumnsMigration;
import columns.AddRouteTagColumnsMigration;
import columns.AddPlaceEntityColumnsMigration;
import columns.AddPlaceTagColumnsMigration;
import columns.AddTagModelColumnsMigration;
import migration.AddDeletedColumnMigration;
import routesegment.AddRouteSegmentColumnsMigration;
import routesegment.RouteSegmentIndexMigration;
import database.AppDatabase;

public final class AmsdkDatabaseAmsdkDatabase_Database extends DatabaseDefinition {
  public AmsdkDatabaseAmsdkDatabase_Database(DatabaseHolder holder) {
    // Each adapter is built with this definition and registered with the shared holder, so the
    // holder can find the adapter for its model class and see that it belongs to this database.
    addModelAdapter(new AddressAdapter(this), holder);
    addModelAdapter(new GeoLocationAdapter(this), holder);
    addModelAdapter(new PlaceCategoryAdapter(this), holder);
    addModelAdapter(new PlaceDetailsAdapter(this), holder);
    // This adapter is built with the holder as well as the definition, and so is RouteSegmentTable
    // below; none of the other adapters here take the holder.
    addModelAdapter(new PlaceEntityAdapter(holder, this), holder);
    addModelAdapter(new PlaceTagAdapter(this), holder);
    addModelAdapter(new RouteEntityAdapter(this), holder);
    addModelAdapter(new RouteSegmentTable(holder, this), holder);
    addModelAdapter(new RouteTagAdapter(this), holder);
    addModelAdapter(new SyncInfoAdapter(this), holder);
    addModelAdapter(new TagCategoryAdapter(this), holder);
    addModelAdapter(new ViaPointAdapter(this), holder);
    // Schema migrations, keyed by the database version they upgrade to
    addMigration(25, new AddTrackpointsMigration(RouteSegmentPersistable.class));
    addMigration(24, new AddEtagToRouteTagMigration(RouteTagPersistable.class));
    addMigration(24, new AddEtagToRouteEntityMigration(RouteEntity.class));
    addMigration(24, new AddEtagToPlaceTagMigration(PlaceTagPersistable.class));
    addMigration(24, new AddEtagToPlaceEntityMigration(PlaceEntity.class));
    addMigration(24, new AddEtagToDetailsMigration(TagModel.class));
    addMigration(24, new CopyEtagInfoMigration());
    addMigration(23, new AddWeeklyOpeningTimesMigration(PlaceDetailsPersistable.class));
    addMigration(23, new MigrateOpeningTimesMigration());
    addMigration(22, new RecreateTagCategoryMigration());
    addMigration(21, new AddWaypointSourceMigration(RouteSegmentPersistable.class));
    addMigration(21, new BackfillWaypointSourceMigration());
    addMigration(20, new DropTriggersMigration());
    addMigration(19, new AddRouteEntityColumnsMigration(RouteEntity.class));
    addMigration(19, new AddRouteTagColumnsMigration(RouteTagPersistable.class));
    addMigration(19, new AddPlaceEntityColumnsMigration(PlaceEntity.class));
    addMigration(19, new AddPlaceTagColumnsMigration(PlaceTagPersistable.class));
    addMigration(19, new AddTagModelColumnsMigration(TagModel.class));
    addMigration(18, new AddRouteSegmentColumnsMigration(RouteSegmentPersistable.class));
    addMigration(18, new RouteSegmentIndexMigration());
    addMigration(17, new AddDeletedColumnMigration(TagModel.class));
    addMigration(17, new RouteTagMigration());
    addMigration(16, new AddressTableMigration());
    addMigration(16, new PlaceTagTableMigration());
    addMigration(16, new PlaceDetailsTableMigration());
    addMigration(16, new PlaceCategoryTableMigration());
    addMigration(15, new RouteSegmentDefaultsMigration());
    // Key 14 likewise begins with ForeignKeyOffMigration and ends with ForeignKeyOnMigration, with
    // the two geo migrations stored between them. Reordering these four calls changes their stored
    // order within version 14.
    addMigration(14, new ForeignKeyOffMigration());
    addMigration(14, new GeoLocationSplitMigration());
    addMigration(14, new PlaceEntityDropGeoMigration());
    addMigration(14, new ForeignKeyOnMigration());
    addMigration(13, new DisableForeignKeysMigration());
    addMigration(13, new RouteSegmentMigration());
    addMigration(13, new AddressForeignKeyMigration(AddressPersistable.class));
    addMigration(13, new PlaceDetailsForeignKeyMigration(PlaceDetailsPersistable.class));
    addMigration(13, new PlaceForeignKeyBackfillMigration());
    addMigration(13, new PlaceEntityMigration());
    addMigration(13, new EnableForeignKeysMigration());
    addMigration(12, new RouteEntityMigration());
    addMigration(11, new EtagInfoMigration());
    // The fully qualified name is needed because the simple name RouteEntityMigration already
    // refers to the app.db.route class imported for key 12, so the two classes cannot share an
    // import.
    addMigration(10, new app.migration.route.RouteEntityMigration());
    addMigration(9, new AddSyncableTimesToPlaceTagMigration(PlaceTagPersistable.class));
    addMigration(9, new AddSyncableTimesToRouteTagMigration(RouteTagPersistable.class));
    // Key 9 is the lowest key registered, so a store at version 9 or higher only reaches
    // migrations keyed above its own version.
    addMigration(9, new BackfillSyncableTimesMigration());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // DBFlow looks up a database by its marker class, so AppDatabase.class is the key that callers
    // use to reach this definition.
    return AppDatabase.class;
  }

  @Override
  public final int getDatabaseVersion() {
    // This value must equal the highest migration key, 25. A store at version 23, for example,
    // lies below keys 24 and 25, which together hold six migrations and one migration
    // respectively.
    return 25;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Returning true makes DBFlow turn on SQLite foreign-key enforcement when it opens the
    // database.
    return true;
  }

  @Override
  public final boolean backupEnabled() {
    // With backup disabled, DBFlow keeps no backup copy of the database file to restore from.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    // With consistency checks off, DBFlow runs no integrity check when it opens the database.
    return false;
  }
}
