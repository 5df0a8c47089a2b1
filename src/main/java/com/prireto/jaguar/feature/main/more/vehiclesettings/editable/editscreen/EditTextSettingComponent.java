/*
 * Dagger component, scoped per view and depending on ApplicationComponent, that injects
 * EditNicknameActivity and EditRegNumberActivity.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
        dependencies = ApplicationComponent.class
)
interface EditTextSettingComponent {
  void inject(EditNicknameActivity activity);
  void inject(EditRegNumberActivity activity);
}
