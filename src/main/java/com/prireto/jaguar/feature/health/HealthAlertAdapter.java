/*
 * Binds a list of HealthAlertDetails into a RecyclerView and picks one of two row layouts for each
 * item by its alert level. ListAdapter owns the list and diffs each submitted list with the
 * callback passed to the constructor. The adapter keeps only the formatter, which every bind hands
 * to the row's view holder together with the item.
 */
package com.prireto.jaguar.feature.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.R;

public class HealthAlertAdapter extends ListAdapter<HealthAlertDetails, HealthAlertAdapter.HealthViewHolder> {

    private HealthAlertDetailsFormatter formatter;

    protected HealthAlertAdapter(@NonNull DiffUtil.ItemCallback<HealthAlertDetails> diffCallback) {
        super(diffCallback);
    }

    // View type 1 is an info item, 0 a regular alert item
    @Override
    public int getItemViewType(int position) {
        HealthAlertDetails healthAlertDetails = getItem(position);

        // Any level other than INFO, including levels added later, gets the alert layout; a null
        // level makes this switch throw NullPointerException.
        switch (healthAlertDetails.getAlertLevel()) {
            case INFO:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public HealthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type except 1 builds an alert row, so this switch stays consistent with
        // getItemViewType only while INFO maps to 1.
        switch (viewType) {
            case 1:
                return createInfoViewHolder(parent);
            default:
                return createAlertViewHolder(parent);
        }
    }

    /**
     * Reads the formatter field at bind time, so holders receive null if formatter(...) was never
     * called.
     */
    @Override
    public void onBindViewHolder(HealthViewHolder holder, int position) {
        holder.bind(getItem(position), formatter);
    }

    /**
     * Changing the formatter does not rebind rows already on screen; it applies only to later
     * binds.
     */
    public void formatter(HealthAlertDetailsFormatter formatter) {
        this.formatter = formatter;
    }

    private HealthAlertViewHolder createAlertViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_alert_item, parent, false);
        return new HealthAlertViewHolder(view);
    }

    private HealthInfoViewHolder createInfoViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_info_item, parent, false);
        return new HealthInfoViewHolder(view);
    }

    /**
     * Common base so that onBindViewHolder can bind either row type; each subclass decides how it
     * uses the formatter.
     */
    public static abstract class HealthViewHolder extends RecyclerView.ViewHolder {

        HealthViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void bind(HealthAlertDetails healthAlertDetails, HealthAlertDetailsFormatter formatter);
    }
}
