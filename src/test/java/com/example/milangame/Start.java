/*
 * Runs the app end to end outside a test run. main starts JUnit on the nested App test. App builds
 * SplashActivity against GameServer and follows the intent it starts. It waits until the landing
 * screen's texts stop changing, prints them, and draws the decor view to a PNG. main passes the
 * screenshot path to the test through a system property, so the property is set before the run.
 * The exit code is 0 only when the test passes.
 */
package com.example.milangame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.milangame.Activity.SplashActivity;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.example.milangame.stubs.GameServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app under Robolectric against the game server stand-in. The splash routes,
 * then the screen it lands on is printed with its texts and drawn to start-screen.png in the build
 * folder. Run with: mvn -q test-compile exec:exec
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // the build folder holds test-classes, where this class was loaded from
        File dir = new File(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
        System.setProperty("start.screenshot", new File(dir, "start-screen.png").getPath());
        // Retrofit calls back on the main looper only on "Dalvik", as on a device
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Request.method runs only run() of App, under App's Robolectric runner with its graphics
        // and screen settings.
        Result result = new JUnitCore().run(Request.method(App.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // System.exit ends the JVM even if non-daemon threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw() paint real pixels, and the qualifiers fix the screen size the
     * screenshot gets.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public static class App {

        @Test
        public void run() throws Exception {
            API_Config.URL = GameServer.get().url();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Moves the main looper's clock 3 seconds ahead, so delayed splash routing runs; the
            // next started intent is the screen it chose.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent intent = shadowOf(splash).getNextStartedActivity();
            // Loads the class named in the intent, so whichever screen the splash chose is built
            // with that intent.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

            // the replies are in once the texts have stayed the same for 2 s
            View root = screen.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            // stable marks the last change, so the loop ends after 2 s without change or at 15 s
            // overall.
            long stable = System.currentTimeMillis(), end = stable + 15000;
            while (System.currentTimeMillis() - stable < 2000 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                // Idling delivers replies that have reached the main looper, and these may change
                // the texts.
                shadowOf(Looper.getMainLooper()).idle();
                List<String> now = new ArrayList<>();
                collectTexts(root, now);
                if (!now.equals(texts)) {
                    texts = now;
                    stable = System.currentTimeMillis();
                }
            }
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : texts) {
                System.out.println("  " + text);
            }

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing into the bitmap's canvas renders the whole view tree; PNG is lossless, so
            // the quality of 100 has no effect.
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.screenshot"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getPath());
        }

        private static void collectTexts(View view, List<String> texts) {
            // Hidden views and their children are skipped, and empty texts are left out.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
