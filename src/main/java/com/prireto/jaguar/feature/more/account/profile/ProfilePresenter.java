/*
 * Loads the user's info each time the view is shown and binds it to the profile view.
 * onViewWillShow reports the USER_PROFILE screen to the router, then subscribes to the
 * repository's user info stream on the ui scheduler. That subscription is registered with the base
 * presenter as a view disposable. Each emission clears the contact fields, then decides separately
 * for name, email and address whether to show or hide each one.
 */
package com.prireto.jaguar.feature.more.account.profile;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.more.account.AccountContact;
import com.prireto.jaguar.feature.more.account.AccountContactFormatter;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

@PerViewScope
public class ProfilePresenter extends BasePresenter<ProfilePresenter.View> {

    @NonNull
    private final UserInfoRepository userInfoRepository;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final AccountContactFormatter accountContactFormatter;
    /**
     * Injected under the name "ui"; bindUserInfo runs on it, so every view method is called from
     * this scheduler.
     */
    @NonNull
    private final Scheduler scheduler;
    @NonNull
    private final ResourceProvider resourceProvider;

    @Inject
    public ProfilePresenter(@NonNull UserInfoRepository userInfoRepository,
                            @NonNull RouterRepository routerRepository,
                            @NonNull AccountContactFormatter accountContactFormatter,
                            @NonNull ResourceProvider resourceProvider,
                            @Named("ui") @NonNull Scheduler scheduler) {
        this.userInfoRepository = userInfoRepository;
        this.routerRepository = routerRepository;
        this.accountContactFormatter = accountContactFormatter;
        this.scheduler = scheduler;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Runs on every show, not once, so returning to this screen reports USER_PROFILE again.
        routerRepository.navigateTo(Screen.USER_PROFILE);
        // addViewDisposable hands the subscription to the base presenter; a new subscription is
        // created on each show.
        addViewDisposable(subscribeToUserInfo(view));
    }

    @NonNull
    private Disposable subscribeToUserInfo(@NonNull View view) {
        return userInfoRepository.onUserInfoChanged()
                                 .observeOn(scheduler)
                                 .subscribe(info -> bindUserInfo(view, info));
    }

    /**
     * Declared to throw Exception, which the subscribe consumer's signature allows.
     */
    private void bindUserInfo(View view, UserInfo info) throws Exception {
        view.clearViews();

        // A name equal to the dash resource is treated like an empty one: if the formatter returns
        // the dash as the contact's name, hideCardName runs and the card shows no name.
        String dash = resourceProvider.getString(R.string.dash);
        String name = accountContactFormatter.map(info.getContact()).getName();

        if (StringUtils.isEmpty(name) || dash.equals(name)) {
            view.hideCardName();
        } else {
            view.showCardName(name);
        }

        // Uses the raw contact email rather than the formatted one, and applies no dash check as
        // the name does.
        if (StringUtils.isEmpty(info.getContact().getEmailAddress())) {
            view.hideCardEmail();
        } else {
            view.showCardEmail(info.getContact().getEmailAddress());
        }

        // The contact is mapped a second time here, and the detail fields always receive the
        // formatter's output.
        view.showContactDetails(accountContactFormatter.map(info.getContact()));
        // Address visibility depends on the formatted string, not on the raw address details.
        String address = accountContactFormatter.getAddress(info.getAddressDetails());
        if (StringUtils.isEmpty(address)) {
            view.hideAddressDetails();
        } else {
            view.showAddressDetails(address);
        }
    }

    /**
     * Extends SVTPresenter.View, so the activity that implements it can also be passed to
     * SVTPresenter.
     */
    public interface View extends SVTPresenter.View {

        void showCardName(@NonNull String name);

        void hideCardName();

        void showCardEmail(@NonNull String email);

        void hideCardEmail();

        void showContactDetails(@NonNull AccountContact details);

        void showAddressDetails(@NonNull String address);

        void hideAddressDetails();

        void clearViews();

    }
}
