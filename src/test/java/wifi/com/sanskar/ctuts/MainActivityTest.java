/*
 * Drives the start screen under Robolectric: it resolves the launcher Intent, presses the start
 * button and the back key, and runs the greeting's colour timer by hand. Work that dialogs and the
 * timer post to the main thread runs only when a test idles the main Looper, so each check that
 * follows such work idles first.
 */
package wifi.com.sanskar.ctuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start screen: greeting, start button, exit dialog and the colour timer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivity() {
        // Resolved from the manifest's launcher entry; without one this is null and the next line
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("wifi.com.sanskar.ctuts");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Welcome ...", ((TextView) activity.findViewById(R.id.txvfestival)).getText().toString());
    }

    @Test
    public void startButtonOpensTopicScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnstart).performClick();
        assertEquals(TemplateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancel must close the dialog and leave the activity running; the idle lets the posted
        // dismissal run before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new dialog, and getLatestDialog returns that one rather than
        // the cancelled one.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerRecoloursGreetingUntilDestroyed() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView greeting = activity.findViewById(R.id.txvfestival);
        // Idle first so anything queued during setup has run and the baseline colour is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idle();
        int before = greeting.getCurrentTextColor();
        // MyTimer is an inner class, so it is built on this activity; one tick is run by hand
        // instead of waiting for the timer.
        activity.new MyTimer().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, greeting.getCurrentTextColor());

        // After destroy the sleeps are real time, so a timer still running could post changes; the
        // colour read after the first wait must then hold through the second.
        controller.destroy();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        int destroyed = greeting.getCurrentTextColor();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destroyed, greeting.getCurrentTextColor());
    }
}
