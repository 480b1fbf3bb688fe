/*
 * When a sound ends, stops and releases the player first, then notifies the activity through
 * onSoundCompleted.
 */
package com.norretro.jigsaw;

import android.media.MediaPlayer;

class JigsawCompletionListener implements MediaPlayer.OnCompletionListener {

  final JigsawActivity activity;

  JigsawCompletionListener(JigsawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    mp.stop();
    mp.release();
    activity.onSoundCompleted();
  }
}
