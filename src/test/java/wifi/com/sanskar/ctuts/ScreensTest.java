/*
 * Walks every screen the way the app reaches it. Each helper clicks a control on a live activity,
 * pops the Intent that click started, checks its target class and builds the next activity from
 * that very Intent, so extras arrive exactly as the caller sent them. The tests then check each
 * screen's visible text, the menu text sizes, the pattern buttons' show, clear and share cycle,
 * the program list's extras row by row, and the feedback form's SMS and field errors. Every chain
 * starts again from MainActivity, so no test depends on another's activities.
 */
package wifi.com.sanskar.ctuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Each screen, started from its caller's Intent as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The three arrays are index-aligned: button i shows string i in view i, which the pattern
     * test relies on.
     */
    private static final int[] PATTERN_VIEWS = {R.id.tvpat1, R.id.tvpat2, R.id.tvpat3, R.id.tvpat4,
            R.id.tvpat5, R.id.tvpat6, R.id.tvpat7, R.id.tvpat8, R.id.tvpat9, R.id.tvpat10};
    private static final int[] PATTERN_BUTTONS = {R.id.btnpat1, R.id.btnpat2, R.id.btnpat3, R.id.btnpat4,
            R.id.btnpat5, R.id.btnpat6, R.id.btnpat7, R.id.btnpat8, R.id.btnpat9, R.id.btnpat10};
    private static final int[] PATTERNS = {R.string.pattern1, R.string.pattern2, R.string.pattern3,
            R.string.pattern4, R.string.pattern5, R.string.pattern6, R.string.pattern7, R.string.pattern8,
            R.string.pattern9, R.string.pattern10};

    /** The Intent that the last action of {@code from} started, checked against the expected screen. */
    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the Intent it returns, so each started activity can be
        // checked once; if the click started nothing it is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks {@code button} on {@code from} and starts the screen that it opens. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        // Building from the captured Intent, not a fresh one, is what carries the caller's extras
        // into the new screen.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    private static TemplateActivity topics() {
        return open(Robolectric.setupActivity(MainActivity.class), R.id.btnstart, TemplateActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ImpProgramListActivity programList() {
        return open(topics(), R.id.btnprogramlist, ImpProgramListActivity.class);
    }

    private static Intent clickRow(ImpProgramListActivity list, int row, Class<?> screen) {
        ListView rows = list.findViewById(R.id.listprogram);
        // performItemClick needs a row view, so one is taken from the adapter; the row index is
        // passed as both position and id.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        return started(list, screen);
    }

    @Test
    public void topicButtonsOpenTheirScreens() {
        TemplateActivity topics = topics();
        open(topics, R.id.btniostmt, IOStmtActivity.class);
        open(topics, R.id.btnprogramlist, ImpProgramListActivity.class);
        open(topics, R.id.btnimportant, ImportantProgramsActivity.class);
        open(topics, R.id.btnpattern, PatternProgramsActivity.class);
        open(topics, R.id.btnfeedback, FeedbackActivity.class);
    }

    @Test
    public void staticScreensShowTheirText() {
        Activity important = open(topics(), R.id.btnimportant, ImportantProgramsActivity.class);
        Activity pattern = open(topics(), R.id.btnpattern, PatternProgramsActivity.class);
        assertEquals(important.getString(R.string.important_programs), contentText(important));
        assertEquals(pattern.getString(R.string.pattern_programs), contentText(pattern));
    }

    /**
     * Assumes the screen's text is the first child of the content frame; if that child is not a
     * TextView the cast throws.
     */
    private static String contentText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void programRowsOpenProgramOrPatternScreen() {
        ImpProgramListActivity list = programList();
        String[] titles = list.getResources().getStringArray(R.array.programs);
        // Fixes the row order: the expected programs below are matched to titles by index.
        assertEquals("Matrix Multiplication", titles[3]);
        // Row 6 is the pattern row; the others each send their own program.
        int[] programs = {R.string.prime, R.string.fibonaccy, R.string.factorial, R.string.matmul,
                R.string.palindrom, R.string.armstrong, 0, R.string.leapyear, R.string.swapping,
                R.string.reverse, R.string.recursion, R.string.arraysort, R.string.autostorage,
                R.string.staticstorage, R.string.registerstorage, R.string.externstorage,
                R.string.fileoper, R.string.cmdarg};
        // Equal lengths mean a row added to the array without an expected program fails here
        // instead of going unchecked.
        assertEquals(programs.length, titles.length);
        for (int row = 0; row < programs.length; row++) {
            if (row == 6) {
                // The pattern row sends no extras at all, so getExtras is null, not an empty
                // bundle.
                assertNull(clickRow(list, row, PatternActivity.class).getExtras());
                continue;
            }
            Intent program = clickRow(list, row, ProgramsActivity.class);
            assertEquals(titles[row], program.getStringExtra("title"));
            assertEquals(list.getString(programs[row]), program.getStringExtra("program"));
            byte[] png = program.getByteArrayExtra("image");
            // A non-null decode shows the bytes form a real image, which ProgramsActivity decodes
            // the same way.
            assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
        }
    }

    @Test
    public void programScreenShowsWhatTheListSent() {
        ImpProgramListActivity list = programList();
        ProgramsActivity program = Robolectric.buildActivity(ProgramsActivity.class,
                clickRow(list, 0, ProgramsActivity.class)).setup().get();
        assertEquals("Prime Number", text(program, R.id.txvtitle));
        assertEquals(list.getString(R.string.prime), text(program, R.id.txvprogram));
        ImageView image = program.findViewById(R.id.imgprogram);
        // The cast holds because the screen sets the image with setImageBitmap, which wraps the
        // bitmap in a BitmapDrawable.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void patternButtonsShowClearAndShare() {
        ImpProgramListActivity list = programList();
        PatternActivity patterns = Robolectric.buildActivity(PatternActivity.class,
                clickRow(list, 6, PatternActivity.class)).setup().get();

        // Share with no pattern chosen must only show a toast, so no Intent may be started.
        shadowOf(patterns).clickMenuItem(R.id.item_share);
        assertEquals("Select program first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(patterns).getNextStartedActivity());

        // Each button shows its own pattern; the next press, here of the following button, clears all ten.
        for (int i = 0; i < PATTERN_BUTTONS.length; i++) {
            patterns.findViewById(PATTERN_BUTTONS[i]).performClick();
            assertEquals(patterns.getString(PATTERNS[i]), text(patterns, PATTERN_VIEWS[i]));
            // With a pattern showing, the next press clears all ten views instead of showing its
            // own; the index wraps, so for i = 9 it is (9 + 1) % 10 = 0, the first button.
            patterns.findViewById(PATTERN_BUTTONS[(i + 1) % PATTERN_BUTTONS.length]).performClick();
            for (int id : PATTERN_VIEWS) {
                assertEquals("", text(patterns, id));
            }
        }

        // Pattern 3 is chosen again so that share has a selection to send.
        patterns.findViewById(R.id.btnpat3).performClick();
        shadowOf(patterns).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(patterns).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND Intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // endsWith allows text put before the pattern in the shared message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(patterns.getString(R.string.pattern3)));

        // The large size has to reach all ten pattern views, not just the one showing.
        shadowOf(patterns).clickMenuItem(R.id.item_large);
        for (int id : PATTERN_VIEWS) {
            assertEquals(16f, ((TextView) patterns.findViewById(id)).getTextSize(), 0f);
        }
    }

    @Test
    public void ioStatementsShowTextInThreeSizes() {
        IOStmtActivity io = open(topics(), R.id.btniostmt, IOStmtActivity.class);
        TextView text = io.findViewById(R.id.txviostmt);
        assertEquals(io.getString(R.string.iostmt), text.getText().toString());
        int[] items = {R.id.item_small, R.id.item_normal, R.id.item_large};
        // sizes[i] is the text size expected after items[i]: small 12, normal 14, large 16.
        float[] sizes = {12f, 14f, 16f};
        for (int i = 0; i < items.length; i++) {
            shadowOf(io).clickMenuItem(items[i]);
            assertEquals(sizes[i], text.getTextSize(), 0f);
        }
    }

    private static FeedbackActivity feedback(String name, String email, String mobile, String city, String comment) {
        FeedbackActivity form = open(topics(), R.id.btnfeedback, FeedbackActivity.class);
        ((EditText) form.findViewById(R.id.edtname)).setText(name);
        ((EditText) form.findViewById(R.id.edtemail)).setText(email);
        ((EditText) form.findViewById(R.id.edtmobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.edtcity)).setText(city);
        ((EditText) form.findViewById(R.id.edtcomment)).setText(comment);
        return form;
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null for a field with no error set, so callers compare strings without a null
        // check.
        return error == null ? null : error.toString();
    }

    @Test
    public void filledFeedbackIsSentBySms() {
        FeedbackActivity form = feedback("Asha", "asha@mail.example", "9876543210", "Pune", "Nice app");
        form.findViewById(R.id.rdbfemale).performClick();
        form.findViewById(R.id.btnsubmit).performClick();

        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The message goes to one fixed number, and every entered field plus the checked gender's
        // label must appear in its text.
        assertEquals("+15555550100", sms.getDestinationAddress());
        for (String field : new String[] {"Asha", "asha@mail.example", "9876543210", "Female", "Pune", "Nice app"}) {
            assertTrue(field, sms.getText().contains(field));
        }
        // A sent form closes its screen.
        assertTrue(form.isFinishing());
    }

    @Test
    public void incompleteFeedbackIsMarkedAndNotSent() {
        FeedbackActivity form = feedback("", "", "", "", "");
        form.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Name required", error(form, R.id.edtname));
        assertEquals("Email required", error(form, R.id.edtemail));
        assertEquals("Mobile number required", error(form, R.id.edtmobile));
        // The gender error is read from the female radio button.
        assertEquals("Gender required", error(form, R.id.rdbfemale));
        assertEquals("Comment required", error(form, R.id.edtcomment));
        // Besides the field errors nothing else happens: no toast, no SMS, and the form stays
        // open.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertFalse(form.isFinishing());

        // A checked gender alone does not let the rest through.
        form = feedback("Asha", "asha.mail.example", "98765", "", "Nice app");
        form.findViewById(R.id.rdbmale).performClick();
        form.findViewById(R.id.btnsubmit).performClick();
        // The filled but malformed email and five-digit mobile now get format messages in place of
        // the required ones.
        assertEquals("Please enter valid email address", error(form, R.id.edtemail));
        assertEquals("Mobile number must be of 10 digits", error(form, R.id.edtmobile));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertFalse(form.isFinishing());
    }
}
