package com.lornerix.coolcook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import comicapi.ComicApiServer;

/**
 * What the app's tests share: the comic API replacement, reached through the proxy settings, and
 * a finger on the screen.
 */
public abstract class AppTestSupport {
    protected static final ComicApiServer API;

    static {
        try {
            API = ComicApiServer.startProxied();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs the main looper, where the API's answers arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while, for checking that nothing more comes. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A finger put down on the view, moved up over most of its height, and lifted. */
    protected static void dragUp(View view) {
        float x = view.getWidth() / 2f;
        touch(view, new float[][]{{x, view.getHeight() * 0.8f}, {x, view.getHeight() * 0.5f}, {x, view.getHeight() * 0.2f}});
    }

    /** A finger put down on the view's middle and lifted. */
    protected static void tap(View view) {
        touch(view, new float[][]{{view.getWidth() / 2f, view.getHeight() / 2f}});
    }

    private static void touch(View view, float[][] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float[] point = points[Math.min(i, points.length - 1)];
            MotionEvent event = MotionEvent.obtain(down, down + 20L * i, action, point[0], point[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
