package com.prireto.jaguar.feature.more.account.connectaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.application.JLRApplication;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** B1 connected accounts: the providers the user can link, linking one on its page and unlinking it. */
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
