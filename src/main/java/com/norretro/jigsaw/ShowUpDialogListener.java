/*
 * Dialog button handler whose click calls the static AbstractTemplateActivity.showUp, whichever
 * button was pressed.
 */
package com.norretro.jigsaw;

import android.content.DialogInterface;

class ShowUpDialogListener implements DialogInterface.OnClickListener {

  final JigsawActivity activity;

  ShowUpDialogListener(JigsawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AbstractTemplateActivity.showUp();
  }
}
