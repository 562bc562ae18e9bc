package com.quadalor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
