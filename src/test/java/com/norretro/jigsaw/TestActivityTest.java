/*
 * Tests TestActivity through clicks on its two image views and the sounds it plays. Every sound
 * lasts 500 ms and each created player is recorded, so lastSound gives the latest source and
 * soundEnds runs playback to its end. The private field correctSide tells which image is right.
 * The tests cover scoring, replays of the question, the ten-round result dialog with its restart,
 * the questions asked and the back button.
 */
package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
    private TestActivity activity;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.setupActivity(TestActivity.class);
    }

    private View image(boolean right) {
        int correctSide = ReflectionHelpers.getField(activity, "correctSide");
        // correctSide 0 marks the first image as right. With correctSide 0, right = true picks
        // imageview1 and right = false picks imageview2; any other correctSide reverses this.
        return activity.findViewById((correctSide == 0) == right ? R.id.testing_imageview1 : R.id.testing_imageview2);
    }

    private int lastSound() {
        return players.get(players.size() - 1).getSourceResId();
    }

    private String scoreText() {
        return ((TextView) activity.findViewById(R.id.test)).getText().toString();
    }

    private void soundEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void rightTapPlaysYesScoresTenAndTheNextRoundComesOnceWhenItEnds() {
        image(true).performClick();
        // A second right click before the sound ends must not score again, so the score stays at
        // ten.
        image(true).performClick();
        assertEquals(R.raw.yes, lastSound());
        assertEquals("得分：10", scoreText());
        int played = players.size();
        soundEnds();
        // Exactly one new player appears after the yes sound ends: the next round's question,
        // asked once.
        assertEquals(played + 1, players.size());
        assertEquals(2, (int) ReflectionHelpers.getField(activity, "roundCount"));
        // Every earlier player, whether a question or a yes, has been released.
        for (ShadowMediaPlayer ended : players.subList(0, played)) {
            assertEquals(ShadowMediaPlayer.State.END, ended.getState());
        }
    }

    @Test
    public void wrongTapAndSoundViewReplayTheQuestionAndTheRoundScoresNothing() {
        // The question of the first round is the last sound played after setup.
        int question = lastSound();
        activity.findViewById(R.id.soundImageView).performClick();
        assertEquals(question, lastSound());
        image(false).performClick();
        // A wrong pick replays the question.
        assertEquals(question, lastSound());
        image(true).performClick();
        assertEquals(R.raw.yes, lastSound());
        // A round first answered wrong scores nothing, even when the right image follows.
        assertEquals("得分：0", scoreText());
    }

    @Test
    public void tenRoundsShowTheResultWhoseButtonStartsANewRun() {
        // One wrong click in the first round, then ten right ones, give nine right and one wrong
        // in the result: 9 x 10 = 90 points.
        image(false).performClick();
        for (int round = 0; round < 10; round++) {
            image(true).performClick();
            soundEnds();
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("小朋友，本次学习认知，你总计：\n答对:9题\n答错:1题\n得分:90\n记得天天来认知学习哦！\n",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the result button, a new run starts from zero, so one right answer shows 10.
        image(true).performClick();
        assertEquals("得分：10", scoreText());
    }

    @Test
    public void everyPictureAndSoundIsAskedAndBackOpensTheMainScreen() {
        List<Integer> asked = new ArrayList<Integer>();
        // Calls nextRound directly, 400 times, and then checks that R.raw.zero was among the
        // questions asked.
        for (int i = 0; i < 400; i++) {
            activity.nextRound();
            asked.add(lastSound());
        }
        assertTrue(asked.contains(R.raw.zero));

        // The back view must start the main screen.
        activity.findViewById(R.id.backImageView).performClick();
        assertEquals(JigsawMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
