/*
 * Dagger component in PerViewScope that takes its bindings from ApplicationComponent and injects a
 * BottomBarView.
 */
package com.prireto.jaguar.feature.main.bottombar;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface BottomBarComponent {
    void inject(BottomBarView view);
}
