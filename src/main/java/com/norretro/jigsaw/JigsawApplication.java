/*
 * Application subclass holding public, non-final static defaults. Any code can overwrite them, and
 * they return to these values when the process restarts.
 */
package com.norretro.jigsaw;

import android.app.Application;

public class JigsawApplication extends Application {
	public static String prefsName = "jigsaw_kids";
	public static String childName = "baby";
    public static int launchCount = 0;
    public static String channelName = "anzhi";
    public static String configUrl = "http://127.0.0.1:8080/config";
}
