package com.norretro.jigsaw;

import android.app.Application;

public class JigsawApplication extends Application {
	public static String prefsName = "jigsaw_kids";
	public static String childName = "baby";
    public static int launchCount = 0;
    public static String channelName = "anzhi";
}
