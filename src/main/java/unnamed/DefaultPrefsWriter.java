package unnamed;

/**
 * Writes the app's default string settings.
 */
public final class DefaultPrefsWriter {
    public static void write(String key, String value) {
        ConfigStore.getInstance().putString(key, value);
    }
}
