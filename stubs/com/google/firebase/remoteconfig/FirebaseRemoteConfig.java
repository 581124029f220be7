package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not on Maven Central). The "server" is a
 * JSON values file named by the system property {@value #VALUES_FILE_PROPERTY} (default
 * {@value #DEFAULT_VALUES_FILE}, from the project directory): fetch() reads it on a background
 * thread, activate() makes the last fetched values the ones the getters return. Before the first
 * activate every string is "" and every long 0, as with no defaults set. Activated values are kept in
 * the app's files and are active again on the next start, as Firebase keeps them. Task listeners are
 * called on the main looper.
 */
public class FirebaseRemoteConfig {

    public static final String VALUES_FILE_PROPERTY = "remoteconfig.values";
    public static final String DEFAULT_VALUES_FILE = "stubs/remote_config_values.json";
    private static final String ACTIVATED_FILE = "frc_activated.json";

    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private Map<String, String> active = Collections.emptyMap();
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    // Firebase's default minimum fetch interval: 12 hours.
    private long minimumFetchIntervalInSeconds = 43200L;

    private FirebaseRemoteConfig() {
        File file = activatedFile();
        if (file != null && file.exists()) {
            try {
                active = readValues(file.getPath());
            } catch (IOException | RuntimeException e) {
                active = Collections.emptyMap();
            }
        }
    }

    private static File activatedFile() {
        FirebaseApp app = FirebaseApp.getInstance();
        return app == null ? null : new File(app.getApplicationContext().getFilesDir(), ACTIVATED_FILE);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            synchronized (this) {
                minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
            }
            source.setResult(null);
        });
        return source.getTask();
    }

    /** Fetches with the minimum interval of the config settings. */
    public Task<Void> fetch() {
        return fetchOlderThan(null);
    }

    /** Reads the values file again unless the values last fetched are younger than the interval. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetchOlderThan(minimumFetchIntervalInSeconds);
    }

    private Task<Void> fetchOlderThan(Long intervalSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                synchronized (this) {
                    long interval = intervalSeconds != null ? intervalSeconds : minimumFetchIntervalInSeconds;
                    long now = System.currentTimeMillis();
                    if (fetched == null || now - fetchedAtMillis >= interval * 1000L) {
                        fetched = readValues(System.getProperty(VALUES_FILE_PROPERTY, DEFAULT_VALUES_FILE));
                        fetchedAtMillis = now;
                    }
                }
                source.setResult(null);
            } catch (IOException | RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Makes the last fetched values active; the result tells whether anything new was activated. */
    public synchronized Task<Boolean> activate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        boolean changed = fetched != null && fetched != active;
        if (changed) {
            active = fetched;
            File file = activatedFile();
            if (file != null) {
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    new Gson().toJson(active, writer);
                } catch (IOException e) {
                    // not kept: the next start fetches again
                }
            }
        }
        source.setResult(changed);
        return source.getTask();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Every value is kept as text: strings as they are, objects and arrays as their JSON. */
    private static Map<String, String> readValues(String path) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            JsonObject values = JsonParser.parseReader(reader).getAsJsonObject();
            Map<String, String> result = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                JsonElement value = entry.getValue();
                if (!value.isJsonNull()) {
                    result.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return result;
        }
    }
}
