package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loading, on Glide.
 */
public final class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
