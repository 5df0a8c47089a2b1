/*
 * Presenter for the licences screen. Once a view is attached, it listens to sign-in state changes
 * and, on each emission delivered on the ui scheduler, tells the view to load the bundled licence
 * page. Each time the view is about to show, it reports the licence screen to the router.
 */
package com.prireto.jaguar.feature.more.licences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

@PerViewScope
public class LicencesPresenter extends BasePresenter<LicencesPresenter.View> {
    @VisibleForTesting
    public static final String LICENCE_ASSETS_URL = "file:///android_asset/licences/oss.html";
    private final RouterRepository routerRepository;
    private final AuthRepository authRepository;
    private final Scheduler scheduler;

    @Inject
    public LicencesPresenter(AuthRepository authRepository, RouterRepository routerRepository, @Named("ui") Scheduler scheduler) {
        this.authRepository = authRepository;
        this.scheduler = scheduler;
        this.routerRepository = routerRepository;
    }

    /**
     * The boolean from the sign-in stream is ignored, so signed-in and signed-out emissions both
     * show the same page.
     */
    private static void showLicenceOnSignIn(View view, Boolean aBoolean) throws Exception {
        view.showLicenceInformation(LICENCE_ASSETS_URL);
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // The subscription is handed to addDisposable so the base presenter holds it, rather than
        // it being dropped here.
        addDisposable(
                authRepository.onSignedInChanged()
                        .observeOn(scheduler)
                        .subscribe(aBoolean -> showLicenceOnSignIn(view, aBoolean))
        );
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Runs on every show, not only the first, so the router is told about the licence screen
        // each time it becomes visible.
        routerRepository.navigateTo(Screen.LICENSE_INFORMATION);
    }

    public interface View extends SVTPresenter.View {
        void showLicenceInformation(String url);
    }
}
