/*
 * Declares the component for the vehicle status bar. It takes its inputs from ApplicationComponent
 * and offers one inject overload per status-bar view type, each filling that view's @Inject
 * fields.
 */
package com.prireto.jaguar.feature.main.statusbar;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView;

import dagger.Component;

/**
 * Scoped bindings live once per component instance; the implementation memoizes each presenter to
 * match.
 */
@PerViewScope
@Component(
    dependencies = ApplicationComponent.class
)
public interface VehicleStatusBarComponent {
    /**
     * The overload is chosen by the argument's static type, so each view must be passed as its own
     * declared class.
     */
    void inject(VehicleStatusBarView vehicleStatusBarView);

    void inject(StatusBarNormalModeView statusBarNormalModeView);

    void inject(StatusBarStolenModeView statusBarStolenModeView);

    void inject(StatusBarContentView statusBarContentView);

    void inject(StatusBarDetailsView statusBarDetailsView);

    void inject(StatusBarLastContactedView statusBarLastContactedView);

    void inject(StatusBarAsleepView statusBarAsleepView);
}
