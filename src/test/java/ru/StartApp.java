/*
 * Demo test with no assertions. It starts StubServer, launches the app through AppTest's helpers
 * and prints the title, the centred details and the carousel names; the server is left running.
 */
package ru;

import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start example: prints what the masters screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTest.startServer();
        AppCompatActivity activity = AppTest.launch();
        System.out.println(activity.getSupportActionBar().getTitle() + "\nCentred: " + AppTest.centred(activity)
                + "\nCarousel: " + AppTest.carousel(activity));
    }
}
