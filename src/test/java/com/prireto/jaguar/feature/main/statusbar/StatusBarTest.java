package com.prireto.jaguar.feature.main.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.CommonApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;
import com.prireto.jaguar.feature.pin.PinTarget;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The vehicle status bar on the home tab. */
@RunWith(AppHost.Runner.class)
public class StatusBarTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void theStatusBarTellsWhenTheVehicleWasLastContacted() throws Exception {
        host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        // Read from its own text view: the bar shows it or the range, by the screen the router last saw.
        TextView lastContacted = activity.findViewById(R.id.main_view_car_status_bar)
                .findViewById(R.id.statusBar_textView_contactedTimeAgo);
        assertEquals("Status bar homepage last contacted Time ago just now", lastContacted.getText().toString());
    }

    @Test
    public void theRemoteProgressBarIsDrawnInsideItsOwnLine() throws Exception {
        host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, SignedIn.owner()).setup().get();
        AppHost.idle();
        SignedIn.socketOpen();
        CommonApplicationComponent app = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        assertTrue(app.getPinRepository().checkPin(PinTarget.REMOTE_FEATURES, SignedIn.PIN)
                .timeout(20, TimeUnit.SECONDS).blockingFirst(false));
        app.getBeepAndFlashRepository().beepAndFlash();
        // The bar the status bar shows, which its layout puts below the content (so at a Y above 0).
        StatusBarRemoteProgressView bar = activity.findViewById(R.id.status_bar_remote_progress);
        if (!bar.isShown()) {
            bar = activity.findViewById(R.id.status_bar_asleep_remote_progress);
        }
        // Until the bar has grown, in steps shorter than its finish step, so it is caught before it resets.
        for (int i = 0; i < 600 && bar.getProgress() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        List<float[]> lines = new ArrayList<>();
        bar.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY});
            }
        });
        assertEquals(1, lines.size());
        float[] line = lines.get(0);
        assertTrue("line " + Arrays.toString(line) + " in a " + bar.getWidth() + "x" + bar.getHeight() + " view at y "
                + bar.getY() + ", progress " + bar.getProgress(),
                line[0] == 0 && line[2] > 0 && line[1] >= 0 && line[1] <= bar.getHeight() && line[3] == line[1]);
    }
}
