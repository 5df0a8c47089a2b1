package com.prireto.feature.guardianmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleRepository;
import com.prireto.feature.guardianmode.schedule.models.Config;
import com.prireto.feature.guardianmode.schedule.models.Schedule;
import com.prireto.feature.guardianmode.schedule.models.Timing;
import com.prireto.feature.guardianmode.utils.Resource;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The guardian-mode feature module: launched as the security settings launch it, its
 * onboarding and home screens, the schedule test console, and schedules kept on the cloud.
 */
@RunWith(AppHost.Runner.class)
public class GuardianModeModuleTest {

    private final AppHost host = new AppHost();

    @Before
    public void signIn() throws Exception {
        host.start();
        SignedIn.owner();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /**
     * Opens the security details as the owner does and taps the guardian schedule row, which
     * launches the module; returns the module's screen. The row shows when remote config turns
     * guardian schedules on.
     */
    private static Activity openFromSecuritySettings() throws Exception {
        schedulesOnInRemoteConfig();
        Activity details = Robolectric.buildActivity(SecurityStatusDetailsActivity.class,
                SecurityStatusDetailsActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppHost.idle();
        View row = details.findViewById(com.prireto.jaguar.R.id.guardianMode_scheduleView);
        assertTrue("guardian schedule row shown", row.isShown());
        row.performClick();
        AppHost.idle();
        return started(details);
    }

    /** Firebase Remote Config is not reachable here: sets the guardian-alarm value its fetch would give. */
    private static void schedulesOnInRemoteConfig() {
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        component.getMutableFeatureToggleRepository().setGuardianAlarmsFeatureToggle(new GuardianAlarmParameters(true, true));
    }

    private static Activity started(Activity from) throws Exception {
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
        AppHost.idle();
        return screen;
    }

    /** A suspending call of the module. */
    private interface Suspending {
        Object call(kotlin.coroutines.Continuation<Object> continuation);
    }

    /** Runs a suspending repository call to its end, as the module's view models do in their scope. */
    @SuppressWarnings("unchecked")
    private static Resource<Schedule, ?> await(Suspending call) throws InterruptedException {
        return (Resource<Schedule, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.call((kotlin.coroutines.Continuation<Object>) continuation));
    }

    @Test
    public void theFirstLaunchShowsTheOnboardingAndSkipLeadsHome() throws Exception {
        Activity screen = openFromSecuritySettings();
        assertTrue(AppHost.texts(screen.getWindow().getDecorView()).toString(), screen.findViewById(R.id.onboardSkipButton).isShown());

        screen.findViewById(R.id.onboardSkipButton).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(screen.getWindow().getDecorView()).toString(),
                screen.findViewById(R.id.guardianModeHomeTurnOnButton).isShown());

        // The onboarding is shown once: the next launch opens the home screen.
        Activity again = openFromSecuritySettings();
        assertTrue(again.findViewById(R.id.guardianModeHomeTurnOnButton).isShown());
    }

    @Test
    public void theTestConsoleOfTheDebugMenuCreatesAScheduleOnTheCloud() throws Exception {
        // The debug menu as its launcher shows it (R.layout.debug_menu) over the screen in view.
        schedulesOnInRemoteConfig();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View menu = LayoutInflater.from(screen).inflate(com.prireto.jaguar.R.layout.debug_menu, null);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(menu);
        AppHost.idle();
        View button = menu.findViewById(com.prireto.jaguar.R.id.guardian_schedule_button);
        assertTrue("guardian schedule button shown", button.isShown());
        button.performClick();
        AppHost.idle();
        Activity console = started(screen);

        console.findViewById(R.id.guardianModeCreateScheduleButton).performClick();
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppHost.idle();
        }
        assertEquals("Create Guardian Mode Schedule Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScheduleIsCreatedEditedAndDeletedOnTheCloud() throws Exception {
        GuardianScheduleRepository schedules = KoinJavaComponent.get(GuardianScheduleRepository.class);
        Schedule nightly = new Schedule(new Config(new com.prireto.feature.guardianmode.schedule.models.GuardianMode(3600)),
                true, "", "Nightly", null, new Timing.OneOff(DateTime.now().plusDays(1)));

        Resource<Schedule, ?> created = await(c -> schedules.createSchedule(nightly, c));
        String id = created.getResult().getId();
        assertFalse("the cloud gives the new schedule its id", id.isEmpty());

        Schedule renamed = new Schedule(created.getResult().getConfig(), true, id, "Weekend", null, created.getResult().getTiming());
        await(c -> schedules.editSchedule(renamed, c));
        assertEquals("Weekend", await(c -> schedules.getScheduleById(id, c)).getResult().getName());

        assertTrue(await(c -> schedules.deleteSchedule(id, c)).isSuccess());
        assertFalse(await(c -> schedules.getScheduleById(id, c)).isSuccess());
    }
}
