/*
 * Polls a condition for up to 10 seconds. Each round first idles the main looper, so posted
 * callbacks and main-thread EventBus deliveries run, and the test fails on timeout.
 */
package com.dralelin.zn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a reply from the server stand-in has been handled. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
