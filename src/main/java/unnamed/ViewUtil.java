package unnamed;

import android.view.View;

public final class ViewUtil {
    /**
     * Measures the view unbounded, so its height is known before it is laid out.
     */
    public static int getViewHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
