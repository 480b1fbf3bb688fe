/*
 * Completion callback that stops and releases a finished player, so each player serves exactly one
 * playback.
 */
package com.norretro.jigsaw;

import android.media.MediaPlayer;

class StopOnCompletion implements MediaPlayer.OnCompletionListener {

  final AppHelper helper;

  StopOnCompletion(AppHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    mp.stop();
    mp.release();
  }
}
