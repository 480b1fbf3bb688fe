/*
 * Jigsaw game screen. onCreate wires up the board, the score line and the restart button, loads
 * the saved score through ScoreManager and deals a random picture. The board reports every swap
 * through onProgress. Once all nine pieces are in place a sound plays, and only when it ends does
 * onSoundCompleted add ten points, refresh the score line and open a dialog whose button goes to
 * ShowUpDialogListener.
 */
package com.norretro.jigsaw;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

public class JigsawActivity extends AbstractTemplateActivity implements ProgressListener {

    // 与学习认知相同的 36 张图片
    private static final int[] PICTURE_IDS = {
            R.drawable.aa, R.drawable.bb, R.drawable.cc, R.drawable.dd, R.drawable.ee, R.drawable.ff,
            R.drawable.gg, R.drawable.hh, R.drawable.ii, R.drawable.jj, R.drawable.kk, R.drawable.ll,
            R.drawable.mm, R.drawable.nn, R.drawable.oo, R.drawable.pp, R.drawable.qq, R.drawable.rr,
            R.drawable.ss, R.drawable.tt, R.drawable.uu, R.drawable.vv, R.drawable.ww, R.drawable.xx,
            R.drawable.yy, R.drawable.zz, R.drawable.one_test, R.drawable.two_test, R.drawable.three_test,
            R.drawable.four_test, R.drawable.five_test, R.drawable.six_test, R.drawable.seven_test,
            R.drawable.eight_test, R.drawable.nine_test, R.drawable.zero_test};

    private JigsawBoard board;
    private TextView scoreText;
    private ScoreManager scoreManager;

    // 开始新的一局
    void startGame() {
        // Math.random is in [0, 1), so the index runs from 0 to 35 and never reaches the length;
        // for example, 0.5 gives 18.
        int pictureId = PICTURE_IDS[(int) (Math.random() * PICTURE_IDS.length)];
        board.deal(BitmapFactory.decodeResource(getResources(), pictureId));
    }

    void resetGame() {
        board.clear();
    }

    @Override
    public void onProgress(int placed) {
        // True only on the swap that completes the picture, when placed reaches 3 x 3 = 9. The
        // board then ignores taps, so this cannot fire again until the next deal.
        if (placed == JigsawBoard.SIZE * JigsawBoard.SIZE) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.yes);
            mp.start();
            // The points are granted only when playback completes, not when the picture is solved.
            mp.setOnCompletionListener(new JigsawCompletionListener(this));
        }
    }

    // 拼好后加分
    void onSoundCompleted() {
        // Depends on scoreManager having been attached in onCreate.
        scoreManager.addScore(10);
        showScore();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("拼图成功");
        builder.setMessage("小朋友，你真棒！\n" + "总分:" + scoreManager.getTotalScore() + "\n"
                + scoreManager.getLevelName());
        builder.setPositiveButton("确定", new ShowUpDialogListener(this));
        builder.create().show();
    }

    private void showScore() {
        scoreText.setText("总分:" + scoreManager.getTotalScore() + "  " + scoreManager.getLevelName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jigsaw);

        board = findViewById(R.id.board);
        // The board calls this listener without a null check, so it must be set before any tap.
        board.listener = this;
        scoreText = findViewById(R.id.scoreText);
        findViewById(R.id.restartButton).setOnClickListener(new JigsawClickListener(this));

        scoreManager = new ScoreManager();
        // attach must come before showScore, which reads the total and the level name.
        scoreManager.attach(this);
        showScore();

        // Deals only after setContentView and findViewById, because deal reads the board's layout
        // width; addbar comes last so the banner lies over the finished layout.
        startGame();

        addbar();
    }
}
