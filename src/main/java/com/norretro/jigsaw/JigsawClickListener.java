/*
 * Restart button handler: calls resetGame and then startGame on the owning jigsaw activity, in
 * that order.
 */
package com.norretro.jigsaw;

import android.view.View;

class JigsawClickListener implements View.OnClickListener {
    final JigsawActivity activity;

    JigsawClickListener(JigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetGame();
        activity.startGame();
    }
}
