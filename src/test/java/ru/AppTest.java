/*
 * Robolectric end-to-end tests of the masters screen. Each test starts StubServer on the port of
 * the server_url resource, launches MainActivity and waits until the progress bar is gone. It then
 * checks the carousel, the centred master's details, the Instagram link and the move to the
 * categories screen. StartApp reuses the static helpers launch, settle, centred and carousel, and
 * ServiceInfoDialogTest reuses settle.
 */
package ru;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;

import ru.ui.adapter.MasterAdapter;
import ru.ui.servicesign.MastersFragment;
import ru.ui.servicesign.SubCategorysFragment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HttpServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test means that a test which stops it leaves the next test
        // unaffected.
        server = startServer();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, freeing the port for the next test's server.
        server.stop(0);
    }

    static HttpServer startServer() throws Exception {
        // The port is read from the same server_url resource that MainActivity passes to
        // RestRepository.init, so the app's request reaches this server.
        return StubServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    static AppCompatActivity launch() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop polls up to 500 times while the bar is visible. The real sleep lets Retrofit's
        // thread receive the reply, and settle lets the main looper deliver the posted result. If
        // the bar is still shown after the last try, the method returns anyway and the assertions
        // report it.
        for (int i = 0; i < 500 && activity.findViewById(R.id.progress_bar).isShown(); i++) {
            Thread.sleep(10);
            settle();
        }
        return activity;
    }

    public static void settle() {
        // Advances Robolectric's paused main looper by one second, running the posted tasks and
        // animations that fall due in that time, such as smooth scrolls and the carousel's snap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String centred(AppCompatActivity activity) {
        String shown = "";
        // Adds ';' after each of the name, profession and description texts, for example
        // "Дана;визажист;Макияж;".
        for (int id : new int[] {R.id.tv_master_name, R.id.tv_master_type, R.id.tv_master_desc}) shown += ((TextView) activity.findViewById(id)).getText() + ";";
        return shown;
    }

    static String carousel(AppCompatActivity activity) {
        MasterAdapter adapter = (MasterAdapter) ((RecyclerView) activity.findViewById(R.id.master_view)).getAdapter();
        String names = "";
        // Names are read from the adapter rather than from views, so items that are off screen
        // count too.
        for (int i = 0; i < adapter.getItemCount(); i++) names += adapter.getItem(i).getName() + ";";
        return names;
    }

    private BaseFragment screen() {
        // The screen is whichever fragment currently sits in the container, which is the top of
        // the back stack.
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void startShowsTheSalonsMastersByProfessionAndTheCentredOne() throws Exception {
        activity = launch();
        assertTrue(screen() instanceof MastersFragment);
        assertEquals("Мастера", activity.getSupportActionBar().getTitle());
        assertFalse(view(R.id.progress_bar).isShown());
        // The order follows StubServer's data for the configured salon. The first master starts
        // centred, and the Instagram button stays hidden for her.
        assertEquals("Дана;Жанна;Айгуль;", carousel(activity));
        assertEquals("Дана;визажист;Макияж;", centred(activity));
        assertFalse(view(R.id.btn_instagram).isShown());
    }

    @Test
    public void withNoServerTheBarHidesAndTheCarouselStaysEmpty() throws Exception {
        // Stopping the server before launch sends the request down the onFailure path, which gives
        // ERROR with no list, yet the bar must still hide.
        server.stop(0);
        activity = launch();
        assertFalse(view(R.id.progress_bar).isShown());
        assertEquals("", carousel(activity));
    }

    @Test
    public void aDragCentresTheNextMasterWhoseInstagramOpens() throws Exception {
        activity = launch();
        RecyclerView carousel = (RecyclerView) view(R.id.master_view);
        // Scrolls 200 px to the right. When scrolling stops, the carousel snaps the nearest item,
        // here position 1, to the middle.
        carousel.smoothScrollBy(200, 0);
        settle();
        View centred = carousel.findViewHolderForAdapterPosition(1).itemView;
        // The item is centred when left plus right equals the carousel's width, that is, when its
        // midpoint lies at width / 2, within 2 px.
        assertEquals(carousel.getWidth(), centred.getLeft() + centred.getRight(), 2.0);
        assertEquals("Жанна;Мастер маникюра;Маникюр;", centred(activity));
        assertTrue(view(R.id.btn_instagram).isShown());
        // Each of the three Instagram views must open the same ACTION_VIEW intent.
        // getNextStartedActivity removes the intent it returns, so each click is checked on its
        // own.
        for (int id : new int[] {R.id.btn_instagram, R.id.iv_instagram, R.id.tv_instagram}) {
            view(id).performClick();
            settle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW + " https://instagram.com/zhanna", intent.getAction() + " " + intent.getData());
        }
    }

    @Test
    public void nextAndACardBookTheirMasterWithNoServicesOnTheCategoriesScreen() throws Exception {
        activity = launch();
        BaseFragment masters = screen();
        // These edits to the masters screen's copy must not reach the next screen, which is
        // expected to see services as null and an empty selection.
        masters.appointmentData.setSevices(new ArrayList<>());
        masters.appointmentData.getSelectServices().add(null);
        view(R.id.btn_next).performClick();
        settle();
        assertTrue(screen() instanceof SubCategorysFragment);
        assertEquals("Категории услуг", activity.getSupportActionBar().getTitle());
        assertEquals("Дана", screen().appointmentData.getCurrentMaster().getName());
        assertNull(screen().appointmentData.getSevices());
        assertTrue(screen().appointmentData.getSelectServices().isEmpty());
        // Back pops the transaction, and the very same MastersFragment instance must show again,
        // so it was kept rather than recreated.
        activity.onBackPressed();
        settle();
        assertSame(masters, screen());
        ((RecyclerView) view(R.id.master_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertTrue(screen() instanceof SubCategorysFragment);
        assertEquals("Жанна", screen().appointmentData.getCurrentMaster().getName());
    }
}
