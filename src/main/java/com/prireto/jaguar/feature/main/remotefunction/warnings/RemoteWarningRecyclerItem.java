/*
 * Represents one row of the warnings list: either a warning item or a bare HEADER or FOOTER marker
 * with no item. The item constructor always sets the type to ITEM, while the type constructor
 * leaves the item null, so callers should read the item only when the type is ITEM.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteWarningRecyclerItem {

    @Nullable
    private final RemoteWarningItem remoteWarningItem;

    @NonNull
    private final RemoteWarningItemType type;

    public RemoteWarningRecyclerItem(@NonNull final RemoteWarningItem remoteWarningItem) {
        this.remoteWarningItem = remoteWarningItem;
        type = RemoteWarningItemType.ITEM;
    }

    public RemoteWarningRecyclerItem(@NonNull final RemoteWarningItemType type) {
        remoteWarningItem = null;
        this.type = type;
    }

    @Nullable
    public RemoteWarningItem getRemoteWarningItem() {
        return remoteWarningItem;
    }

    @NonNull
    public RemoteWarningItemType getType() {
        return type;
    }

    /**
     * Each value's number equals its declaration position, and fromValue relies on that match.
     */
    enum RemoteWarningItemType {
        ITEM(0),
        HEADER(1),
        FOOTER(2);

        private int type;

        RemoteWarningItemType(final int type) {
            this.type = type;
        }

        public static RemoteWarningItemType fromValue(final int value) {
            // Looks up by position, so 2 gives FOOTER; any value below 0 or above 2 throws
            // ArrayIndexOutOfBoundsException.
            return values()[value];
        }

        public int getValue() {
            return type;
        }
    }
}
