package com.prireto.jaguar.feature.main.sendtocar.search;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import apphost.AppHost;
import apphost.SignedIn;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Send to car's search: a tap on the sheet's search bar opens it, and typed text lists suggestions. */
@RunWith(AppHost.Runner.class)
public class SearchSuggestionsTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    @Test
    public void typingANameListsThePlacesSuggestedForIt() throws Exception {
        host.start();
        android.content.Intent main = SignedIn.owner();
        JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getMapProvidersRepository().setDebugMapProvider(MapProviders.HERE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        home.findViewById(R.id.bottomBar_bottomBarItem_sendToCar).performClick();
        AppHost.idle();
        home.findViewById(R.id.recentsAndFavourites_dummyClickView).performClick();
        AppHost.idle();
        View search = home.findViewById(R.id.searchRootView);
        ((EditText) search.findViewById(R.id.searchBar_textField)).setText("Coventry");
        View suggestions = search.findViewById(R.id.search_recyclerView);
        for (int i = 0; i < 10 && AppHost.texts(suggestions).isEmpty(); i++) {
            AppHost.idle();
        }
        assertTrue(suggestions.isShown());
        List<String> shown = AppHost.texts(suggestions);
        assertTrue(shown.toString(), !shown.isEmpty() && shown.stream().allMatch(t -> t.contains("COVENTRY")));
    }
}
