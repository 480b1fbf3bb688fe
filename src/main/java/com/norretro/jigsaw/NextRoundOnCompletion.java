/*
 * Completion callback for TestActivity sounds. It frees the player, then calls nextRound only when
 * autoNext was set. That call is what clears the activity's nextPending flag.
 */
package com.norretro.jigsaw;

import android.media.MediaPlayer;

class NextRoundOnCompletion implements MediaPlayer.OnCompletionListener {

  final TestActivity activity;
  final boolean autoNext;

  NextRoundOnCompletion(TestActivity activity, boolean autoNext) {
    this.activity = activity;
    this.autoNext = autoNext;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    mp.stop();
    mp.release();
    if (this.autoNext) {
      this.activity.nextRound();
    }
  }
}
