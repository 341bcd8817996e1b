package com.quavolin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavolin.ui.SelectLanguage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the manifest's launcher activity, follows the screens it opens for a
 * few seconds and prints the one it reaches. A new install lands on SelectLanguage.
 */
public class StartTest extends AppTest {

    @Test
    public void newInstallReachesSelectLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The system property start.seconds sets how long to follow the screens, 4 s by default.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 4) * 1000;
        // Keep going while screens still start, or until the deadline, so starts made after a
        // delay are followed too.
        while (intent != null || System.currentTimeMillis() < end) {
            // A started intent with no component opens no screen here.
            if (intent != null && intent.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            }
            await(() -> true);
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("== Screen reached: " + screen.getClass().getName() + "\n" + screenText(screen));
        assertEquals(SelectLanguage.class, screen.getClass());
    }
}
