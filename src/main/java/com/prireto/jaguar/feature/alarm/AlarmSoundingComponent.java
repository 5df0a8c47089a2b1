package com.prireto.jaguar.feature.alarm;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

/**
 * Injects dependencies to pull in the ones required for displaying alarm messages.
 */
@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface AlarmSoundingComponent {
    /**
     * Called from the sheet's onAttach; fills its injected fields from the application component.
     */
    void inject(AlarmSoundingBottomSheet alarmSoundingBottomSheet);
}
