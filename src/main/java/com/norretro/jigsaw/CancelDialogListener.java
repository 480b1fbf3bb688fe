/*
 * Dialog button handler that cancels its dialog on any click, whichever button was pressed.
 */
package com.norretro.jigsaw;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

  final JigsawMainActivity activity;

  CancelDialogListener(JigsawMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
