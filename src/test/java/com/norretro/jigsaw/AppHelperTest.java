package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void preferencesKeepValuesByNameAndKeyAndSoundsHideTheirViewWhenTheyEnd() {
        Application context = RuntimeEnvironment.getApplication();
        AppHelper helper = new AppHelper(context);
        assertEquals("no_value", helper.getPreference(JigsawApplication.prefsName, "child"));
        helper.setPreference(JigsawApplication.prefsName, "child", JigsawApplication.childName);
        assertEquals("baby", helper.getPreference(JigsawApplication.prefsName, "child"));
        assertEquals("no_value", helper.getPreference("other", "child"));

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ImageView view = new ImageView(context);
        helper.playSound(context, R.raw.a);
        helper.playSoundAndHide(context, R.raw.b, view);
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
