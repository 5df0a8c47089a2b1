/*
 * Maps a place or route identifier to a new TagModel preset with a category limit, a sort order
 * and a delete order from TagConstants, and a name from the identifier's getId(). Only five place
 * identifiers and two route identifiers yield a model. Any other value, or an identifier of
 * neither type, yields null. Each matching call builds a fresh TagModel, so changing one result
 * never affects another.
 */
package app.data.tag;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.Identifier;
import com.here.automotive.sdk.mobile.internal.model.Identifier.TagConstants;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;

/**
 * Helper class to check for specific predefined data. If found a specific index and priority value
 * is defined and set.
 */
abstract class IdentifierMapper {

  /**
   * Package-private, so only classes in this package can subclass this abstract mapper.
   */
  IdentifierMapper() {
  }

  /**
   * Tag helper to identify the tag's index based on specific tag name.
   */
  public TagModel toTag(@NonNull Identifier identifier) {
    // Stays null unless a case below matches, so callers must handle a null result.
    TagModel tagModel = null;
    // A null identifier fails both instanceof checks and returns null rather than throwing.
    if (identifier instanceof PlaceIdentifier) {
      switch ((PlaceIdentifier) identifier) {
        case HOME:
          tagModel = new TagModel();
          // Category limits differ by identifier: 1 for HOME and WORK, 100 for FAVORITE and
          // RECEIVED_DESTINATION, 50 for RECENT.
          tagModel.setCategoryLimit(1);
          tagModel.sortOrder = TagConstants.PLACE_HOME_INDEX;
          tagModel.setDeleteOrder(TagConstants.PLACE_HOME_PRIORITY);
          tagModel.name = PlaceIdentifier.HOME.getId();
          break;
        case WORK:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(1);
          tagModel.sortOrder = TagConstants.PLACE_WORK_INDEX;
          tagModel.setDeleteOrder(TagConstants.PLACE_WORK_PRIORITY);
          tagModel.name = PlaceIdentifier.WORK.getId();
          break;
        case FAVORITE:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(100);
          tagModel.sortOrder = TagConstants.PLACE_FAVORITE_INDEX;
          tagModel.setDeleteOrder(TagConstants.PLACE_FAVORITE_PRIORITY);
          tagModel.name = PlaceIdentifier.FAVORITE.getId();
          break;
        case RECENT:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(50);
          tagModel.sortOrder = TagConstants.PLACE_RECENT_INDEX;
          tagModel.setDeleteOrder(TagConstants.PLACE_RECENT_PRIORITY);
          tagModel.name = PlaceIdentifier.RECENT.getId();
          break;
        case RECEIVED_DESTINATION:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(100);
          tagModel.sortOrder = TagConstants.PLACE_RECEIVED_DESTINATION_INDEX;
          tagModel.setDeleteOrder(TagConstants.PLACE_RECEIVED_DESTINATION_PRIORITY);
          tagModel.name = PlaceIdentifier.RECEIVED_DESTINATION.getId();
          break;
        // Any other place identifier leaves tagModel null.
        default:
          // Data has no specific index
          break;
      }
    } else if (identifier instanceof RouteIdentifier) {
      // Same pattern as the place branch, with ACTIVE limited to 1 and SHARED to 20.
      switch ((RouteIdentifier) identifier) {
        case ACTIVE:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(1);
          tagModel.sortOrder = TagConstants.ROUTE_ACTIVE_INDEX;
          tagModel.setDeleteOrder(TagConstants.ROUTE_ACTIVE_PRIORITY);
          tagModel.name = RouteIdentifier.ACTIVE.getId();
          break;
        case SHARED:
          tagModel = new TagModel();
          tagModel.setCategoryLimit(20);
          tagModel.sortOrder = TagConstants.ROUTE_SHARED_INDEX;
          tagModel.setDeleteOrder(TagConstants.ROUTE_SHARED_PRIORITY);
          tagModel.name = RouteIdentifier.SHARED.getId();
          break;
        default:
          // Data has no specific index
          break;
      }
    }
    return tagModel;
  }

}
