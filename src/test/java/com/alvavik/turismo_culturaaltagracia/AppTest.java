/*
 * Robolectric tests of the app's screens, its greenDAO event store and its sign-in token handling.
 * A local HTTP server on port 8089 plays the login endpoint: it records each request's
 * Authorization header and answers with a fresh nanoTime token. The start helper idles the main
 * looper so that replies posted by the stub database arrive before the checks, and next asserts
 * which screen a tap launched. Counts and names come from the stub JSON tree.
 */
package com.alvavik.turismo_culturaaltagracia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.turismo_culturaaltagracia.dto.UserDTO;
import com.alvavik.turismo_culturaaltagracia.model.*;
import com.alvavik.turismo_culturaaltagracia.utils.WebviewActivty;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static HttpServer server;
    /**
     * Authorization header of the latest login, null when none was sent.
     */
    private static String authorization;

    // up before App.onCreate, on the port of R.string.base_url
    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/login", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Length 0 selects a chunked body, so the token's length need not be known up front.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(("{\"value\":\"" + System.nanoTime() + "\"}").getBytes());
            exchange.close();
        });
        server.start();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs callbacks posted during setup, such as the stub database's reply, before the views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen, shadowOf(intent).getIntentClass());
        return intent;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static EventDao eventDao() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getEventDao();
    }

    @Test
    public void storesAndListsEvents() {
        eventDao().insert(new Event(null, "Festival de Doma", "2027-01-09"));
        // unique throws if more than one row matches, so this relies on each test getting a fresh
        // database.
        assertEquals("2027-01-09", eventDao().queryBuilder().unique().getDate());
    }

    @Test
    public void signsInAndKeepsTheTokenFor25Days() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Waits for the first stored token; the login that produced it must have carried no
        // Authorization header.
        String first = awaitNewToken("");
        assertNull(authorization);
        // 25 days and 23 hours count as 25: the stored token goes out, with no login
        setTokenAge(25 * 24 + 23);
        // The login made through this interface must carry the stored first token.
        app.createApiInterface().login(new UserDTO()).execute();
        assertEquals(first, authorization);
        // At 26 days, which is 624 hours, the token is stale, and createApiInterface must fetch a
        // second one, awaited below.
        setTokenAge(26 * 24);
        app.createApiInterface();
        String second = awaitNewToken(first);
        // a failed login keeps the old token until the next getApiInterface
        server.stop(0);
        setTokenAge(26 * 24);
        // With the server down the login fails, yet an interface is still returned; the 500 ms
        // wait lets that attempt end before the token is checked.
        assertNotNull(app.createApiInterface());
        Thread.sleep(500);
        assertEquals(second, preferences().getString("AUTHORIZATION_TOKEN", ""));
        startServer();
        app.getApiInterface();
        awaitNewToken(second);
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", 0);
    }

    private static void setTokenAge(long hours) {
        // Backdates the stored token time by hours at 3,600,000 ms each, for example 623 hours for
        // 25 days and 23 hours; commit writes before returning.
        preferences().edit().putLong("DATE_AUTHORIZATION_TOKEN", System.currentTimeMillis() - hours * 3600000).commit();
    }

    private static String awaitNewToken(String old) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 s in all, while the stored token still equals
        // old, then fails if it never changed.
        for (int i = 0; i < 100 && old.equals(preferences().getString("AUTHORIZATION_TOKEN", "")); i++) Thread.sleep(50);
        assertNotEquals(old, preferences().getString("AUTHORIZATION_TOKEN", ""));
        return preferences().getString("AUTHORIZATION_TOKEN", "");
    }

    @Test
    public void agendaShowsEveryStoredEvent() {
        eventDao().insert(new Event(null, "Festival de Doma", "2027-01-09"));
        eventDao().insert(new Event(null, "Feria del Libro", "2027-02-14"));
        AgendaActivity activity = start(AgendaActivity.class, null);
        // getChildCount counts laid-out rows, so both events must fit on screen.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals("Agenda", text(activity.findViewById(R.id.toolbar), R.id.tvTitle));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MenuActivity menu = start(MenuActivity.class, null);
        // entries and screens pair by index; the agenda and tourist info entries both open the web
        // view.
        int[] entries = {R.id.tvMenuDondeDormir, R.id.tvMenuDondeComer, R.id.tvMenuQueHacer, R.id.tvMenuAgenda, R.id.tvMenuInfoTuristica};
        Class<?>[] screens = {DondeDormirActivity.class, DondeComerActivity.class, QueHacerActivity.class, WebviewActivty.class, WebviewActivty.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            next(menu, screens[i]);
        }
    }

    @Test
    public void lodgingCategoriesOpenTheirPlaces() {
        assertCategories(DondeDormirActivity.class, 10, 8, "Hoteles", DetalleCategoriaDondeDormirActivity.class);
    }

    @Test
    public void foodCategoriesOpenTheirPlaces() {
        assertCategories(DondeComerActivity.class, 7, 1, "Del Lúpulo", DetalleCategoriaDondeComerActivity.class);
    }

    /**
     * rows is the expected list size and row the position tapped; the tapped Category must reach
     * the detail screen under the Category extra.
     */
    private static void assertCategories(Class<? extends Activity> screen, int rows, int row, String name, Class<?> detail) {
        Activity activity = start(screen, null);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(rows, list.getCount());
        assertEquals(name, ((TextView) list.getAdapter().getView(row, null, list)).getText().toString());
        shadowOf(list).performItemClick(row);
        assertEquals(name, ((Category) next(activity, detail).getSerializableExtra("Category")).getName());
    }

    private static RecyclerView places(Class<? extends Activity> screen, long id, int count) {
        RecyclerView grid = start(screen, new Intent().putExtra("Category", new Category(id, ""))).findViewById(R.id.recyclerView);
        assertEquals(count, grid.getAdapter().getItemCount());
        return grid;
    }

    @Test
    public void lodgingPlacesShow() {
        assertEquals("Hotel Tajamar", text(places(DetalleCategoriaDondeDormirActivity.class, 1, 2).getChildAt(0), R.id.tvName));
    }

    @Test
    public void foodPlacesShow() {
        assertEquals("Birra del Virrey", text(places(DetalleCategoriaDondeComerActivity.class, 6, 3).getChildAt(2), R.id.tvName));
        // Category 7 has no places: the grid must come up empty.
        places(DetalleCategoriaDondeComerActivity.class, 7, 0);
    }

    private static Intent tapThingToDo() {
        QueHacerActivity activity = start(QueHacerActivity.class, null);
        // Three things to do in the stub tree; row 1 is Tajamar, checked below.
        assertEquals(3, activity.getListView().getCount());
        shadowOf(activity.getListView()).performItemClick(1);
        return next(activity, DetalleItemQueHacerActivity.class);
    }

    @Test
    public void thingsToDoOpenTheTappedItem() {
        assertEquals("Tajamar", ((ItemQueHacer) tapThingToDo().getParcelableExtra("item")).getName());
    }

    @Test
    public void thingToDoDetailRendersTheHtml() {
        // The tap's intent starts the detail screen, so the screen receives the parcelled item.
        View detail = start(DetalleItemQueHacerActivity.class, tapThingToDo()).getWindow().getDecorView();
        assertEquals("Dique de los jesuitas, con su Reloj.", text(detail, R.id.tvDescription));
        // Without an intent extra the detail screen must still open, with an empty name.
        assertEquals("", text(start(DetalleItemQueHacerActivity.class, null).getWindow().getDecorView(), R.id.tvName));
    }

    @Test
    public void webPageLoadsUnderItsTitle() {
        WebviewActivty activity = start(WebviewActivty.class, WebviewActivty.createIntent(RuntimeEnvironment.getApplication(), "https://a.example/", "Noticias"));
        assertEquals("Noticias", activity.getSupportActionBar().getTitle());
        // The WebView is the only child of the content view, since onCreate makes it the whole
        // content.
        assertEquals("https://a.example/", shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void upFinishesTheListWithTheSlide() {
        DondeComerActivity activity = start(DondeComerActivity.class, null);
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.anim_slide_to_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

}
