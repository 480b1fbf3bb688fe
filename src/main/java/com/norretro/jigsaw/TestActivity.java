/*
 * Runs a ten-round listen-and-pick quiz. Each round shows two different pictures and plays the
 * sound paired with one of them, and a tap on the matching picture is correct. nextRound draws the
 * pair and chooses correctSide. onClick judges taps and plays feedback through playSound. A
 * correct tap's sound ends in NextRoundOnCompletion, which calls nextRound again. The answered and
 * nextPending flags keep each round to at most 10 points and a single advance. After ten rounds a
 * result dialog reports the tally and the counters reset.
 */
package com.norretro.jigsaw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TestActivity extends AbstractTemplateActivity implements View.OnClickListener {

    private ImageView leftImage;
    private ImageView rightImage;
    private ImageView soundImage;
    private ImageView backImage;

    private TextView scoreText;

    /**
     * These are parallel arrays sized to 36 in onCreate: pictureIds[k] and soundIds[k] form one
     * pair.
     */
    private int[] pictureIds;
    private int[] soundIds;

    /**
     * Sound of the current question; it is replayed by the sound button and after a wrong tap.
     */
    private int currentSoundId;

    /**
     * Grows by 10 for each round whose first tap was correct, so score / 10 counts the right
     * answers.
     */
    private int score;
    private int roundCount;
    private final int maxRounds = 10;

    /**
     * True while the current round can still earn points; the first tap on either picture clears
     * it.
     */
    private boolean answered;
    /**
     * True from the moment a correct-answer sound starts until nextRound runs.
     */
    private boolean nextPending;
    /**
     * 0 when the left picture matches the played sound, 1 when the right one does.
     */
    private int correctSide;

    // 加载图片和声音资源
    private void loadResourceIds() {

        // Both arrays are filled in the same order, which is the index pairing nextRound relies
        // on. Both must already have 36 slots.
        pictureIds[0] = R.drawable.aa;
        pictureIds[1] = R.drawable.bb;
        pictureIds[2] = R.drawable.cc;
        pictureIds[3] = R.drawable.dd;
        pictureIds[4] = R.drawable.ee;
        pictureIds[5] = R.drawable.ff;

        pictureIds[6] = R.drawable.gg;
        pictureIds[7] = R.drawable.hh;
        pictureIds[8] = R.drawable.ii;
        pictureIds[9] = R.drawable.jj;
        pictureIds[10] = R.drawable.kk;
        pictureIds[11] = R.drawable.ll;

        pictureIds[12] = R.drawable.mm;
        pictureIds[13] = R.drawable.nn;
        pictureIds[14] = R.drawable.oo;
        pictureIds[15] = R.drawable.pp;
        pictureIds[16] = R.drawable.qq;
        pictureIds[17] = R.drawable.rr;

        pictureIds[18] = R.drawable.ss;
        pictureIds[19] = R.drawable.tt;
        pictureIds[20] = R.drawable.uu;
        pictureIds[21] = R.drawable.vv;
        pictureIds[22] = R.drawable.ww;
        pictureIds[23] = R.drawable.xx;

        pictureIds[24] = R.drawable.yy;
        pictureIds[25] = R.drawable.zz;

        pictureIds[26] = R.drawable.one_test;
        pictureIds[27] = R.drawable.two_test;
        pictureIds[28] = R.drawable.three_test;
        pictureIds[29] = R.drawable.four_test;
        pictureIds[30] = R.drawable.five_test;

        pictureIds[31] = R.drawable.six_test;
        pictureIds[32] = R.drawable.seven_test;
        pictureIds[33] = R.drawable.eight_test;
        pictureIds[34] = R.drawable.nine_test;
        pictureIds[35] = R.drawable.zero_test;


        soundIds[0] = R.raw.a;
        soundIds[1] = R.raw.b;
        soundIds[2] = R.raw.c;
        soundIds[3] = R.raw.d;
        soundIds[4] = R.raw.e;
        soundIds[5] = R.raw.f;

        soundIds[6] = R.raw.g;
        soundIds[7] = R.raw.h;
        soundIds[8] = R.raw.i;
        soundIds[9] = R.raw.j;
        soundIds[10] = R.raw.k;
        soundIds[11] = R.raw.l;

        soundIds[12] = R.raw.m;
        soundIds[13] = R.raw.n;
        soundIds[14] = R.raw.o;
        soundIds[15] = R.raw.p;
        soundIds[16] = R.raw.q;
        soundIds[17] = R.raw.r;

        soundIds[18] = R.raw.s;
        soundIds[19] = R.raw.t;
        soundIds[20] = R.raw.u;
        soundIds[21] = R.raw.v;
        soundIds[22] = R.raw.w;
        soundIds[23] = R.raw.x;

        soundIds[24] = R.raw.y;
        soundIds[25] = R.raw.z;

        soundIds[26] = R.raw.one;
        soundIds[27] = R.raw.two;
        soundIds[28] = R.raw.three;
        soundIds[29] = R.raw.four;
        soundIds[30] = R.raw.five;

        soundIds[31] = R.raw.six;
        soundIds[32] = R.raw.seven;
        soundIds[33] = R.raw.eight;
        soundIds[34] = R.raw.nine;
        soundIds[35] = R.raw.zero;
    }

    // 加分
    private void addScore(int points) {
        score += points;
        // Clamps at zero, so the score shown never goes negative.
        if (score < 0) {
            score = 0;
        }
        // Loads the level string first, then appends the number; for example, a score of 30 shows
        // that string followed by 30.
        scoreText.setText(R.string.level);
        scoreText.setText(scoreText.getText().toString() + score);
    }

    // 切换下一题
    final void nextRound() {
        // Clearing this lets the next correct tap schedule an advance again.
        nextPending = false;
        roundCount++;

        // roundCount starts at 0, so rounds 1–10 are played and the eleventh call shows results
        // instead. The dialog text reads score before it is zeroed here.
        if (roundCount > maxRounds) {
            showResultDialog();
            roundCount = 0;
            score = 0;
            return;
        }

        // Math.random() lies in [0, 1), so the cast gives 0–35, a valid index into both arrays;
        // 0.5, for example, gives 18.
        int correctIndex = (int) (Math.random() * 36);

        int wrongIndex;
        // 确定另一张随机牌，并确保与出题的牌不一样
        do {
            wrongIndex = (int) (Math.random() * 36);
        } while (correctIndex == wrongIndex);

        // The left image always shows correctIndex and the right always shows wrongIndex. Which
        // one is the answer depends only on the sound chosen below.
        leftImage.setBackgroundResource(pictureIds[correctIndex]);
        rightImage.setBackgroundResource(pictureIds[wrongIndex]);

        // 是否出题的声音在左侧还是右侧
        correctSide = (int) (Math.random() * 2);

        // For example, correctSide 1 plays wrongIndex's sound, which makes the right picture the
        // one to tap.
        if (correctSide == 0) {
            currentSoundId = soundIds[correctIndex];
        } else {
            currentSoundId = soundIds[wrongIndex];
        }

        // autoNext is false so the question prompt does not advance the round when it ends.
        // Setting answered afterwards opens this round for points.
        playSound(this, currentSoundId, false);
        answered = true;
    }

    private void showResultDialog() {

        showUp();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("学习认知结果");
        // Each first-try correct round adds exactly 10 points. For example, a score of 70 reports
        // 7 right and 3 wrong.
        builder.setMessage(
                "小朋友，本次学习认知，你总计：\n" + "答对:" + score / 10 + "题\n" + "答错:"
                        + (maxRounds - score / 10) + "题\n" + "得分:" + score + "\n" + "记得天天来认知学习哦！\n");
        builder.setPositiveButton("确定", new ResultDismissListener(this));
        builder.create().show();

    }

    /**
     * With autoNext true, the end of the sound advances the round. nextPending then blocks further
     * advancing sounds until that happens, so rapid repeated correct taps advance only once. With
     * autoNext false, the sound just plays. In both cases NextRoundOnCompletion releases the
     * player.
     */
    public void playSound(Context context, int soundId, boolean autoNext) {
        // 答对的声音还没放完时，不再安排下一题
        if (autoNext) {
            if (nextPending) {
                return;
            }
            nextPending = true;
        }
        MediaPlayer mp = MediaPlayer.create(context, soundId);
        mp.start();
        mp.setOnCompletionListener(new NextRoundOnCompletion(this, autoNext));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.testing_imageview1:
                if (correctSide == 0) {
                    // The success sound advances the round when it finishes. Points are added only
                    // if this is the round's first tap, so a correct tap after a wrong one earns
                    // nothing.
                    playSound(this, R.raw.yes, true);
                    if (answered) {
                        answered = false;
                        addScore(10);
                    }
                } else {
                    // A wrong tap replays the question and forfeits this round's points, but the
                    // round stays open until a correct tap.
                    playSound(this, currentSoundId, false);
                    answered = false;
                }
                break;
            case R.id.testing_imageview2:
                // Same handling as the left image, for correctSide 1.
                if (correctSide == 1) {
                    playSound(this, R.raw.yes, true);
                    if (answered) {
                        answered = false;
                        addScore(10);
                    }
                } else {
                    playSound(this, currentSoundId, false);
                    answered = false;
                }
                break;
            case R.id.soundImageView:
                playSound(this, currentSoundId, false);
                break;
            case R.id.backImageView:
                this.startActivity(new Intent(this, JigsawMainActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.testing);

        leftImage = findViewById(R.id.testing_imageview1);
        rightImage = findViewById(R.id.testing_imageview2);
        soundImage = findViewById(R.id.soundImageView);
        backImage = findViewById(R.id.backImageView);
        scoreText = findViewById(R.id.test);

        // Both arrays must exist before loadResourceIds fills them.
        pictureIds = new int[36];
        soundIds = new int[36];

        currentSoundId = R.raw.a;

        loadResourceIds();

        // Starts round one and plays its sound immediately, before the click listeners are
        // attached.
        nextRound();
        answered = true;

        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        soundImage.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // With score at 0, this call only renders the initial score text.
        addScore(0);

        addbar();
    }
}
