/*
 * Home screen with three buttons: one opens the jigsaw game, one opens TestActivity, and one shows
 * the saved total and level in a dialog. Back opens an exit confirmation through ExitDialogHelper
 * instead of leaving at once.
 */
package com.norretro.jigsaw;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class JigsawMainActivity extends AbstractTemplateActivity implements View.OnClickListener {

    private ScoreManager scoreManager;

    @Override
    public void onClick(View view) {
        // Any id not listed falls through and does nothing.
        switch (view.getId()) {
            case R.id.jigsawButton:
                startActivity(new Intent(this, JigsawActivity.class));
                break;
            case R.id.testButton:
                startActivity(new Intent(this, TestActivity.class));
                break;
            case R.id.levelButton:
                showLevelDialog();
                break;
        }
    }

    private void showLevelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("我的级别");
        // Relies on the scoreManager attached in onCreate.
        builder.setMessage("总分:" + scoreManager.getTotalScore() + "\n" + scoreManager.getLevelName());
        builder.setPositiveButton("确定", new CancelDialogListener(this));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back alone never closes this screen; the buttons
        // of the exit dialog decide.
        ExitDialogHelper.getInstance().showExitDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        scoreManager = new ScoreManager();
        scoreManager.attach(this);

        findViewById(R.id.jigsawButton).setOnClickListener(this);
        findViewById(R.id.testButton).setOnClickListener(this);
        findViewById(R.id.levelButton).setOnClickListener(this);

        addbar();
    }
}
