/*
 * Shows the user's profile card plus contact and address fields, which ProfilePresenter fills in
 * through the View callbacks below. Dependencies come from a ProfileComponent built from the
 * application component, and the layout is inflated into a view binding. Both the toolbar's up
 * button and the alert callback close the screen. SVTPresenter's attach, show, hide and detach
 * calls each follow the matching base-class lifecycle call.
 */
package com.prireto.jaguar.feature.more.account.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.ActivityProfileBinding;
import com.prireto.jaguar.feature.more.account.AccountContact;

import javax.inject.Inject;

/**
 * Profile screen. It runs two presenters: ProfilePresenter is handed to BaseActivity through
 * getPresenter, and SVTPresenter is driven by hand from the lifecycle callbacks below.
 */
public class ProfileActivity extends BaseActivity<ProfilePresenter.View> implements ProfilePresenter.View {

    /**
     * Set by initDependencies and returned from getPresenter; it pushes user info into the show,
     * hide and clear methods of this class.
     */
    @Inject
    ProfilePresenter profilePresenter;
    @Inject
    SVTPresenter svtPresenter;
    /**
     * Assigned in setActivityContent; initViews and every view method read it, so none of them may
     * run before the layout is set.
     */
    private ActivityProfileBinding binding;

    /**
     * Builds an explicit intent for this screen with no extras; starting it is left to the caller.
     */
    public static Intent getStartIntent(@NonNull Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs svtPresenter to be injected by the time super.onCreate returns, since the field is
        // only set by injection and a null here throws NullPointerException.
        svtPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate, and runs only after the base class has done its own
        // teardown.
        svtPresenter.onViewDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause, so the SVT presenter is told the view will show on each resume and will
        // hide on each pause.
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        svtPresenter.onViewWillHide();
    }

    @Override
    public void onAlertTriggered() {
        // Closes the profile screen whenever an alert is raised for this view.
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initViews arrives as android.R.id.home; it finishes the activity
        // rather than navigating to a parent, and returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    protected BasePresenter<ProfilePresenter.View> getPresenter() {
        return profilePresenter;
    }

    @NonNull
    @Override
    protected ProfilePresenter.View getPresenterView() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reads binding, so setActivityContent must already have run; the action bar is
        // null-checked because getSupportActionBar can return null.
        setSupportActionBar(binding.profileToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.account_cell_title);
        }
    }

    @Override
    protected void initDependencies() {
        // Builds a new component for each activity instance, so the presenters cached by that
        // component live as long as this activity; build throws IllegalStateException if no
        // application component was set.
        ProfileComponentImpl.builder()
                .setApplicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setActivityContent() {
        // Inflates with the activity's own inflater and no parent, and the binding root becomes
        // the content view.
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void showCardName(@NonNull String name) {
        // Visibility is set before the text, so a name hidden by hideCardName on an earlier update
        // shows again.
        binding.contactTvCardFullName.setVisibility(View.VISIBLE);
        binding.contactTvCardFullName.setText(name);
    }

    @Override
    public void hideCardName() {
        binding.contactTvCardFullName.setVisibility(View.GONE);
    }

    @Override
    public void showCardEmail(@NonNull String email) {
        binding.contactTvCardEmail.setVisibility(View.VISIBLE);
        binding.contactTvCardEmail.setText(email);
    }

    @Override
    public void hideCardEmail() {
        binding.contactTvCardEmail.setVisibility(View.GONE);
    }

    @Override
    public void showContactDetails(@NonNull AccountContact details) {
        // Writes all five text fields with whatever the AccountContact holds and hides none of
        // them.
        binding.contactTvName.setText(details.getName());
        binding.contactTvEmail.setText(details.getEmail());
        binding.contactTvPhone.setText(details.getHomePhone());
        binding.contactTvMobilePhone.setText(details.getMobilePhone());
        binding.contactTvAlternativePhone.setText(details.getAlternativePhone());
    }

    @Override
    public void showAddressDetails(@NonNull String address) {
        // The title and the value are shown and hidden together, so the address section is either
        // complete or absent.
        binding.contactTvAddressTitle.setVisibility(View.VISIBLE);
        binding.contactTvAddress.setVisibility(View.VISIBLE);
        binding.contactTvAddress.setText(address);
    }

    @Override
    public void hideAddressDetails() {
        binding.contactTvAddressTitle.setVisibility(View.GONE);
        binding.contactTvAddress.setVisibility(View.GONE);
    }

    @Override
    public void clearViews() {
        // Blanks the five contact fields before each rebind; card and address visibility are not
        // touched here, because the presenter sets them again on every update.
        binding.contactTvName.setText("");
        binding.contactTvEmail.setText("");
        binding.contactTvPhone.setText("");
        binding.contactTvAlternativePhone.setText("");
        binding.contactTvMobilePhone.setText("");
    }

}
