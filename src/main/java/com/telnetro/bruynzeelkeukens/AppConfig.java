/*
 * Provides one eagerly created shared instance with hooks for adjusting an OkHttp client builder
 * and for application startup.
 */
package com.telnetro.bruynzeelkeukens;

import okhttp3.OkHttpClient;

public final class AppConfig {
    public static final AppConfig INSTANCE;

    private AppConfig() {

    }

    static {
        INSTANCE = new AppConfig();
    }

    public void configureClient(OkHttpClient.Builder builder) {
    }

    public void initialize(BRKApplication application) {
    }
}
