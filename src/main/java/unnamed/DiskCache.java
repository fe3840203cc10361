package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCache {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
