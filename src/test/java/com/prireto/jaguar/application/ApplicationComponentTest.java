package com.prireto.jaguar.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class ApplicationComponentTest {

    @Test
    public void theApplicationBuildsItsComponentAndEveryGetterReturnsAnObject() throws Exception {
        ApplicationComponent component = JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
        assertTrue(component instanceof DaggerApplicationComponent);
        List<String> empty = new ArrayList<>();
        for (Method getter : ApplicationComponent.class.getMethods()) {
            if (getter.getParameterCount() == 0 && getter.invoke(component) == null) {
                empty.add(getter.getName());
            }
        }
        assertEquals(new ArrayList<String>(), empty);
    }
}
