/*
 * Completion callback that stops and releases the finished player, then hides the given view if
 * one was supplied. INVISIBLE keeps the view's layout space.
 */
package com.norretro.jigsaw;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

class HideViewOnCompletion implements MediaPlayer.OnCompletionListener {

  final AppHelper helper;
  final ImageView view;

  HideViewOnCompletion(AppHelper helper, ImageView view) {
    this.helper = helper;
    this.view = view;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    mp.stop();
    mp.release();
    if (this.view != null) {
      this.view.setVisibility(View.INVISIBLE);
    }
  }
}
