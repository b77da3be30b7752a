package com.telnetro.bruynzeelkeukens;

import c.y;

/**
 * Eager singleton: the private constructor leaves INSTANCE as the only instance.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE;

    private AppConfig() {

    }

    static {
        INSTANCE = new AppConfig();
    }

    public void configureClient(y.a_2 builder) {
    }

    public void initialize(BRKApplication application) {
    }
}
