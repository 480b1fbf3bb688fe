package com.norretro.jigsaw;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
