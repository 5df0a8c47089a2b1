package com.prireto.jaguar.feature.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import apphost.AppHost;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Customer feedback by e-mail (More → Feedback): the form hands the mail app a message with a metadata attachment. */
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
        ((EditText) activity.findViewById(R.id.feedback_editText_description)).setText("Lock took two minutes");
        AppHost.idle();

        shadowOf(activity).clickMenuItem(R.id.action_send_feedback);
        AppHost.idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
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
}
