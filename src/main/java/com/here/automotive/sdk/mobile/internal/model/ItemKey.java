/*
 * DBFlow model holding three ids: a local id, an owner id and a type id. ItemType lists five item
 * kinds with the fixed ids 0 to 4.
 */
package com.here.automotive.sdk.mobile.internal.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ItemKey extends BaseModel {

    public long localId;

    public long ownerId;

    public int typeId;

    /**
     * Equality uses ownerId and typeId only. Two keys with the same owner and type but different
     * localId values compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ItemKey.class == o.getClass()) {
            ItemKey itemKey = (ItemKey) o;
            if (this.ownerId != itemKey.ownerId) {
                return false;
            }
            return this.typeId == itemKey.typeId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ownerId into an int by XORing its high and low halves, then mixes in
        // typeId. These are the same two fields equals uses.
        int result = (int) (ownerId ^ (ownerId >>> 32));
        result = 31 * result + typeId;
        return result;
    }

    public enum ItemType {
        PLACE(0),
        ROUTE(1),
        PLACE_TAG(2),
        ROUTE_TAG(3),
        CATEGORY(4);

        private int id;

        ItemType(int id) {
            this.id = id;
        }

        public final int getId() {
            return id;
        }
    }
}
