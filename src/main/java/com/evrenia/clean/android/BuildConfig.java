package com.evrenia.clean.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
