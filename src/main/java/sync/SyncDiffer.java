/*
 * Pairs locally and remotely stored items and sorts each pair or leftover into the buckets of a
 * SyncManager.SyncResult. It also provides the static helpers that the TypeSync classes and
 * SyncTask use for uploading and filtering. diff runs in a fixed order: pair by equal id, classify
 * those pairs by update time, drop deleted local items, pair the rest by the resolver's content
 * match and merge them, then carry over leftovers and extras. Pairing removes matched items from
 * the input lists, so the caller's lists are modified.
 */
package sync;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;
import androidx.collection.SimpleArrayMap;

import com.here.ivi.scbe.model.HereAutoDataModel;

import app.db.PlaceModel;
import app.mapper.EntityMapper;
import app.platform.PlaceMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Diffs lists of items and pairs them up as the result of a synchronization.
 * The ordering of each list may affect the ordering of the result.
 */
public final class SyncDiffer<T extends PlaceModel>
{
    /**
     * Provides matches for content pairing and resolve for choosing the newer side of a pair.
     */
    private ConflictResolver<T> resolver;
    private Merger<T> merger;

    public SyncDiffer(ConflictResolver<T> resolver, Merger<T> merger)
    {
        this.resolver = resolver;
        this.merger = merger;
    }

    /**
     * Items with a null or empty id are left out. If two items share an id, the later one in the
     * list is kept.
     */
    public static <T extends PlaceModel> Map<String, T> indexById(List<T> entities)
    {
        Map<String, T> registry = new HashMap<>();
        for (T entity : entities)
        {
            if (!TextUtils.isEmpty(entity.getId()))
            {
                registry.put(entity.getId(), entity);
            }
        }

        return registry;
    }

    /**
     * Uploads every entity in a single createRemote call and returns the server's items, each
     * keyed by the local id of the entity it came from.
     */
    static <T extends PlaceModel,F extends HereAutoDataModel> Map<Long,F> uploadAndMap(List<T> entities, EntityMapper<T,F> converter, TypeSync<T,F> syncTask) throws IOException
    {
        List<F> remoteItems = new ArrayList<>(entities.size());
        final SimpleArrayMap<String, Long> ids = new SimpleArrayMap<>(entities.size());
        for (T item : entities)
        {
            F dataModel = converter.toModel(item);
            // Each item gets a fresh random instance id, so every server response can be tied back
            // to its local id whatever order the responses come in.
            String id = UUID.randomUUID().toString();
            ids.put(id, item.getLocalId());
            dataModel.instanceId = id;
            remoteItems.add(dataModel);
        }

        List<F> responses = syncTask.createRemote(remoteItems);
        Map<Long, F> uploadResponse = new HashMap<>();
        for (F response : responses)
        {
            // Finds the local id through the instance id that the response carries back.
            Long id = ids.get(response.instanceId);
            uploadResponse.put(id, response);
        }

        return uploadResponse;
    }

    /**
     * Handles content-matched pairs, where first is the remote item and second the local one.
     */
    private void applyUpdates(List<MatchPair> matchedIds, SyncManager.SyncResult<T> result)
    {
        for (MatchPair matchedId : matchedIds)
        {
            T remote = matchedId.first;
            T local = matchedId.second;
            // The remote item keeps the merged content and takes the local id, then goes to
            // remoteChanges. The winner by update time takes the remote item's local id and is
            // recorded both as an update and as a local change.
            merger.merge(remote, local);
            remote.setId(local.getId());
            result.remoteChanges.add(remote);

            T winner = resolver.resolve(local, remote);
            winner.setLocalId(remote.getLocalId());
            result.updates.add(winner);
            result.localChanges.add(winner);
        }
    }

