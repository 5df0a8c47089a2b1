/*
 * Tells DiffUtil how two snapshots of journey list rows relate, so the adapter can dispatch moves,
 * inserts and changes instead of a full rebind. Rows are first matched by a key, then compared
 * with equals for content.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import androidx.recyclerview.widget.DiffUtil;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class JourneysDiffUtilCallback extends DiffUtil.Callback
{
    private final List<JourneyDetailsListItem> oldList;

    private final List<JourneyDetailsListItem> newList;

    public JourneysDiffUtilCallback(final List<JourneyDetailsListItem> oldList,
                                    final List<JourneyDetailsListItem> newList)
    {
        // Read-only views over the caller's lists, which must stay unchanged while the diff runs.
        this.oldList = Collections.unmodifiableList(oldList);
        this.newList = Collections.unmodifiableList(newList);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition)
    {
        final Object oldItem = oldList.get(oldItemPosition);
        final Object newItem = newList.get(newItemPosition);

        return Objects.equals(oldItem, newItem);
    }

    /**
     * Rows of different types never match, nor do unknown types. Headers and footers match on day
     * timestamp, journey rows on id; a matched journey is rebound only when areContentsTheSame,
     * using equals, finds a difference.
     */
    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition)
    {
        final JourneyDetailsListItem oldItem = oldList.get(oldItemPosition);
        final JourneyDetailsListItem newItem = newList.get(newItemPosition);

        if (oldItem.getType() != newItem.getType())
        {
            return false;
        }

        switch (oldItem.getType())
        {
            case R.layout.journey_item_header:
            case R.layout.journey_item_footer:
                return Long.compare(oldItem.getJourneyDayTimestamp(), newItem.getJourneyDayTimestamp()) == 0;
            case R.layout.journey_item:
                return Long.compare(((JourneyDetailsItem) oldItem).getId(), ((JourneyDetailsItem) newItem).getId()) == 0;
            default:
                return false;
        }
    }

    @Override
    public int getNewListSize()
    {
        return newList.size();
    }

    @Override
    public int getOldListSize()
    {
        return oldList.size();
    }
}
