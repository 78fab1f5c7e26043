/*
 * Wraps the "config" SharedPreferences file behind a process-wide instance. Each put method writes
 * with apply and then tells every ConfigChangeListener, on the writing thread, which key now holds
 * which value. Reads go straight to the file's values with fixed defaults: null, false or 0.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.priretec.chat.MiApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's settings: one SharedPreferences file, and the listeners that are told which key
 * changed after each write.
 */
public class PreferenceStore {
    /**
     * Created on the first getInstance from MiApp.instance, so that must be set before any caller
     * uses the store.
     */
    private static PreferenceStore instance;

    private final SharedPreferences preferences;
    /**
     * Copy-on-write lets a listener add or remove listeners from inside onConfigurationChange. The
     * running notification loop keeps iterating the old snapshot.
     */
    private final List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore(MiApp.instance);
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a listener
        // reading this store sees the new value.
        preferences.edit().putString(key, value).apply();
        notifyChange(key, value);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        notifyChange(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Value comes before key here and in putLong, unlike putString and putBoolean.
     */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
        notifyChange(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
        notifyChange(key, value);
    }

    public void addListener(ConfigChangeListener listener) {
        // Null and repeat registrations are ignored, so each listener hears a write once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConfigChangeListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listener of every change to the underlying file (held weakly, as Android does). */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Runs synchronously, so a slow listener delays the put call that triggered it.
     */
    private <T> void notifyChange(String key, T value) {
        ChangeEvent<T> event = new ChangeEvent<>(key, value);
        for (ConfigChangeListener listener : listeners) {
            listener.onConfigurationChange(event);
        }
    }

    public interface ConfigChangeListener {
        void onConfigurationChange(ChangeEvent<?> event);
    }

    /** One write: the key and the value stored under it. */
    public static class ChangeEvent<T> {
        public final String key;
        public final T value;

        public ChangeEvent(String key, T value) {
            this.key = key;
            this.value = value;
        }

        public boolean has(String key) {
            // TextUtils.equals is null-safe: an event with a null key matches only a null key.
            return TextUtils.equals(this.key, key);
        }

        /** This write stores true under the key. */
        public boolean getBoolean(String key) {
            // An event for key "sound" with value true gives true for "sound". A stored string
            // "true" gives false, because only a Boolean TRUE matches.
            return has(key) && Boolean.TRUE.equals(value);
        }
    }
}
