/*
 * Dagger component in per-view scope that draws its bindings from ApplicationComponent. It injects
 * the vehicle settings activity, its nickname and registration rows, the four toggle rows and the
 * personalisation activity. It also exposes the date-time formatter to code holding the component.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsNicknameView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.Component;

/**
 * With a component dependency, only objects that ApplicationComponent exposes through its
 * provision methods can be injected here.
 */
@Component(
    dependencies = ApplicationComponent.class
)
@PerViewScope
public interface VehicleSettingsComponent {
    void inject(VehicleSettingsActivity view);

    void inject(VehicleSettingsNicknameView view);

    void inject(VehicleSettingsRegNumberView view);

    void inject(JourneyLoggingToggleView view);

    void inject(TransportModeToggleView view);

    void inject(ServiceModeToggleView view);

    void inject(WakeUpTimerToggleView view);

    void inject(VehiclePersonalisationActivity activity);

    /**
     * Provision method that lets holders of this component obtain the formatter directly, without
     * field injection.
     */
    JlrDateTimeFormatter jlrDateTimeFormatter();
}
