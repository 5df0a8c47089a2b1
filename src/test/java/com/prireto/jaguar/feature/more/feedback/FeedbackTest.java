package com.prireto.jaguar.feature.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import apphost.AppHost;
import apphost.SignedIn;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.MainActivity;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Customer feedback by e-mail (More → Feedback): Send is enabled once title and description are filled, and the
 * form hands the mail app a message with a metadata attachment; and the shake-to-report form, whose message goes to
 * the cloud-feedback stand-in.
 */
@RunWith(AppHost.Runner.class)
public class FeedbackTest {

    private final AppHost host = new AppHost();

    @Before
    public void startApp() throws Exception {
        host.start();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void sendingTheFormOpensTheMailAppWithTitleDescriptionAndMetadataFile() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_editText_title)).setText("Door lock");
        AppHost.idle();
        ActionMenuItemView send = activity.findViewById(R.id.action_send_feedback);
        assertFalse(send.getItemData().isEnabled());
        assertEquals(102, send.getItemData().getIcon().getAlpha());
        ((EditText) activity.findViewById(R.id.feedback_editText_description)).setText("Lock took two minutes");
        AppHost.idle();
        assertTrue(send.getItemData().isEnabled());
        assertEquals(255, send.getItemData().getIcon().getAlpha());

        send.performClick();
        AppHost.idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Android: "));
        assertEquals("Door lock\n\r\n\rLock took two minutes", mail.getStringExtra(Intent.EXTRA_TEXT));
        File attachment = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(attachment.getName().startsWith("MetaData "));
        assertTrue(attachment.length() > 0);
    }

    @Test
    public void aFormWithoutTitleSaysTheTitleIsMissing() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_editText_title)).setText("x");
        ((EditText) activity.findViewById(R.id.feedback_editText_title)).setText("");
        ((EditText) activity.findViewById(R.id.feedback_editText_description)).setText("Lock took two minutes");
        AppHost.idle();

        TextInputLayout title = activity.findViewById(R.id.feedback_textInputLayout_title);
        assertEquals(activity.getString(R.string.feedback_title_missing), title.getHint().toString());
    }

    @Test
    public void aShakeOpensTheFeedbackFormWhoseMessageAndAttachmentsReachTheCloudFeedbackService() throws Exception {
        Intent main = SignedIn.owner();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The shake-feedback toggle is on (the bundled remote-config default).
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();

        shake(sensors);
        AppHost.idle();
        View form = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DebugFeedbackView")).requireView();
        ((EditText) form.findViewById(R.id.feedback_dialog_editText_title)).setText("Map");
        ((EditText) form.findViewById(R.id.feedback_dialog_editText_description)).setText("The route preview is slow");
        AppHost.idle();
        form.findViewById(R.id.feedback_dialog_shareButton).performClick();
        for (int i = 0; i < 30 && host.feedback().attachments().size() < 2; i++) {
            AppHost.idle();
        }

        List<JsonObject> messages = host.feedback().messages();
        assertEquals(1, messages.size());
        JsonObject message = messages.get(0);
        assertEquals("Map", message.get("subject").getAsString());
        assertEquals("The route preview is slow", message.get("text").getAsString());
        assertEquals(SignedIn.EMAIL, message.get("externalUserId").getAsString());
        // the screenshot and the zipped logs, both on that message
        List<JsonObject> attachments = host.feedback().attachments();
        assertEquals(2, attachments.size());
        for (JsonObject attachment : attachments) {
            assertEquals(message.get("id").getAsString(), attachment.get("message").getAsString());
        }
    }

    /** Half a second of strong acceleration, sampled as the accelerometer reports it. */
    private static void shake(SensorManager sensors) {
        for (int i = 0; i < 12; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {20, 20, 20})
                    .setTimestamp(TimeUnit.MILLISECONDS.toNanos(40L * i))
                    .build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
    }
}
