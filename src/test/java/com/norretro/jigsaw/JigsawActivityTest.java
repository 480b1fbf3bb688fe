/*
 * Drives the jigsaw screen through real touch events on its board. Setup gives every sound a 500
 * ms length and records each created player, so tests can read the latest source and run the main
 * looper until playback ends. The tests cover the first deal and a swap; solving the board and the
 * scoring, dialog, ad popup and restart that follow; that all 36 pictures and their slices differ;
 * and the level bounds of ScoreManager.
 */
package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import stubs.AdService;

@RunWith(RobolectricTestRunner.class)
public class JigsawActivityTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
    private JigsawActivity activity;
    private JigsawBoard board;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Players are appended in creation order, so the last one belongs to the most recent
        // sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.setupActivity(JigsawActivity.class);
        board = activity.findViewById(R.id.board);
    }

    // 点击第 row 行第 column 列，返回原来在那里的一块
    private JigsawPiece tap(int row, int column) {
        JigsawPiece tapped = null;
        for (JigsawPiece piece : board.pieces) {
            if (piece.row == row && piece.column == column) {
                tapped = piece;
            }
        }
        // Touches the centre of the cell: with a side of 100, row 2, column 1 is touched at x 150,
        // y 250.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                column * tapped.width + tapped.width / 2, row * tapped.height + tapped.height / 2, 0));
        return tapped;
    }

    private void assertShuffledNine() {
        Set<Integer> places = new HashSet<Integer>();
        for (JigsawPiece piece : board.pieces) {
            // Encodes each cell as row * 3 + column, from 0 to 8, so nine distinct values mean
            // every cell holds exactly one piece.
            places.add(piece.row * 3 + piece.column);
        }
        assertEquals(9, places.size());
        // The shuffle loop in deal guarantees that at least one piece is out of place.
        assertNotEquals(9, board.placedCount());
    }

    @Test
    public void startDealsNineShuffledPiecesAndTwoTapsSwapThem() {
        assertShuffledNine();
        int[] reported = {-1};
        // Replaces the activity as listener, so the reported count can be checked without starting
        // the win path.
        board.listener = placed -> reported[0] = placed;
        JigsawPiece first = tap(0, 0);
        // Cells (0,0) and (2,1) are swapped, so each piece ends where the other started.
        JigsawPiece second = tap(2, 1);
        assertEquals(2, first.row);
        assertEquals(1, first.column);
        assertEquals(0, second.row);
        assertEquals(0, second.column);
        assertEquals(board.placedCount(), reported[0]);
    }

    @Test
    public void solvingPlaysYesAndItsEndAddsTenPointsThenRestartDealsAgain() {
        // Fills cells 0 to 8 in order. For each cell, the piece that belongs there is swapped in
        // from wherever it lies, by tapping the cell first and then the piece's cell. Cells
        // already filled are never touched again, so after nine passes every piece is home.
        for (int place = 0; place < 9; place++) {
            for (JigsawPiece piece : new ArrayList<JigsawPiece>(board.pieces)) {
                if (piece.targetRow * 3 + piece.targetColumn == place && piece.row * 3 + piece.column != place) {
                    int row = piece.row;
                    int column = piece.column;
                    tap(place / 3, place % 3);
                    tap(row, column);
                }
            }
        }
        assertEquals(9, board.placedCount());
        // The winning swap starts the yes sound.
        assertEquals(R.raw.yes, players.get(players.size() - 1).getSourceResId());

        // Running playback to its end fires the completion listener, which adds the points and
        // shows the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
        // A fresh ScoreManager reads the stored total back, showing that the ten points were saved
        // and not only held in memory.
        ScoreManager kept = new ScoreManager();
        kept.attach(RuntimeEnvironment.getApplication());
        assertEquals(10, kept.getTotalScore());
        assertEquals("总分:10  拼图级别：幼儿园", ((TextView) activity.findViewById(R.id.scoreText)).getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("小朋友，你真棒！\n总分:10\n拼图级别：幼儿园", shadowOf(dialog).getMessage().toString());
        int popups = AdService.popups;
        // The positive button must raise exactly one more ad popup.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(popups + 1, AdService.popups);

        // Keeping the old piece object shows that restart built new pieces rather than reshuffling
        // the old ones.
        JigsawPiece solved = board.pieces.get(0);
        activity.findViewById(R.id.restartButton).performClick();
        assertShuffledNine();
        assertNotSame(solved, board.pieces.get(0));
    }

    /**
     * Turns a bitmap into a string of its ARGB pixel values, so images can be compared by content
     * in a set.
     */
    private static String pixels(Bitmap bitmap) {
        int[] colors = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(colors, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.toString(colors);
    }

    // 36 张图各不相同，每张切出的九块也各不相同，小朋友才分得清
    @Test
    public void everyPictureAndEveryPieceOfItLooksDifferent() {
        Set<String> pictures = new HashSet<String>();
        // Reads the private array by reflection, so the test covers exactly the pictures the game
        // picks from.
        for (int pictureId : ReflectionHelpers.<int[]>getStaticField(JigsawActivity.class, "PICTURE_IDS")) {
            Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), pictureId);
            board.deal(picture);
            Set<String> pieces = new HashSet<String>();
            for (JigsawPiece piece : board.pieces) {
                pieces.add(pixels(piece.bitmap));
            }
            // Nine distinct strings mean no two slices of one picture are pixel for pixel the
            // same.
            assertEquals(9, pieces.size());
            pictures.add(pixels(picture));
        }
        assertEquals(36, pictures.size());
    }

    @Test
    public void levelNamesChangeAtEachBound() {
        ScoreManager scoreManager = new ScoreManager();
        scoreManager.attach(RuntimeEnvironment.getApplication());
        // Pairs each score with the index of its expected level name, at each bound and one point
        // below it: 999 still gives index 1, and 1000 gives 2.
        int[] scores = {99, 100, 999, 1000, 1999, 2000, 3999, 4000, 4999, 5000};
        int[] levels = {0, 1, 1, 2, 2, 3, 3, 4, 4, 5};
        for (int i = 0; i < scores.length; i++) {
            scoreManager.saveScore(scores[i]);
            // Re-attaching after each save checks that getLevelName follows the saved total;
            // getLevelNameForScore checks the same mapping directly.
            scoreManager.attach(RuntimeEnvironment.getApplication());
            assertEquals(ScoreManager.LEVEL_NAMES[levels[i]], scoreManager.getLevelName());
            assertEquals(ScoreManager.LEVEL_NAMES[levels[i]], scoreManager.getLevelNameForScore(scores[i]));
        }
    }
}
