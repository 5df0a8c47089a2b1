package com.prireto.jaguar.feature.signin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.mindata.ClearMinDataIfHasInternetUseCase;
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import timber.log.Timber;

/**
 * Presenter of the loading screen the app starts on. It decides from the sign-in state where to
 * go: the landing screen when signed out, the security enhancement prompt, or the main screen
 * (with or without vehicles), fetching the minimum data first when none is cached.
 */
@PerViewScope
public class CoreDataPresenter extends BasePresenter<CoreDataPresenter.View> {

    public interface View {
        boolean isSecurityEnhancement();

        void showProgress();

        void showError(@NonNull JLRError error);

        void showSecurityEnhancement();

        void goToLanding();

        void goToMain();

        void goToMainWithNoVehicles();

        Observable<Unit> onTryAgainClicked();

        Observable<Unit> onSignOutClicked();
    }

    @NonNull
    private final SignOutUseCase signOutUseCase;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final FetchMinDataToSignInUseCase fetchMinDataToSignInUseCase;
    @NonNull
    private final ClearMinDataIfHasInternetUseCase clearMinDataIfHasInternetUseCase;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase;
    @NonNull
    private final DynamicSecretUseCase dynamicSecretUseCase;

    @Inject
    public CoreDataPresenter(@NonNull SignOutUseCase signOutUseCase,
                             @NonNull ErrorMapper errorMapper,
                             @NonNull RouterRepository routerRepository,
                             @NonNull FetchMinDataToSignInUseCase fetchMinDataToSignInUseCase,
                             @NonNull ClearMinDataIfHasInternetUseCase clearMinDataIfHasInternetUseCase,
                             @Named("ui") @NonNull Scheduler uiScheduler,
                             @NonNull CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase,
                             @NonNull DynamicSecretUseCase dynamicSecretUseCase) {
        this.signOutUseCase = signOutUseCase;
        this.errorMapper = errorMapper;
        this.routerRepository = routerRepository;
        this.fetchMinDataToSignInUseCase = fetchMinDataToSignInUseCase;
        this.clearMinDataIfHasInternetUseCase = clearMinDataIfHasInternetUseCase;
        this.uiScheduler = uiScheduler;
        this.checkAuthTypeStatusUseCase = checkAuthTypeStatusUseCase;
        this.dynamicSecretUseCase = dynamicSecretUseCase;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        routerRepository.navigateTo(Screen.LOADING);
        // Keeps the dynamic secret stream active while the screen is shown, as on sign-in.
        addDisposable(dynamicSecretUseCase.execute().observeOn(uiScheduler).subscribe(message -> { }, Timber::e));
        addDisposable(clearMinDataIfHasInternetUseCase.execute().subscribe(() -> { }, Timber::e));
        addDisposable(view.onTryAgainClicked().subscribe(o -> load(view), Timber::e));
        addDisposable(view.onSignOutClicked()
                .firstOrError()
                .flatMapCompletable(o -> signOutUseCase.execute())
                .observeOn(uiScheduler)
                .subscribe(view::goToLanding, Timber::e));
        if (view.isSecurityEnhancement()) {
            view.showSecurityEnhancement();
        } else {
            load(view);
        }
    }

    /**
     * Reads the current sign-in state once and routes from it.
     */
    private void load(View view) {
        view.showProgress();
        addDisposable(checkAuthTypeStatusUseCase.execute()
                .firstOrError()
                .observeOn(uiScheduler)
                .subscribe(type -> route(view, type), throwable -> showError(view, throwable)));
    }

    private void route(View view, CheckAuthTypeStatusUseCase.Type type) {
        switch (type) {
            case ShowLanding:
                view.goToLanding();
                break;
            case ShowMain:
                view.goToMain();
                break;
            case ShowMainWithNoVehicles:
                view.goToMainWithNoVehicles();
                break;
            case ShowEnhancement:
                view.showSecurityEnhancement();
                break;
            case LoadMinDataRelay:
                addDisposable(fetchMinData(view));
                break;
        }
    }

    /**
     * The result tells whether the user has an active vehicle.
     */
    private Disposable fetchMinData(View view) {
        return fetchMinDataToSignInUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe(hasActiveVin -> {
                    if (hasActiveVin) {
                        view.goToMain();
                    } else {
                        view.goToMainWithNoVehicles();
                    }
                }, throwable -> showError(view, throwable));
    }

    private void showError(View view, Throwable throwable) {
        Timber.e(throwable);
        view.showError(errorMapper.from(throwable));
    }
}
