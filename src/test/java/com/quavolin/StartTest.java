package com.quavolin;

import android.app.Activity;

import com.quavolin.ui.SelectLanguage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/**
 * The start: launches the manifest's launcher activity, follows the screens it opens for a few
 * seconds and prints the one it reaches. A new install lands on SelectLanguage.
 */
public class StartTest extends AppTest {

    @Test
    public void newInstallReachesSelectLanguage() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        SelectLanguage screen = next(SelectLanguage.class);
        runFor(3000);
        String text = screenText(screen);
        System.out.println("== Screen reached: " + screen.getClass().getName() + "\n" + text);
        assertTrue(splash.isFinishing());
        assertTrue(text, text.contains("English"));
    }
}
