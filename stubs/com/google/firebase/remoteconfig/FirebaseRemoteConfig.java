// Stand-in for Firebase Remote Config (not served here). Its server is the properties file
// that the system property "remoteconfig.file" names; without one the fetch fails.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (Reader reader = new FileReader(System.getProperty("remoteconfig.file", ""))) {
            fetched.load(reader);
        } catch (IOException e) {
            return new Task<>(false);
        }
        active = fetched;
        return new Task<>(true);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key));
    }
}
