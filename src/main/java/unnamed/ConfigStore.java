/*
 * Holds one SharedPreferences for the app, set by init and reached through getInstance.
 * getInstance returns null until init has run, which CoolApplication.onCreate does.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default SharedPreferences. The Application hands it the
 * app's Context once with init.
 */
public final class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        // Using the application Context keeps the stored instance from holding on to an Activity.
        // Calling init again replaces the instance.
        instance = new ConfigStore(context.getApplicationContext());
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
