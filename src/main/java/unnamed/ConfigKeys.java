/*
 * Names shared between screens and settings. The comic id and category id travel as String extras,
 * and the chapter list and tapped index go to the reader. PREVIEW_OPENED is stored as a boolean in
 * the default preferences once the reader opens.
 */
package unnamed;

/**
 * Keys of the app's settings and of the extras passed between its screens.
 */
public final class ConfigKeys {
    public static final String EXTRA_COMIC_ID = "extra_comic_id";
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";
    public static final String CHAPTER_LIST = "chapter_list";
    public static final String CHAPTER_INDEX = "chapter_index";
    public static final String PREVIEW_OPENED = "preview_opened";
    public static final String LAUNCH_COUNT = "launch_count";
    public static final String FIRST_LAUNCH = "first_launch";
    public static final String AD_INTERVAL = "ad_interval";
    public static final String REWARD_THRESHOLD = "reward_threshold";
    public static final String WATCH_COUNT = "watch_count";
}
