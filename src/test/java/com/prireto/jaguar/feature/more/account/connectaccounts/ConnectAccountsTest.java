package com.prireto.jaguar.feature.more.account.connectaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.application.JLRApplication;
import java.time.Duration;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Connected accounts: the providers the user can link, linking one on its page and unlinking it. */
@RunWith(AppHost.Runner.class)
public class ConnectAccountsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static ConnectedAccountRepository accounts() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent().getConnectedAccountRepository();
    }

    private static ConnectedAccountProvider provider(String id) {
        for (ConnectedAccountProvider p : accounts().getProviders().blockingGet()) {
            if (p.getAccountId().equals(id)) return p;
        }
        throw new AssertionError("no provider " + id);
    }

    @Test
    public void theScreenListsTheProvidersTheOwnerCanConnect() throws Exception {
        host.start();
        SignedIn.owner();
        Activity screen = Robolectric.buildActivity(ConnectAccountsActivity.class).setup().get();
        AppHost.idle();
        AppHost.idle();
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Example Music"));
        // A "connected" and a "not connected" section, one provider in each (the list scrolls).
        RecyclerView list = screen.findViewById(R.id.connect_account_recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** The connected provider's row swiped away, as a finger does: the account is disconnected and listed as available. */
    @Test
    public void aConnectedAccountSwipedAwayIsDisconnected() throws Exception {
        host.start();
        SignedIn.owner();
        Activity screen = Robolectric.buildActivity(ConnectAccountsActivity.class).setup().get();
        AppHost.idle();
        RecyclerView list = screen.findViewById(R.id.connect_account_recycler_view);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("Example Music"));

        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float from = row.getWidth() * 0.9f;
        float to = row.getWidth() * 0.2f;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 176L, MotionEvent.ACTION_UP, to, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() != 3; i++) {
            AppHost.idle();
        }

        assertFalse(provider("esp-music").connected());
        // One "not connected" section with both providers.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The link opens the provider's page (in the app's web view); it ends on the success URL. */
    @Test
    public void aProviderLinkedOnItsPageShowsConnectedUntilDisconnected() throws Exception {
        host.start();
        SignedIn.owner();
        assertFalse(provider("esp-calendar").connected());

        ConnectedAccountLink link = accounts().getConnectedAccountLink("esp-calendar").blockingGet();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(link.getConnectURL()).build()).execute()) {
            assertTrue(page.request().url().toString(), page.request().url().toString().startsWith(link.getSuccessURL()));
        }
        assertTrue(provider("esp-calendar").connected());

        accounts().disconnectAccount("esp-calendar").blockingGet();
        assertFalse(provider("esp-calendar").connected());
    }
}
