package com.seltefen.base;

/**
 * The build's debug flag: true only in a debug build, false in a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
