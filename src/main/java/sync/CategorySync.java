/*
 * Syncs tag categories between the local store and the server's category provider. fetchRemote
 * pulls the categories changed after the last synced time, newest first, maps them to TagModel and
 * raises latestTime to the newest updatedTime it sees. mergeFetched folds a list into the store by
 * name and settles each clash with isNewer. merger matches by entity key and decides by version
 * for the generic diff. isFullSync returns true, so after merging SyncManager also collects tagged
 * local categories found in neither list.
 */
package sync;

import androidx.annotation.NonNull;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import app.mapper.CategoryMapper;
import app.platform.PlaceMatcher;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.ivi.scbe.model.HereAutoCategory;
import com.here.ivi.scbe.provider.HereAutoCategoryProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class CategorySync extends TypeSync<TagModel, HereAutoCategory> {
    /**
     * Categories match by entity key. A conflict is won by the higher version, and an equal version
     * falls back to the default resolution.
     */
    private static final ConflictResolver<TagModel> merger = new ConflictResolver<TagModel>() {

        @Override
        public final boolean matches(@NonNull TagModel oldOne, @NonNull TagModel newOne) {
            return PlaceMatcher.sameEntityKey(oldOne, newOne);
        }

        @Override
        final TagModel resolve(TagModel oldCategory, TagModel newCategory) {
            if (oldCategory.getVersion() > newCategory.getVersion()) {
                return oldCategory;
            } else if (oldCategory.getVersion() < newCategory.getVersion()) {
                return newCategory;
            }
            return super.resolve(oldCategory, newCategory);
        }
    };

    /**
     * True when the new tag has a higher version or a later serverCreatedTime, or when the created
     * times are equal and the old id sorts after the new id. Equal created times need both ids
     * non-null.
     */
    private static boolean isNewer(TagModel oldChanged, TagModel newChanged) {
        return oldChanged.getVersion() < newChanged.getVersion() ||
                (oldChanged.serverCreatedTime < newChanged.serverCreatedTime || (oldChanged.serverCreatedTime == newChanged.serverCreatedTime && oldChanged.getId().compareTo(newChanged.getId()) > 0));
    }

    /**
     * Taken once from the session store when the instance is built, so every call on this instance
     * works against that same store.
     */
    private final PlaceRouteStore store = AutomotiveSessionManager.getInstance().getStore();

    @Override
    public final List<TagModel> fetchRemote() throws IOException {
        // A stored time of 0 passes 0. Any other stored time passes one more than itself, e.g.
        // 1000 gives 1001.
        List<HereAutoCategory> changes = HereAutoCategoryProvider.getAllCategories(
            this.getLatestSyncedTime() != 0 ? 1 + this.getLatestSyncedTime() : 0L);
        // newest first
        Collections.sort(changes, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                // Nulls sort last: a null o1 against a non-null o2 gives 1 - 0 = 1, and two nulls
                // give 0.
                if (o1 == null || o2 == null) {
                    return (o1 == null ? 1 : 0) - (o2 == null ? 1 : 0);
                }
                HereAutoCategory c1 = (HereAutoCategory)o1;
                HereAutoCategory c2 = (HereAutoCategory)o2;
                // The arguments are swapped, so a createdTime of 200 sorts before 100.
                return Long.compare(c2.createdTime, c1.createdTime);
            }
        });

        List<TagModel> serverChanges = new ArrayList<>(changes.size());
        for (HereAutoCategory pTag : changes) {
            // Null entries are skipped, so the result can be shorter than changes.
            if (pTag != null) {
                TagModel entityKey = CategoryMapper.getInstance().fromHereAutoCategory(pTag);
                serverChanges.add(entityKey);
                // latestTime only grows and keeps the largest updatedTime seen, which
                // storeSyncTime later saves through resolveTime.
                this.updateLatest(pTag.updatedTime);
            }
        }
        return serverChanges;
    }

    @Override
    public final void mergeFetched(List<TagModel> models) {
        List<TagModel> local = store.getPlaceTagEntities();
        List<TagModel> excluded = new ArrayList<>();
        Map<String, TagModel> allTags = new HashMap<>();

        // Collapses the input to one tag per name. A later tag replaces the kept one only when
        // isNewer(kept, later) holds, e.g. versions 2 then 3 for the same name keep version 3.
        for (TagModel tag : models) {
            TagModel old = allTags.get(tag.name);
            if (old == null ||  isNewer(old, tag)) {
                allTags.put(tag.name, tag);
            }
        }
        List<TagModel> pruneGroups = new ArrayList<>(allTags.values());
        for (Iterator<TagModel> iterator = pruneGroups.iterator(); iterator.hasNext(); ) {
            TagModel tag = iterator.next();

            // Only the first local tag with the same name is compared, because the break skips any
            // further ones.
            for (TagModel g : local) {
                if (g.name.equals(tag.name)) {
                    if (isNewer(g, tag)) {
                        // the local category with the same name is older: mark it deleted
                        g.deleted = true;
                        excluded.add(g);
                    } else {
                        // The fetched tag is dropped from the write list when it is not newer than
                        // the local one.
                        iterator.remove();
                    }
                    break;
                }
            }
        }
        // Local tags marked deleted are passed to the store before the surviving fetched tags.
        if (!excluded.isEmpty()) {
            store.removeTags(excluded);
        }
        if (!pruneGroups.isEmpty()) {
            store.removeTags(pruneGroups);
        }
    }

    @Override
    public final List<TagModel> loadLocal() {
        return store.getPlaceTagEntities();
    }

    @Override
    public final void storeLocal(List<TagModel> changes) {
        store.removeTags(changes);
    }

    @Override
    public final ItemKey.ItemType getDataType() {
        return ItemKey.ItemType.CATEGORY;
    }

    @Override
    public final Map<Long, HereAutoCategory> toModels(List<TagModel> toUpload) throws IOException {
        return SyncDiffer.uploadAndMap(toUpload, CategoryMapper.getInstance(), this);
    }

    @Override
    public final List<HereAutoCategory> createRemote(List<HereAutoCategory> models) throws IOException {
        return HereAutoCategoryProvider.createCategories(models);
    }

    @Override
    public final ConflictResolver<TagModel> getMerger() {
        return merger;
    }

    @Override
    final boolean isFullSync() {
        return true;
    }
}
