/*
 * Shows a health details screen made of a toolbar with an up button, a RecyclerView of health
 * alerts and a separate no-issues panel. HealthPresenter drives the content through
 * showHealthAlerts and showNoIssue. SVTPresenter is attached, shown, hidden and detached by hand
 * from this activity's lifecycle callbacks. DaggerHealthComponent fills both presenters in
 * initDependencies, and setActivityContent creates binding; the other methods read these fields
 * and rely on those steps having run first.
 */
package com.prireto.jaguar.feature.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.base.TrustedNetworkBaseActivity;
import com.prireto.jaguar.databinding.HealthBinding;
import com.prireto.jaguar.utils.HealthAlertsUtils;
import com.prireto.jaguar.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class HealthActivity extends TrustedNetworkBaseActivity<HealthPresenter.View> implements HealthPresenter.View {

    @Inject
    HealthPresenter presenter;

    @Inject
    SVTPresenter svtPresenter;

    private HealthBinding binding;
    private HealthAlertAdapter adapter;

    /**
     * Carries no extras, so the screen takes no input from its caller.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HealthActivity.class);
    }

    /**
     * Ends the activity instead of updating the view.
     */
    @Override
    public void onAlertTriggered() {
        finish();
    }

    /**
     * svtPresenter must already be injected when super.onCreate returns, or the attach call throws
     * NullPointerException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svtPresenter.onViewAttached(this);
    }

    /**
     * Detaches after super.onDestroy, mirroring the attach made after super.onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        svtPresenter.onViewDetached();
    }

    /**
     * The toolbar's up arrow (android.R.id.home) closes the activity and consumes the event; every
     * other item falls through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onViewWillHide here and onViewWillShow in onResume bracket each visible period, so the SVT
     * presenter is told about every pause and resume, not only the first show.
     */
    @Override
    protected void onPause() {
        super.onPause();
        svtPresenter.onViewWillHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // binding must already have been set by setActivityContent, or this line throws
        // NullPointerException.
        setSupportActionBar(binding.healthToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.health_details_title);
        }
        // The adapter starts without a formatter; showHealthAlerts supplies one before it submits
        // the first list.
        adapter = new HealthAlertAdapter(new HealthAlertDiffUtilCallback());
        binding.healthRcIssues.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.healthRcIssues.setLayoutManager(new LinearLayoutManager(this));
        binding.healthRcIssues.setAdapter(adapter);
    }

    @Override
    protected void initDependencies() {
        DaggerHealthComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected BasePresenter<HealthPresenter.View> getPresenter() {
        return presenter;
    }

    @Override
    @NonNull
    protected HealthPresenter.View getPresenterView() {
        return this;
    }

    @Override
    public void setActivityContent() {
        binding = HealthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Shows the list and hides the panel, then brings the panel back with the no-margin layout
     * when the alerts are all positive, so both can be visible at once. The formatter is set
     * before submitList so that rows bound from the new list use it.
     */
    @Override
    public void showHealthAlerts(List<HealthAlertDetails> healthAlertDetails, HealthAlertDetailsFormatter formatter) {
        binding.healthRcIssues.setVisibility(View.VISIBLE);
        binding.healthLlNoIssues.setVisibility(View.GONE);
        if (HealthAlertsUtils.INSTANCE.containsOnlyPositiveAlerts(healthAlertDetails)) {
            applyNoIssuesLayout();
            binding.healthLlNoIssues.setVisibility(View.VISIBLE);
        }
        adapter.formatter(formatter);
        adapter.submitList(healthAlertDetails);
    }

    @Override
    public void showNoIssue() {
        binding.healthRcIssues.setVisibility(View.GONE);
        binding.healthLlNoIssues.setVisibility(View.VISIBLE);
        applyNoIssuesLayoutWithMargin();
    }

    /**
     * Builds fresh layout params on every call, which also drops any 116 dp top margin left behind
     * by showNoIssue.
     */
    private void applyNoIssuesLayout() {
        binding.healthLlNoIssues.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.grid_40x)
                )
        );
    }

    private void applyNoIssuesLayoutWithMargin() {
        LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.grid_40x)
        );
        // Converts 116 dp to pixels and rounds to the nearest whole pixel; for example, 232.4
        // becomes 232 and 232.5 becomes 233.
        layoutParams.topMargin = Math.round(ViewUtils.getPixelFromDp(this, 116));
        binding.healthLlNoIssues.setLayoutParams(layoutParams);
    }
}
