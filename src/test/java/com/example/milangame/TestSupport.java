package com.example.milangame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.stubs.GameServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Base of the tests: the game server stand-in, reset before each test, with the app pointed at it.
 */
public abstract class TestSupport {

    /** An HTTP error reply, and a successful one with a true status and no rows. */
    protected static final int HTTP_ERROR = 500;
    /**
     * Both message keys are empty. The rate test expects a toast with empty text after this reply.
     */
    protected static final String NO_ROWS = "{\"status\":true,\"message\":\"\",\"messgae\":\"\",\"result\":[]}";

    protected GameServer server;
    private MockWebServer front;
    /**
     * Concurrent because dispatch runs on MockWebServer threads while the test thread adds
     * answers.
     */
    private final Map<String, Supplier<MockResponse>> answers = new ConcurrentHashMap<>();

    @Before
    public void startServer() {
        server = GameServer.get();
        // The reset runs before every test, so balances and results never leak between tests.
        server.reset();
        // The URL is set again here, so a front from an earlier test is never used.
        API_Config.URL = server.url();
    }

    @After
    public void stopFront() throws IOException {
        // A front exists only in tests that called answer.
        if (front != null) front.shutdown();
    }

    /**
     * From now on, for screens built after this, the app's call of this name ("Login", ...) gets
     * this reply (an HTTP error code, or 200 with the JSON); every other call still reaches the
     * stand-in.
     */
    protected void answer(String call, int code, String json) {
        answer(call, code, json, 0);
    }

    /** As answer(call, code, json), with the reply held back for this many milliseconds. */
    protected void answer(String call, int code, String json, long delay) {
        answers.put(call, () -> new MockResponse().setResponseCode(code).setBody(json).setHeadersDelay(delay, TimeUnit.MILLISECONDS));
        // Only the first call starts the front. Later calls just add to the map, which dispatch
        // reads on every request.
        if (front != null) return;
        OkHttpClient client = new OkHttpClient();
        front = new MockWebServer();
        front.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on the last path segment, so "/api/Login" becomes "Login".
                Supplier<MockResponse> fixed = answers.get(request.getPath().replaceAll(".*/", ""));
                if (fixed != null) return fixed.get();
                String type = request.getHeader("Content-Type");
                // The path loses its leading slash before being joined to the base URL. The call
                // is always forwarded as a POST with the recorded body and Content-Type. Other
                // headers are not carried over, and the reply keeps only its code and body.
                Request forward = new Request.Builder().url(server.url() + request.getPath().substring(1))
                        .post(RequestBody.create(type == null ? null : MediaType.get(type), request.getBody().readByteArray())).build();
                try (Response reply = client.newCall(forward).execute()) {
                    return new MockResponse().setResponseCode(reply.code()).setBody(reply.body().string());
                } catch (IOException e) {
                    // This surfaces as a failed request in the front.
                    throw new UncheckedIOException(e);
                }
            }
        });
        try {
            front.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every call goes through the front from now on, including those with no fixed answer.
        API_Config.URL = "http://127.0.0.1:" + front.getPort() + "/";
    }

    /** Runs the main looper for a while, so that the replies to calls already made are handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // Runs the looper for a full second, whatever is pending.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds (the replies come back on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper runs before each check, so pending work is handled even when the
            // condition already holds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short sleep lets network threads post their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) {
        // equals is called on the expected text, so a missing toast (null) is simply not a match.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores a logged-in user as LoginActivity does. */
    public static void storeUser(String id, String name, String mobile) {
        PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());
        preferences.setUser_ID(id);
        preferences.setUser_Name(name);
        preferences.setMobile(mobile);
    }

    /** The activity this one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        // Each call takes the intent off Robolectric's queue. A second call returns the next one,
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Throws if the id is not in the activity's layout.
        view.performClick();
    }
}
