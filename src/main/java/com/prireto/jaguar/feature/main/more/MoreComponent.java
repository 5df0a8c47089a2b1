/*
 * Declares a per-view component, built on ApplicationComponent, whose only job is injecting
 * MoreView.
 */
package com.prireto.jaguar.feature.main.more;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface MoreComponent {

    void inject(MoreView more);

}
