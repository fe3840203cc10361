package com.lornerix.coolcook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts the app as its host would: the launcher activity from the manifest, then each activity
 * that the shown one starts, printing every screen's shown text. Run with
 * {@code mvn -B test -Dtest=AppStart}. A tall screen, so the whole home feed shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = null;
            StringBuilder shown = new StringBuilder();
            // A screen runs until it starts another, or for ten seconds of its own time; what it
            // showed last before that is printed.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    shown.setLength(0);
                    appendShownText(activity.getWindow().getDecorView(), shown);
                }
            }
            System.out.print("== " + activity.getClass().getName() + "\n" + shown);
            intent = next;
        }
    }

    private static void appendShownText(View view, StringBuilder shown) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.append("   ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendShownText(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
