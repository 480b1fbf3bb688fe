/*
 * Wraps string preference access and one-shot sound playback. Preferences use the context given at
 * construction, in private mode. Playback uses the context passed to each call. Each player is
 * stopped and released by its completion listener, and playSoundAndHide also hides the given view
 * at that point.
 */
package com.norretro.jigsaw;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;

public class AppHelper {
    private Context context;

    AppHelper(Context context) {
        this.context = context;
    }

    public String getPreference(String prefsName, String key) {

        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // An absent key comes back as the literal "no_value", never null.
        return prefs.getString(key, "no_value");
    }

    public void playSound(Context ctx, int id) {
        MediaPlayer mp = MediaPlayer.create(ctx, id);
        mp.start();
        mp.setOnCompletionListener(new StopOnCompletion(this));
    }

    public void playSoundAndHide(Context ctx, int id, ImageView view) {
        MediaPlayer mp = MediaPlayer.create(ctx, id);
        mp.start();
        mp.setOnCompletionListener(new HideViewOnCompletion(this, view));
    }

    public void setPreference(String prefsName, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

}
