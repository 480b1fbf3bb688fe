/*
 * Shows the confirm-exit prompt through one lazily created shared instance. Each showExitDialog
 * call builds and shows a fresh AlertDialog. Its positive button quits through
 * ConfirmExitListener, and its negative button just closes it through ContinuePlayingListener.
 */
package com.norretro.jigsaw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class ExitDialogHelper {
  private static ExitDialogHelper instance = null;

  public static ExitDialogHelper getInstance() {
    if (instance == null) {
      instance = new ExitDialogHelper();
    }
    return instance;
  }

  private static Dialog exitDialog;

  public void showExitDialog(Context context) {
    exitDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("离别提示");
    builder.setMessage("亲，真的要离别吗？舍不得你走啊！");
    builder.setPositiveButton("下次再见", new ConfirmExitListener(this, context));
    builder.setNegativeButton("再玩一会", new ContinuePlayingListener(this));
    final AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  /**
   * Acts only on the static exitDialog, a translucent Dialog made on each show call, which is a
   * separate object from the AlertDialog actually displayed.
   */
  public void dismissExitDialog() {
    if (exitDialog != null && exitDialog.isShowing()) {
      exitDialog.cancel();
    }
  }

}