    /**
     * A null item matches only a null element. Otherwise PlaceMatcher.compareEntities decides, and
     * a null answer counts as no match.
     */
    private static <T extends PlaceModel> boolean containsMatch(List<T> collection, T item)
    {
        Iterator<T> iterator = collection.iterator();
        if (item == null)
        {
            while (iterator.hasNext())
            {
                if (iterator.next() == null)
                {
                    return true;
                }
            }
        }
        else
        {
            while (iterator.hasNext())
            {
                T element = iterator.next();
                Boolean match = PlaceMatcher.compareEntities(item, element);
                if (match != null && match)
                {
                    return true;
                }
            }
        }

        return false;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    static <T extends PlaceModel> List<T> withoutDeleted(List<T> src)
    {
        List<T> filtered = new ArrayList<>();
        for (T entity : src)
        {
            if (!entity.isDeleted())
            {
                filtered.add(entity);
            }
        }

        return filtered;
    }

    /**
     * Finds pairs of objects with the same ID.
     * @param local The list of locally stored items.
     * @param remote The list of remotely stored items.
     */
    private void pairById(List<T> local, List<T> remote, List<MatchPair> matchedIds)
    {
        Iterator<T> remoteIterator = remote.iterator();
        while (remoteIterator.hasNext())
        {
            T change = remoteIterator.next();
            Iterator<T> stored = local.iterator();
            while (stored.hasNext())
            {
                T existing = stored.next();
                // Each remote item pairs with the first local item that has an equal id. Both are
                // removed so neither is paired again, and the break ends the local scan.
                if (existing.getId().equals(change.getId()))
                {
                    matchedIds.add(new MatchPair(change, existing));
                    remoteIterator.remove();
                    stored.remove();
                    break;
                }
            }
        }
    }

    private void classifyPairs(List<MatchPair> matchedIds, SyncManager.SyncResult<T> result)
    {
        for (MatchPair matchedId : matchedIds)
        {
            T remote = matchedId.first;
            T local = matchedId.second;
            // resolve favours local on a tie. If remote wins, a deleted local item makes the pair
            // a deletion and otherwise an update. If local wins, the local item is uploaded when
            // deleted and kept as a local change when not.
            T winner = resolver.resolve(local, remote);
            if (winner == remote)
            {
                if (local.isDeleted())
                {
                    result.deletions.add(remote);
                }
                else
                {
                    result.updates.add(remote);
                }
            }
            else
            {
                // The local winner takes the remote item's local id before it is recorded.
                local.setLocalId(remote.getLocalId());
                if (local.isDeleted())
                {
                    result.uploads.add(local);
                }
                else
                {
                    result.localChanges.add(local);
                }
            }
        }
    }

    static <T extends PlaceModel> void removeEmptyDeleted(List<T> items)
    {
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext())
        {
            T next = iterator.next();
            // Removes, in place, only the items that both lack an id and are marked deleted.
            if (TextUtils.isEmpty(next.getId()) && next.isDeleted())
            {
                iterator.remove();
            }
        }
    }

    /**
     * Attempts to find duplicate items in two lists that may not have the same id.
     * Matched items are removed from both lists.
     */
    private void pairByResolver(List<T> local, List<T> remote, List<MatchPair> matchedIds)
    {
        Iterator<T> localIterator = local.iterator();
        // diff passes the remote list as the first argument, so dup is a remote item and similar a
        // local one. Each pair therefore holds remote first, as applyUpdates expects. An item is
        // paired at most once.
        while (localIterator.hasNext())
        {
            T dup = localIterator.next();
            Iterator<T> remoteIterator = remote.iterator();
            while (remoteIterator.hasNext())
            {
                T similar = remoteIterator.next();
                if (resolver.matches(similar, dup))
                {
                    matchedIds.add(new MatchPair(dup, similar));
                    localIterator.remove();
                    remoteIterator.remove();
                    break;
                }
            }
        }
    }

    private static void removeDeleted(List<?> changes)
    {
        Iterator<?> iterator = changes.iterator();
        while (iterator.hasNext())
        {
            // Every element must be a PlaceModel, or this cast throws ClassCastException.
            PlaceModel next = (PlaceModel) iterator.next();
            if (next.isDeleted())
            {
                iterator.remove();
            }
        }
    }

    /**
     * Splits the locally and remotely stored items into the changes of a synchronization.
     * Items are first paired by id, then the remaining ones are paired by the resolver.
     *
     * @param local locally stored items.
     * @param remote remotely stored items.
     * @param extras further items that are checked against the remaining remote items.
     */
    @VisibleForTesting
    final SyncManager.SyncResult<T> diff(List<T> local, List<T> remote, List<T> extras)
    {
        SyncManager.SyncResult<T> result = new SyncManager.SyncResult<>();

        List<MatchPair> matchedIds = new ArrayList<>();
        // Pairing by id comes first. After it, local and remote hold only the items that had no id
        // partner.
        pairById(local, remote, matchedIds);
        classifyPairs(matchedIds, result);

        // Deleted local items take no part in the matching by content.
        removeDeleted(local);

        matchedIds.clear();
        // The remote list goes first so that each content pair comes out remote first.
        pairByResolver(remote, local, matchedIds);
        applyUpdates(matchedIds, result);

        // The local items still unpaired are all not deleted, and they count as local changes.
        result.localChanges.addAll(local);

        // Extras that still match a remote item: without an id they are deletions, otherwise updates.
        for (T remnant : extras)
        {
            // containsMatch sees only the remote items that were paired neither by id nor by
            // content.
            if (remnant != null && containsMatch(remote, remnant))
            {
                if (TextUtils.isEmpty(remnant.getId()))
                {
                    result.deletions.add(remnant);
                }
                else
                {
                    result.updates.add(remnant);
                }
            }
        }

        return result;
    }

    /**
     * Holds one pair. In both pairing passes, first is the remote item and second the local one.
     */
    final class MatchPair
    {
        T first;
        T second;

        MatchPair(T first, T second)
        {
            this.first = first;
            this.second = second;
        }
    }
}
