// Stand-in for the Ks ad SDK's ad slot description (ads are not rebuilt): the placeholder ad is the
// same for every slot, so it keeps nothing.
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder needShowMiniWindow(boolean show) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
