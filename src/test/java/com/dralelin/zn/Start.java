/*
 * Launches the app from LoadingActivity against a freshly started StubServer, then follows at most
 * ten activity starts: each round idles the main looper in 100 ms steps, at most 100 times (about
 * 10 s), and builds whatever activity was started. When no start comes, the last screen is drawn
 * to target/start.png, and its visible texts, gathered depth-first by collect, are printed and
 * written to target/start.txt. The fixed 360×640 dp mdpi size and native graphics mode give the
 * drawn bitmap real pixels.
 */
package com.dralelin.zn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralelin.zn.Activity.LoadingActivity.LoadingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (README): the server stand-in, then the manifest's launcher, following each
 * screen it opens until one waits for the user; writes that screen's picture and texts to target/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        server.StubServer.startFresh();
        Activity screen = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The cap of 10 hops stops the run if screens keep starting each other.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The real 10 ms sleep lets work on other threads post back between clock steps.
                Thread.sleep(10);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) break;
            // The started intent names the class, and the activity is built with that intent so
            // its extras reach it.
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(c, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        // Sized to the laid-out decor view, 360×640 px at mdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder(screen.getClass().getSimpleName()).append('\n');
        collect(root, texts);
        System.out.print(texts);
        try (FileOutputStream out = new FileOutputStream(new File("target/start.txt"))) {
            // The texts are written as UTF-8, since screen texts contain Chinese.
            out.write(texts.toString().getBytes("UTF-8"));
        }
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing; buttons and edit fields count because they extend TextView.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
