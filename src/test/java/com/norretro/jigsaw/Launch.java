/*
 * Runs the app once under Robolectric as if started from the launcher, against a local
 * ConfigServer, and prints what came up. It finds the activity class through the package's launch
 * intent, builds it and waits for the config answer. It then prints the screen name, the text of
 * each child of the root layout, the config address it asked and whether the ad service was
 * started.
 */
package com.norretro.jigsaw;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.AdService;
import stubs.ConfigServer;

// 启动应用：mvn -q test -Dtest=Launch（Robolectric 是这里的手机）
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(0);
        JigsawApplication.configUrl = server.configUrl();
        // Gives every sound a 500 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norretro.jigsaw");
        // The class comes from the launch intent instead of being named here, so this runs
        // whichever screen the manifest marks as the launcher.
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        AbstractTemplateActivity activity =
                (AbstractTemplateActivity) Robolectric.buildActivity(screen, launcher).setup().get();
        // Reuses the bounded wait, so without a config answer it gives up after about ten seconds
        // and prints anyway.
        AbstractTemplateActivityTest.await(() -> activity.serverUrl != null);

        System.out.println("screen: " + screen.getSimpleName());
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Casts every child to TextView, so the first child of the content view must be a
            // group that holds only text views; buttons count, since Button extends TextView.
            System.out.println("shows: " + ((TextView) layout.getChildAt(i)).getText());
        }
        System.out.println("config asked: " + JigsawApplication.configUrl);
        System.out.println("ads switched on: " + (AdService.starts > 0));
        server.stop();
    }
}
