/*
 * Tests the home screen as the launcher starts it. Setup saves a total of 1500 first, checks that
 * the package's launch intent names JigsawMainActivity, and builds the activity from that intent.
 * One test follows each button to the activity it starts or to the level dialog; the other walks
 * through both buttons of the exit dialog.
 */
package com.norretro.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JigsawMainActivityTest {
    private JigsawMainActivity activity;

    @Before
    public void launch() {
        ScoreManager scoreManager = new ScoreManager();
        scoreManager.attach(RuntimeEnvironment.getApplication());
        // 1500 lies between the 1000 and 2000 bounds, so the level dialog should show the name at
        // index 2.
        scoreManager.saveScore(1500);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norretro.jigsaw");
        // Confirms that the launch intent still opens this screen, because the activity is built
        // from that intent.
        assertEquals(JigsawMainActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(JigsawMainActivity.class, launcher).setup().get();
    }

    @Test
    public void viewsOpenTheGameTheTestAndTheLevelDialog() {
        activity.findViewById(R.id.jigsawButton).performClick();
        assertEquals(JigsawActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.testButton).performClick();
        assertEquals(TestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.levelButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("总分:1500\n拼图级别：初中", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's dismissal is posted to the main looper, so the looper must idle before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsStayOrQuit() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("亲，真的要离别吗？舍不得你走啊！", shadowOf(dialog).getMessage().toString());
        // The negative button must only close the dialog and leave the screen running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
