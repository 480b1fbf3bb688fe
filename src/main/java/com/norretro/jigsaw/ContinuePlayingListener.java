/*
 * Negative button of the exit prompt: it only cancels the dialog, so play carries on.
 */
package com.norretro.jigsaw;

import android.content.DialogInterface;

class ContinuePlayingListener implements DialogInterface.OnClickListener {

  final ExitDialogHelper helper;

  ContinuePlayingListener(ExitDialogHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    dialog.cancel();
  }
}
