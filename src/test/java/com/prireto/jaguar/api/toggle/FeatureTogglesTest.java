package com.prireto.jaguar.api.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The feature toggles the app starts with when the remote config fetch cannot reach its server. */
@RunWith(AppHost.Runner.class)
public class FeatureTogglesTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theBundledDefaultsTurnTheTogglesOnWhenTheFetchFails() throws Exception {
        host.start();
        FeatureToggleRepository toggles =
                JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getFeatureToggleRepository();
        List<Boolean> seen = new ArrayList<>();
        toggles.onFeedbackFeatureToggleChanged().take(1).subscribe(seen::add);
        toggles.onGuardianModeFeatureToggleChanged().take(1).subscribe(seen::add);
        toggles.onSchedulesFeatureToggleChanged().take(1).subscribe(seen::add);
        AppHost.idle();

        assertEquals(List.of(true, true, true), seen);
    }

    /** With no server, each parameter the app parses comes out empty or off, and the onboarding stream goes on. */
    @Test
    public void theBundledDefaultsParseToEmptyValuesAndTheOnboardingConfigurationArrives() throws Exception {
        host.start();
        SignedIn.owner();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        List<Object> configurations = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        app.getConfigurableOnboardingRepository().onOnboardingConfigurationChanged().subscribe(configurations::add, errors::add);
        for (int i = 0; i < 10 && configurations.isEmpty() && errors.isEmpty(); i++) {
            AppHost.idle();
        }
        assertEquals(List.of(), errors);
        assertEquals(1, configurations.size());

        FeatureToggleService service = app.getFeatureToggleService();
        UserGroup group = service.getUserGroups().blockingGet().getUserGroup(SignedIn.EMAIL);
        assertEquals(new UserGroup.Generic(), group);
        assertTrue(service.getOnboardingConfiguration(group).blockingGet().getRawNewFeatures().isEmpty());
        assertEquals(ProactiveMessage.Companion.createInactive(), service.getProactiveCommunicationParameters(group).blockingGet());
        assertEquals(SendToCarParameters.Companion.createInactive(), service.getSendToCarParams(group).blockingGet());
        assertEquals(SocketConnectivitySettings.Companion.createEmpty(), service.getSocketConnectivitySettings(group).blockingGet());
        assertEquals(GuardianAlarmParameters.Companion.generateDefault(), service.getGuardianAlarmParams(group).blockingGet());
        assertEquals(List.of(), service.getFirebaseRemoteVersions(group).blockingGet().getVersionsList());
        assertEquals(Double.valueOf(7.0), service.getChargeRateFormulae(group).blockingGet().getChargeRate().calculateChargeRate(7.0, 1.0));
    }

    /** Sign-out clears the toggles: an auth flow switched on before is off afterwards. */
    @Test
    public void clearingTheTogglesTurnsAnAuthFlowSwitchedOnOffAgain() throws Exception {
        host.start();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        app.getMutableFeatureToggleRepository().setAuthFeatureToggle(true);
        AppHost.idle();
        assertEquals(true, app.getFeatureToggleRepository().onAuthFeatureToggleChanged().blockingFirst());
        app.getMutableFeatureToggleRepository().clear();
        AppHost.idle();

        assertEquals(false, app.getFeatureToggleRepository().onAuthFeatureToggleChanged().blockingFirst());
    }
}
