/*
 * Shows the footer row of the journey list, which reflects how loading is going. bind first hides
 * every child of the footer parent, then makes the view that matches the item's loading state
 * visible.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;

import com.prireto.jaguar.databinding.JourneyItemFooterBinding;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsFooter;

public class JourneyFooterViewHolder extends JourneyViewHolder<JourneyDetailsFooter> {
    private JourneyItemFooterBinding binding;

    public JourneyFooterViewHolder(View footerView) {
        super(footerView);
        this.binding = JourneyItemFooterBinding.bind(footerView);
    }

    private void hideAllFooters() {
        // Hiding every child first keeps a recycled footer from showing a view left over from an
        // earlier state.
        for (int i = 0; i < binding.journeyFooterParent.getChildCount(); ++i) {
            binding.journeyFooterParent.getChildAt(i).setVisibility(View.GONE);
        }
    }

    private void showFooterState(JourneysPresenter.LoadingState state) {
        switch (state) {
            case ERROR:
                binding.journeyFooterError.setVisibility(View.VISIBLE);
                break;
            case COMPLETE:
                binding.journeyFooterComplete.setVisibility(View.VISIBLE);
                break;
            case COMPLETE_FILTER:
                binding.journeyFooterFilterComplete.setVisibility(View.VISIBLE);
                break;
            // Any state not matched above shows the progress view.
            default:
                // To avoid leaving the possibility of the UI state being empty we'll assume it's loading (unless we explicitly set another state)
                binding.journeyFooterProgress.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void bind(JourneyDetailsFooter item) {
        // The order matters: hiding after showing would leave no footer view visible.
        hideAllFooters();
        showFooterState(item.getLoadingState());
    }
}
