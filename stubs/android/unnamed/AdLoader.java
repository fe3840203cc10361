// Stand-in for the app's rewarded-ad helper (ads are not rebuilt): show stands for a rewarded video
// watched to its end, requestAd for an ad request that completes.
package unnamed;

import android.app.Activity;

public class AdLoader {
    public static void show(Activity activity, AdInteractionCallback callback) {
        callback.onAdRewarded();
        callback.onAdClosed();
    }

    public static void requestAd(Activity activity, AdInteractionCallback callback) {
        callback.onComplete();
    }
}
