/*
 * Represents the footer row shown after one day's journeys. It pairs that day's timestamp with a
 * loading state that can be changed in place, and both fields take part in equals and hashCode.
 * isTheSameState is a looser comparison than equals: it treats any two loading states as
 * equivalent so long as both count as loading.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import java.util.Objects;

public class JourneyDetailsFooter implements JourneyDetailsListItem {

    private final long journeyDayTimestamp;
    /**
     * Not final, so setLoadingState can update an existing footer. Because equals and hashCode
     * read this field, changing it alters the footer's hash while it sits in any hashed
     * collection.
     */
    private JourneysPresenter.LoadingState loadingState;

    public JourneyDetailsFooter(@NonNull final JourneysPresenter.LoadingState loadingState,
                                final long journeyDayTimestamp) {
        this.loadingState = loadingState;
        this.journeyDayTimestamp = journeyDayTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final JourneyDetailsFooter that = (JourneyDetailsFooter) o;
        return journeyDayTimestamp == that.journeyDayTimestamp &&
                loadingState == that.loadingState;
    }

    @Override
    public long getJourneyDayTimestamp() {
        return journeyDayTimestamp;
    }

    public JourneysPresenter.LoadingState getLoadingState() {
        return loadingState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(loadingState, journeyDayTimestamp);
    }

    /**
     * Returns true for the identical state. It also returns true when both the current and the
     * given state satisfy LoadingState.isLoading, even though they are different constants.
     */
    public boolean isTheSameState(@NonNull final JourneysPresenter.LoadingState loadingState) {
        if (this.loadingState == loadingState) {
            return true;
        } else {
            return JourneysPresenter.LoadingState.isLoading(this.loadingState) &&
                    JourneysPresenter.LoadingState.isLoading(loadingState);
        }
    }

    public void setLoadingState(JourneysPresenter.LoadingState loadingState) {
        this.loadingState = loadingState;
    }

    /**
     * The layout resource id doubles as the row type, so each kind of row maps straight to its own
     * view layout.
     */
    @Override
    public int getType() {
        return R.layout.journey_item_footer;
    }
}
