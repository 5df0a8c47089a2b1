/*
 * Feeds a RecyclerView with a flat list of header, journey and footer rows, keeping one loading
 * footer at the end and tracking a swipe state on each journey row. showJourneys and
 * showMoreJourneys drop the footer, diff the old list against the new one, dispatch the changes,
 * swap the backing list and append a footer carrying the presenter's loading state. Swipe and
 * delete-icon callbacks from journey view holders update swipe states and emit on RxJava subjects.
 * A new delete starts only while DeletedJourneyProvider reports no journey being deleted. Row
 * refreshes caused by swipes are posted to the attached RecyclerView rather than notified inline.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsFooter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListItem;
import com.prireto.jaguar.utils.PositionItemInterface;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JourneysAdapter extends RecyclerView.Adapter<JourneyViewHolder> implements HeaderItemDecorator.HeaderCallback,
                                                                                       JourneyDetailsViewHolder.JourneyDetailsEventCallback,
                                                                                       PositionItemInterface
{
    /**
     * View types are layout resource ids, so onCreateViewHolder can pass viewType straight to the
     * inflater.
     */
    public static final int TYPE_HEADER = R.layout.journey_item_header;

    public static final int TYPE_FOOTER = R.layout.journey_item_footer;

    public static final int TYPE_ITEM = R.layout.journey_item;

    /**
     * Backing list in display order; after showJourneys or showMoreJourneys its last entry is a
     * JourneyDetailsFooter.
     */
    private final List<JourneyDetailsListItem> items = new ArrayList<>();
    /**
     * Queried before a delete starts; a non-null result makes a swipe or delete tap put the row
     * back to NONE instead.
     */
    private final DeletedJourneyProvider deletedJourneyProvider;
    private PublishSubject<JourneyDetailsItem> itemSelectedSubject = PublishSubject.create();
    private final PublishSubject<JourneyDetailsItem> journeyDeletedSubject = PublishSubject.create();
    private final PublishSubject<Boolean> journeySwipedSubject = PublishSubject.create();

    /**
     * Read by view holders through isSwipingEnabled; setSwipingEnabled rebinds every row so they
     * see the change.
     */
    private boolean swipingEnabled = false;

    /**
     * Set in onAttachedToRecyclerView; while null, postItemChanged and
     * resetAllJourneysToDefaultSwipeState send no notifications.
     */
    @Nullable
    private RecyclerView recyclerView;

    public JourneysAdapter(@NonNull final DeletedJourneyProvider deletedJourneyProvider)
    {
        this.deletedJourneyProvider = deletedJourneyProvider;
    }

    /**
     * Removes the footer too, so setLoadingState and addFooter, which read the last entry, need
     * showJourneys to supply items again first.
     */
    public void clear()
    {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Gives HeaderItemDecorator.HeaderCallback the day timestamp of the row at position.
     */
    @Override
    public long getDayTimestamp(final int position)
    {
        return items.get(position).getJourneyDayTimestamp();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position)
    {
        return items.get(position).getType();
    }

    @Override
    public JourneyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so RecyclerView attaches the view itself.
        final View view = inflater.inflate(viewType, parent, false);

        // A view whose tag already holds a JourneyViewHolder gets that holder back instead of a
        // new one.
        final Object tag = view.getTag();
        if (tag != null)
        {
            return (JourneyViewHolder) tag;
        }

        if (viewType == TYPE_HEADER)
        {
            return new JourneyHeaderViewHolder(view);
        }

        if (viewType == TYPE_FOOTER)
        {
            return new JourneyFooterViewHolder(view);
        }

        // Every view type other than header and footer gets a details holder that reports swipes
        // and taps back to this adapter.
        return new JourneyDetailsViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final JourneyViewHolder holder, final int position)
    {
        final int adapterPosition = holder.getAdapterPosition();
        holder.bind(items.get(adapterPosition));
    }

    /**
     * Reads the entry just before the last, which is the final journey row when the footer ends
     * the list; with [header, item A, item B, footer] it returns B's day timestamp. Needs at least
     * two entries.
     */
    public long getLastItemDateTimestamp()
    {
        return items.get(items.size() - 2).getJourneyDayTimestamp();
    }

    @Override
    public boolean isHeader(final int position)
    {
        return getItemViewType(position) == TYPE_HEADER;
    }

    @Override
    public boolean isPositionItemType(final int position)
    {
        // Position 0 never counts as an item row, even when its type is TYPE_ITEM.
        return position > 0 && getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public boolean isSwipingEnabled()
    {
        return swipingEnabled;
    }

    @Override
    public void journeyItemSelected(@NonNull final JourneyDetailsItem journeyDetailsItem)
    {
        itemSelectedSubject.onNext(journeyDetailsItem);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * With no delete in flight: announce the item, mark it DELETING, refresh its row, then
     * collapse all other non-deleting rows (-1 excludes no position). Otherwise the tapped row
     * just returns to NONE.
     */
    @Override
    public void onDeleteIconPressed(@NonNull final JourneyDetailsItem item)
    {
        if (deletedJourneyProvider.getDeletingJourney() == null)
        {
            journeyDeletedSubject.onNext(item);

            item.setSwipeState(JourneyDetailsItem.SwipeState.DELETING);
            postItemChanged(items.indexOf(item));

            resetSwipeStatesExcept(-1);
        }
        else
        {
            resetSwipeState(item);
        }
    }

    @NonNull
    public Observable<JourneyDetailsItem> onItemSelected()
    {
        return itemSelectedSubject;
    }

    @NonNull
    public Observable<JourneyDetailsItem> onJourneyDeleted()
    {
        return journeyDeletedSubject.toFlowable(BackpressureStrategy.LATEST).toObservable();
    }

    @NonNull
    public Observable<Boolean> onJourneySwiped()
    {
        return journeySwipedSubject.toFlowable(BackpressureStrategy.LATEST).toObservable();
    }

    /**
     * Applies the state a journey holder's swipe ended in; DELETING and LATCHED are gated by the
     * provider, NONE is not.
     */
    @Override
    public void onSwipeComplete(@NonNull final JourneyDetailsViewHolder viewHolder,
                                @NonNull final JourneyDetailsItem.SwipeState swipeState)
    {
        final int position = viewHolder.getAdapterPosition();

        // Covers NO_POSITION (-1), returned for a holder no longer bound to a row.
        if (position < 0 || position >= items.size())
        {
            return;
        }

        final JourneyDetailsListItem item = items.get(position);

        switch (swipeState)
        {
            // A finished delete swipe acts like a delete tap, except the reset pass skips the
            // swiped row by its position.
            case DELETING:
                if (deletedJourneyProvider.getDeletingJourney() == null)
                {
                    journeyDeletedSubject.onNext((JourneyDetailsItem) item);
                    ((JourneyDetailsItem) item).setSwipeState(swipeState);
                    postItemChanged(position);

                    resetSwipeStatesExcept(position);
                }
                else
                {
                    resetSwipeState(item);
                }
                break;
            // A latched row stays open while every other non-deleting journey row is collapsed.
            case LATCHED:
                if (deletedJourneyProvider.getDeletingJourney() == null)
                {
                    if (item instanceof JourneyDetailsItem)
                    {
                        resetSwipeStatesExcept(position);

                        ((JourneyDetailsItem) item).setSwipeState(swipeState);
                    }
                }
                else
                {
                    resetSwipeState(item);
                }
                break;
            case NONE:
                if (item instanceof JourneyDetailsItem)
                {
                    ((JourneyDetailsItem) item).setSwipeState(swipeState);
                    postItemChanged(position);
                }
                break;
        }
    }

    /**
     * Forwards each progress report, including repeats of the same value.
     */
    @Override
    public void onSwipeProgress(@NonNull final JourneyDetailsViewHolder viewHolder, final boolean isSwiping)
    {
        journeySwipedSubject.onNext(isSwiping);
    }

    /**
     * Sets every journey row to NONE; the full rebind is posted and skipped when the adapter is
     * not attached.
     */
    public void resetAllJourneysToDefaultSwipeState()
    {
        for (final JourneyDetailsListItem item : items)
        {
            if (item instanceof JourneyDetailsItem)
            {
                ((JourneyDetailsItem) item).setSwipeState(JourneyDetailsItem.SwipeState.NONE);
            }
        }

        if (recyclerView != null)
        {
            recyclerView.post(this::notifyDataSetChanged);
        }
    }

    /**
     * Updates the footer in place when one ends the list, notifying only if its state differs;
     * otherwise appends one. Throws IndexOutOfBoundsException on an empty list.
     */
    public void setLoadingState(@NonNull final JourneysPresenter.LoadingState loadingState)
    {
        final int latestIndex = items.size() - 1;
        final JourneyDetailsListItem latestItem = items.get(latestIndex);

        if (latestItem instanceof JourneyDetailsFooter)
        {
            final JourneyDetailsFooter journeyDetailsFooter = (JourneyDetailsFooter) latestItem;

            if (!journeyDetailsFooter.isTheSameState(loadingState))
            {
                journeyDetailsFooter.setLoadingState(loadingState);
                notifyItemChanged(latestIndex);
            }
        }
        else
        {
            addFooter(loadingState);
        }
    }

    public void setSwipingEnabled(final boolean isSwipingEnabled)
    {
        swipingEnabled = isSwipingEnabled;
        notifyDataSetChanged();
    }

    /**
     * The footer is removed and its removal notified first, so previousItems matches what
     * RecyclerView shows and the diff runs against the footer-less journeys; the footer returns at
     * the end. journeys must be non-empty, since addFooter reads its last entry.
     */
    public void showJourneys(@NonNull final List<JourneyDetailsListItem> journeys,
                             @NonNull final JourneysPresenter.LoadingState loadingState)
    {
        removeFooter();

        final List<JourneyDetailsListItem> previousItems = new ArrayList<>(items);
        final JourneysDiffUtilCallback diffUtilCallback = new JourneysDiffUtilCallback(previousItems, journeys);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        // Notifications go out before the backing list is swapped; both happen in this call, so
        // the next layout pass binds against journeys.
        diffResult.dispatchUpdatesTo(this);

        replaceItems(journeys);
        addFooter(loadingState);
    }

    /**
     * Appends a page: entries equal to an existing one are dropped by mergeWithCurrentItems and
     * the existing copy keeps its place.
     */
    public void showMoreJourneys(@NonNull final List<JourneyDetailsListItem> journeys,
                                 @NonNull final JourneysPresenter.LoadingState loadingState)
    {
        removeFooter();

        final List<JourneyDetailsListItem> previousItems = new ArrayList<>(items);
        final List<JourneyDetailsListItem> newItems = mergeWithCurrentItems(journeys);

        final JourneysDiffUtilCallback diffUtilCallback = new JourneysDiffUtilCallback(previousItems, newItems);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        diffResult.dispatchUpdatesTo(this);

        replaceItems(newItems);
        addFooter(loadingState);
    }

    /**
     * The footer copies the last row's day timestamp, which is the key JourneysDiffUtilCallback
     * uses to match footers across updates. Nothing is added if a footer already ends the list.
     */
    private void addFooter(final JourneysPresenter.LoadingState loadingState)
    {
        final JourneyDetailsListItem latestItem = items.get(items.size() - 1);

        if (!(latestItem instanceof JourneyDetailsFooter))
        {
            final JourneyDetailsFooter loadingItem = new JourneyDetailsFooter(loadingState, latestItem.getJourneyDayTimestamp());

            items.add(loadingItem);
            notifyItemInserted(items.size() - 1);
        }
    }

    private void notifyItemChangedAt(final int adapterPosition)
    {
        notifyItemChanged(adapterPosition);
    }

    /**
     * LinkedHashSet keeps first-insertion order and drops equals duplicates: current [A, B] plus
     * [B, C] gives [A, B, C]. removeFooter runs before this, so the old footer is not in the set.
     */
    @NonNull
    private List<JourneyDetailsListItem> mergeWithCurrentItems(final List<JourneyDetailsListItem> journeys)
    {
        final Set<JourneyDetailsListItem> newItemsSet = new LinkedHashSet<>(items);
        newItemsSet.addAll(journeys);

        return new ArrayList<>(newItemsSet);
    }

    /**
     * Puts every journey row to NONE except the one at position and any row already DELETING,
     * posting a refresh for each; position -1 matches no row.
     */
    private void resetSwipeStatesExcept(final int position)
    {
        for (int i = 0; i < items.size(); i++)
        {
            final JourneyDetailsListItem item = items.get(i);

            if (item instanceof JourneyDetailsItem)
            {
                JourneyDetailsItem journeyDetailsItem = (JourneyDetailsItem) item;
                if (journeyDetailsItem.getSwipeState() != JourneyDetailsItem.SwipeState.DELETING && i != position)
                {
                    journeyDetailsItem.setSwipeState(JourneyDetailsItem.SwipeState.NONE);
                    postItemChanged(i);
                }
            }
        }
    }

    private void replaceItems(final List<JourneyDetailsListItem> journeys)
    {
        items.clear();
        items.addAll(journeys);
    }

    private void resetSwipeState(@NonNull final JourneyDetailsListItem item)
    {
        if (item instanceof JourneyDetailsItem)
        {
            final JourneyDetailsItem journeyItem = (JourneyDetailsItem) item;

            journeyItem.setSwipeState(JourneyDetailsItem.SwipeState.NONE);
            postItemChanged(items.indexOf(item));
        }
    }

    /**
     * Drops the last entry, which after any earlier show call is the footer; an empty list is left
     * alone.
     */
    private void removeFooter()
    {
        if (!items.isEmpty())
        {
            final int latestIndex = items.size() - 1;
            items.remove(latestIndex);
            notifyItemRemoved(latestIndex);
        }
    }

    /**
     * Posting runs the notification from the RecyclerView's message queue, outside the swipe or
     * layout pass that triggered it.
     */
    private void postItemChanged(final int position)
    {
        if (recyclerView != null)
        {
            recyclerView.post(() -> notifyItemChangedAt(position));
        }
    }

    /**
     * Supplies the journey currently being deleted, or null when none is, so a second delete is
     * not started.
     */
    public interface DeletedJourneyProvider
    {
        @Nullable
        JourneyDetailsItem getDeletingJourney();
    }

    /**
     * Limits view-type ints to the three layout ids; with SOURCE retention it only guides static
     * checks.
     */
    @IntDef({TYPE_ITEM, TYPE_HEADER, TYPE_FOOTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface JourneyItemType
    {
    }
}
