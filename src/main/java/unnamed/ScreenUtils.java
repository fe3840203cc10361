/*
 * Reports the display's full width and height in pixels, taken from the system resources rather
 * than from an Activity's window.
 */
package unnamed;

import android.content.res.Resources;

public final class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
