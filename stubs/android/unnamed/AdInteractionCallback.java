// Stand-in for the app's rewarded-ad helper's callback (ads are not rebuilt): every event does
// nothing until overridden.
package unnamed;

public class AdInteractionCallback {
    public void onAdRewarded() {
    }

    public void onAdClosed() {
    }

    public void onComplete() {
    }
}
