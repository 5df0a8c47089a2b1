/*
 * Converts category tags between the local TagModel and the backend HereAutoCategory, and serves
 * as a singleton EntityMapper whose toModel delegates to toHereAutoCategory. Order types are
 * strings on the backend side and SortType ids locally. parseOrderType and orderTypeName translate
 * between the two, using the enum constant names as the strings. For example, "BY_RANK" becomes
 * SortType.BY_RANK, is stored as its id, and comes back as the same string.
 */
package app.mapper;

import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.internal.model.TagModel.SortType;
import com.here.ivi.scbe.model.HereAutoCategory;

import app.db.PlaceModel;

public final class CategoryMapper implements EntityMapper {

    /**
     * Returns the one shared instance, which is built when the holder class is first loaded by
     * this call.
     */
    public static CategoryMapper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private CategoryMapper() {
    }

    public static TagModel fromHereAutoCategory(HereAutoCategory entity) {
        TagModel tag = new TagModel();

        tag.name = entity.name;
        // For example, a maxItems of 5000000000 becomes a limit of 2147483647.
        tag.setCategoryLimit((int) Math.min(entity.maxItems, Integer.MAX_VALUE)); //Clamp to the int range

        // listOrderType is stored in sortOrder and deleteOrderType in deleteOrder.
        // toHereAutoCategory reads them back from the same fields.
        tag.sortOrder = parseOrderType(entity.payload.listOrderType).getId();
        tag.setDeleteOrder(parseOrderType(entity.payload.deleteOrderType).getId());
        tag.setVersion(entity.dataVersion);
        tag.setId(entity.id);
        tag.setClientId(entity.clientId);
        // The backend createdTime is kept in serverCreatedTime and is not sent back by toHereAutoCategory.
        tag.serverCreatedTime = entity.createdTime;
        tag.modifiedTime = entity.updatedTime;
        tag.deleted = entity.deleted;

        return tag;
    }

    /**
     * Matches the backend string exactly, case included, and yields null for any string not
     * listed.
     */
    private static SortType parseOrderType(String orderType) {
        switch (orderType) {
            case "BY_LAST_USAGE_TIMESTAMP":
                return SortType.BY_LAST_USAGE_TIMESTAMP;
            case "BY_RANK":
                return SortType.BY_RANK;
            case "BY_UPDATED_TIMESTAMP":
                return SortType.BY_UPDATED_TIMESTAMP;
            case "BY_ROUTE_CUSTOM_TITLE":
                return SortType.BY_ROUTE_CUSTOM_TITLE;
            case "BY_LOCATION_CUSTOM_TITLE":
                return SortType.BY_LOCATION_CUSTOM_TITLE;
            case "BY_CREATION_TIME":
                return SortType.BY_CREATION_TIME;
        }

        return null;
    }

    /**
     * A deleted tag becomes a tombstone carrying only id, clientId and deleted = true, so name,
     * limit, payload and version stay unset. Otherwise the stored order ids are turned back into
     * SortType with fromId and then into their strings.
     */
    public static HereAutoCategory toHereAutoCategory(TagModel category) {
        HereAutoCategory entity = new HereAutoCategory();

        entity.id = category.getId();
        entity.clientId = category.getClientId();
        if (category.isDeleted()) {
            entity.deleted = true;
            return entity;
        }

        entity.name = category.name;
        entity.maxItems = category.getCategoryLimit();
        // CategoryPayload is an inner class, so it is created through the entity that will hold
        // it.
        entity.payload = entity.new CategoryPayload();
        entity.payload.deleteOrderType = orderTypeName(SortType.fromId(category.getDeleteOrder()));
        entity.payload.listOrderType = orderTypeName(SortType.fromId(category.sortOrder));
        entity.dataVersion = category.getVersion();
        entity.deleted = category.deleted;

        return entity;
    }

    private static String orderTypeName(SortType orderType) {
        switch (orderType) {
            case BY_RANK:
                return "BY_RANK";
            case BY_UPDATED_TIMESTAMP:
                return "BY_UPDATED_TIMESTAMP";
            case BY_CREATION_TIME:
                return "BY_CREATION_TIME";
            case BY_ROUTE_CUSTOM_TITLE:
                return "BY_ROUTE_CUSTOM_TITLE";
            case BY_LOCATION_CUSTOM_TITLE:
                return "BY_LOCATION_CUSTOM_TITLE";
            case BY_LAST_USAGE_TIMESTAMP:
                return "BY_LAST_USAGE_TIMESTAMP";
        }

        return null;
    }

    @Override
    public final Object toModel(PlaceModel model) {
        // The argument must be a TagModel, or the cast throws ClassCastException.
        return toHereAutoCategory((TagModel) model);
    }

    /**
     * InstanceHolder for the lazy initialization.
     */
    static final class InstanceHolder {
        private static final CategoryMapper INSTANCE = new CategoryMapper();
    }
}
