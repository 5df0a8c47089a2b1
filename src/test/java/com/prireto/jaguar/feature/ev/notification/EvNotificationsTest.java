package com.prireto.jaguar.feature.ev.notification;

import static org.junit.Assert.assertEquals;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting;
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType;
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** EV charging notification settings: each switch is saved on the cloud and read back. */
@RunWith(AppHost.Runner.class)
public class EvNotificationsTest {

    private final AppHost host = new AppHost();
    private EvNotificationSettingsRepository settings;
    private String vin;

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        settings = component.getEvNotificationSettingsRepository();
        vin = component.getVehicleRepository().getActiveVin();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private void switchOff(EvNotificationType type) throws Exception {
        settings.updateNotificationSetting(vin, new ValidEvNotificationSetting(type, false));
        for (int i = 0; i < 100 && settings.onNotificationsSettingsUpdateIsInProgress().blockingFirst(); i++) {
            AppHost.idle();
        }
    }

    private EvNotificationSetting loaded(EvNotificationType type) {
        return settings.onEvNotificationSettingValueChanged(type).blockingFirst();
    }

    @Test
    public void switchedOffNotificationsStayOffWhenTheSettingsAreLoadedAgain() throws Exception {
        settings.getNotificationSettings(vin).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(new ValidEvNotificationSetting(EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED, true),
                loaded(EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED));
        settings.letUpdateValues(true);
        switchOff(EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED);
        switchOff(EvNotificationType.EV_VEHICLE_CHARGING_PLUG_REMOVED);

        settings.clear();
        settings.getNotificationSettings(vin).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(new ValidEvNotificationSetting(EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED, false),
                loaded(EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED));
        assertEquals(new ValidEvNotificationSetting(EvNotificationType.EV_VEHICLE_CHARGING_PLUG_REMOVED, false),
                loaded(EvNotificationType.EV_VEHICLE_CHARGING_PLUG_REMOVED));
        assertEquals(new ValidEvNotificationSetting(EvNotificationType.EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY, true),
                loaded(EvNotificationType.EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY));
    }
}
