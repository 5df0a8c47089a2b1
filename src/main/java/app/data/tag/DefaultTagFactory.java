/*
 * Supplies default tag definitions on top of the inherited identifier mapping. The parent's result
 * wins, and only when it is null does this class build a TagModel itself. It knows two defaults:
 * the route DEFAULT tag and the place PERSONAL_CHARGING_STATION tag. For any other identifier the
 * parent leaves unmapped, it returns null.
 */
package app.data.tag;

import com.here.automotive.sdk.mobile.internal.model.Identifier;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;

final class DefaultTagFactory extends IdentifierMapper {
    @Override
    public final TagModel toTag(final Identifier id) {
        TagModel tag = super.toTag(id);

        if (tag == null) {
            if (id instanceof RouteIdentifier) {
                final RouteIdentifier identifier = (RouteIdentifier) id;
                switch (identifier) {
                    case DEFAULT:
                        tag = new TagModel();
                        // The default route tag gets a category limit of 1, against 100 for the
                        // charging-station tag below; sort order and delete order come from the
                        // shared tag constants.
                        tag.setCategoryLimit(1);
                        tag.sortOrder = Identifier.TagConstants.ROUTE_DEFAULT_INDEX;
                        tag.setDeleteOrder(Identifier.TagConstants.ROUTE_DEFAULT_PRIORITY);
                        tag.name = identifier.getId();
                        break;
                }
            } else if (id instanceof PlaceIdentifier) {
                final PlaceIdentifier identifier = (PlaceIdentifier) id;
                switch (identifier) {
                    case PERSONAL_CHARGING_STATION:
                        tag = new TagModel();
                        tag.setCategoryLimit(100);
                        tag.sortOrder = Identifier.TagConstants.CHARGING_STATION_INDEX;
                        tag.setDeleteOrder(Identifier.TagConstants.CHARGING_STATION_PRIORITY);
                        tag.name = PlaceIdentifier.PERSONAL_CHARGING_STATION.getId();
                        break;

                }
            }
        }

        return tag;

    }

}
