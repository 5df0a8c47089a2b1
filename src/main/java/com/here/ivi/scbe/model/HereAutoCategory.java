package com.here.ivi.scbe.model;

import android.text.TextUtils;

/**
 * HERE auto category object that contains order type, name, number of maxItems, type of items and it's unique id
 */
public class HereAutoCategory extends HereAutoPayloadDataModel<HereAutoCategory.CategoryPayload> {

    public String categoryType;
    /**
     * Max items of the category
     */
    public long maxItems;
    /**
     * Name of the category
     */
    public String name;

    /**
     * Separate unique id of the category
     */
    public String uniqueId;
    public String type;
    /**
     * Unlike on HereAutoLink, userData here is a plain string and is mapped unchanged by the
     * payload adapter.
     */
    public String userData;
    /**
     * Version of the local data
     */
    public int dataVersion;

    /**
     * Deleted categories need no payload; others need both order types non-empty, where null and
     * "" both count as empty.
     */
    @Override
    protected boolean isValidPayload() {
        // Deleted categories are excluded from the rule of mandatory fields, such as 'deleteOrderType' and
        // 'listOrderType'.
        if (deleted) {
            return true;
        }
        return payload != null && !TextUtils.isEmpty(payload.deleteOrderType)
                && !TextUtils.isEmpty(payload.listOrderType);
    }

    /**
     * This text ends up in invalid-model exception and log messages.
     */
    @Override
    public String toString() {
        return "HereAutoCategory{"
                + "categoryType='" + categoryType + '\''
                + ", createdTime=" + createdTime
                + ", creatorId='" + creatorId + '\''
                + ", deleted=" + deleted
                + ", id='" + id + '\''
                + ", maxItems=" + maxItems
                + ", name='" + name + '\''
                + ", uniqueId='" + uniqueId + '\''
                + ", type='" + type + '\''
                + ", updatedTime=" + updatedTime
                + ", userData='" + userData + '\''
                + ", payload='" + payload + '\''
                + ", dataVersion='" + dataVersion + '\''
                + '}';
    }

    /**
     * Decoded by PayloadAdapter from the string-valued payload field.
     */
    public class CategoryPayload {
        public String deleteOrderType;
        public String listOrderType;

        @Override
        public String toString() {
            return "CategoryPayload{" + "deleteOrderType='" + deleteOrderType + '\'' + ", listOrderType='" + listOrderType + '\'' + '}';
        }
    }
}
