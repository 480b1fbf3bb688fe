/*
 * Positive button of the exit prompt: cancels the dialog if present, then calls quitApp on the
 * context. A context that is not an AbstractTemplateActivity makes the cast throw.
 */
package com.norretro.jigsaw;

import android.content.Context;
import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {

  final ExitDialogHelper helper;
  final Context context;

  ConfirmExitListener(ExitDialogHelper helper, Context context) {
    this.helper = helper;
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    if (dialog != null) {
      dialog.cancel();
    }
    ((AbstractTemplateActivity) context).quitApp();
  }
}
