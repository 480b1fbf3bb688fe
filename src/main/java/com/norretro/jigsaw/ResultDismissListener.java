/*
 * OK button of the quiz result dialog: dismisses it, then calls nextRound, which starts round one
 * of a new quiz because roundCount was reset to zero.
 */
package com.norretro.jigsaw;

import android.content.DialogInterface;

class ResultDismissListener implements DialogInterface.OnClickListener {

  final TestActivity activity;

  ResultDismissListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    this.activity.nextRound();
  }
}
