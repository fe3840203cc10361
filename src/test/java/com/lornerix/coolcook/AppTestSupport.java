package com.lornerix.coolcook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import comicapi.ComicApiServer;

/**
 * What the app's tests share: the comic API replacement, reached through the proxy settings, and
 * a finger on the screen.
 */
public abstract class AppTestSupport {
    protected static final ComicApiServer API;
    private static final Duration FRAME = Duration.ofMillis(16);

    static {
        try {
            API = ComicApiServer.startProxied();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @After
    public void apiUp() {
        API.down = false;
    }

    /**
     * Runs the main looper, where the API's answers arrive, a frame at a time until the condition
     * holds.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** How many requests the comic API has had for that path. */
    protected static long requestsTo(String path) {
        return API.requests.stream().filter(uri -> uri.contains(path + "?")).count();
    }

    /** Runs the main looper for a while, for checking that nothing more comes. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            Thread.sleep(10);
        }
    }

    /**
     * Scrolls the list to its very end, once its loaded images have settled its rows, then puts a
     * finger down on the refresh layout around it, moves it up over most of its height and lifts it.
     */
    protected static void pullUpAtEnd(RecyclerView list, View refreshLayout) throws InterruptedException {
        waitUntil(() -> {
            list.scrollBy(0, 100_000);
            return !list.canScrollVertically(1);
        });
        float x = refreshLayout.getWidth() / 2f;
        float height = refreshLayout.getHeight();
        touch(refreshLayout, new float[][]{{x, height * 0.8f}, {x, height * 0.5f}, {x, height * 0.2f}});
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
