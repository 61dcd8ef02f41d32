package com.jalritix.ichart;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
