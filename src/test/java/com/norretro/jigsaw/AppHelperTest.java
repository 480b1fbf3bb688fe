/*
 * Exercises AppHelper's preference and sound helpers on the Robolectric application context.
 * Preferences are read back by file name and key, giving no_value for a file that has no such
 * entry. Sounds run on ShadowMediaPlayer with a fixed 500 ms length; after the main looper runs
 * past that length, the view given to playSoundAndHide is invisible and both players have reached
 * END.
 */
package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void preferencesKeepValuesByNameAndKeyAndSoundsHideTheirViewAndAreReleasedWhenTheyEnd() {
        Application context = RuntimeEnvironment.getApplication();
        AppHelper helper = new AppHelper(context);
        assertEquals("no_value", helper.getPreference(JigsawApplication.prefsName, "child"));
        helper.setPreference(JigsawApplication.prefsName, "child", JigsawApplication.childName);
        assertEquals("baby", helper.getPreference(JigsawApplication.prefsName, "child"));
        assertEquals("no_value", helper.getPreference("other", "child"));

        // Every source reports a 500 ms duration with no preparation delay, so idling for 500 ms
        // plays each sound to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Collects players in creation order, so index 0 is the first sound played and index 1 the
        // second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ImageView view = new ImageView(context);
        helper.playSound(context, R.raw.a);
        helper.playSoundAndHide(context, R.raw.b, view);
        // The view stays visible while its sound plays and is hidden only on completion.
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }
}
