/*
 * Robolectric tests that drive the app as a user would: launch from the launcher intent, tap views
 * found by their position in the layout tree, and open whatever activity each tap started. The
 * helpers chain so that every test reaches its screen from the intro; for example, main() taps the
 * intro root's second child. Assertions cover nav selection, the delayed calculator, dose lookups,
 * the placeholder spinner row, video playback, HTML text and the options menu.
 */
package com.quadalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Builds the activity named by the intent's component and runs it through setup, so a tap's
     * intent becomes a live, visible activity; this fails if the intent has no component or names
     * a class that is not an Activity.
     */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Activity launch() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Resolves whichever activity the manifest marks as the launcher, rather than naming a
        // class.
        return open(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
    }

    static View root(Activity a) {
        // The content frame holds the inflated layout, so its child 0 is that layout's root.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View child(View v, int i) {
        return ((ViewGroup) v).getChildAt(i);
    }

    /**
     * Returns the next intent recorded by the shadow application, or null if the click started
     * nothing; each intent is handed out only once.
     */
    private static Intent tap(View v) {
        v.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs tasks posted to the main looper, such as spinner selection callbacks, which run only
     * when the looper is idled.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() throws Exception {
        // Index 1 of the intro root is the yes control; index 2, used in other tests, is no.
        return (MainActivity) open(tap(child(root(launch()), 1)));
    }

    /**
     * The section on display is the first child of under_nav, and tests tell sections apart by its
     * class.
     */
    private static View shown(Activity a) {
        return child(a.findViewById(R.id.under_nav), 0);
    }

    private static String fields(Activity a) {
        return ((TextView) a.findViewById(R.id.mlsVal)).getText() + " " + ((TextView) a.findViewById(R.id.iuVal)).getText()
                + " " + ((TextView) a.findViewById(R.id.vialsVal)).getText();
    }

    private static int drawable(View image) {
        // Resource id the image's drawable was created from, read through its Robolectric shadow.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void yesOpensMainScreen() throws Exception {
        assertNotNull(main().findViewById(R.id.under_nav));
    }

    @Test
    public void noOpensNoActivity() throws Exception {
        assertEquals(NoActivity.class.getName(), tap(child(root(launch()), 2)).getComponent().getClassName());
    }

    @Test
    public void siteButtonViewsVendorSite() throws Exception {
        // Taps the root view of the no screen itself, which must start a view intent for the site.
        Intent site = tap(root(open(tap(child(root(launch()), 2)))));
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.vendor-site.example", site.getDataString());
    }

    @Test
    public void navShowsSectionAndSelectsOnlyIt() throws Exception {
        MainActivity m = main();
        int[] nav = {R.id.calculatorClick, R.id.administrationClick, R.id.reconstitutionClick, R.id.prescribingClick};
        Class<?>[] section = {TableLayout.class, ImageView.class, TableRow.class, ScrollView.class};
        // For each of the four nav items: the matching section type appears, only that item is
        // selected, and its current background is orange.
        for (int i = 0; i < 4; i++) {
            m.findViewById(nav[i]).performClick();
            assertEquals(section[i], shown(m).getClass());
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, m.findViewById(nav[j]).isSelected());
            }
            ColorDrawable bg = (ColorDrawable) m.findViewById(nav[i]).getBackground().getCurrent();
            assertEquals(m.getColor(R.color.orange), bg.getColor());
        }
        // Tapping administration again after the loop checks that its section shows its background
        // image.
        m.findViewById(R.id.administrationClick).performClick();
        assertEquals(R.drawable.administration_bg, drawable(shown(m)));
    }

    @Test
    public void calculatorOpensAfter2000msUnlessTapped() throws Exception {
        // Two independent main screens: one left untouched and one tapped before the delay ends.
        MainActivity waiting = main(), tapped = main();
        tapped.findViewById(R.id.prescribingClick).performClick();
        assertNull(waiting.findViewById(R.id.sp_inr));
        // The 2000 ms delay runs in real time, so the test sleeps past it and then idles the
        // looper to run whatever the timer posted.
        Thread.sleep(2500);
        idle();
        assertTrue(waiting.findViewById(R.id.calculatorClick).isSelected());
        assertNotNull(waiting.findViewById(R.id.sp_inr));
        assertNull(tapped.findViewById(R.id.sp_inr));
        assertTrue(tapped.findViewById(R.id.prescribingClick).isSelected());
        // Takes a snapshot of live threads and then destroys a fresh main screen; any new thread
        // named Timer must end within one second, which shows destroying the activity stops its
        // timer.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Timer")) {
                t.join(1000);
                assertFalse(t.isAlive());
            }
        }
    }

    @Test
    public void calculatorShowsDoseForInrAndWeight() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.calculatorClick).performClick();
        idle();
        Spinner inr = (Spinner) m.findViewById(R.id.sp_inr), weight = (Spinner) m.findViewById(R.id.sp_weight);
        String none = m.getString(R.string.spinner_defult);
        // Both spinners start on the placeholder row.
        assertEquals(none, ((TextView) inr.getSelectedView()).getText().toString());
        assertEquals(none, ((TextView) weight.getSelectedView()).getText().toString());
        // Row 1 in both spinners is the first real entry, and the three result fields must read
        // 27-39, 675-975 and 2.
        inr.setSelection(1);
        weight.setSelection(1);
        idle();
        assertEquals("27-39 675-975 2", fields(m));
        inr.setSelection(2);
        weight.setSelection(2);
        idle();
        assertEquals("46-56 1150-1400 3", fields(m));
    }

    @Test
    public void nothingSelectedRowShiftsRowsAndLeavesFields() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.calculatorClick).performClick();
        Spinner weight = (Spinner) m.findViewById(R.id.sp_weight);
        SpinnerAdapter rows = weight.getAdapter();
        // 19 weights from 30 to 120 plus the placeholder; row 2 showing 35 gives steps of 5, since
        // (120 - 30) / 5 + 1 = 19.
        assertEquals(20, rows.getCount());
        assertEquals(-1, rows.getItemId(0));
        assertEquals("30", rows.getItem(1));
        assertEquals("120", rows.getItem(19));
        assertEquals(m.getString(R.string.spinner_defult), ((TextView) rows.getDropDownView(0, null, weight)).getText().toString());
        assertEquals("35", ((TextView) rows.getDropDownView(2, null, weight)).getText().toString());
        // Only weight is set while INR stays on the placeholder, so all three fields stay empty
        // and fields() returns just its two separating spaces.
        weight.setSelection(3);
        idle();
        assertEquals("  ", fields(m));
    }

    @Test
    public void textShowsGuideKeepingSelection() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.reconstitutionClick).performClick();
        // Child 0 of the reconstitution row swaps in the guide text image without changing the nav
        // selection.
        child(shown(m), 0).performClick();
        assertEquals(R.drawable.reconstitution_guidetext_bg, drawable(shown(m)));
        assertTrue(m.findViewById(R.id.reconstitutionClick).isSelected());
    }

    @Test
    public void videoPlaysRawClipAndBackReturns() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.reconstitutionClick).performClick();
        // Child 1 of the reconstitution row starts the video player.
        Activity player = open(tap(child(shown(m), 1)));
        VideoView video = (VideoView) player.findViewById(R.id.videoView);
        assertEquals("android.resource://com.quadalor/" + R.raw.octaplex, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        // Back finishes the player, and the main screen still shows the reconstitution row it
        // left.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(TableRow.class, shown(m).getClass());
    }

    @Test
    public void prescribingShowsHtmlAndLink() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.prescribingClick).performClick();
        int[] ids = {R.id.prescribingText1, R.id.prescribingText2, R.id.prescribingText3, R.id.prescribingText4,
                R.id.prescribingText5, R.id.prescribingText6};
        for (int id : ids) {
            Spanned html = (Spanned) ((TextView) m.findViewById(id)).getText();
            // Exactly one style span and no literal '<' show that the markup was parsed as HTML
            // rather than displayed raw.
            assertEquals(1, html.getSpans(0, html.length(), StyleSpan.class).length);
            assertTrue(html.toString().indexOf('<') < 0);
        }
        TextView link = (TextView) m.findViewById(R.id.prescribingText6);
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        Spanned html = (Spanned) link.getText();
        // Clicking the first URL span directly, as the link movement method would on a touch, must
        // start an intent for the site.
        html.getSpans(0, html.length(), URLSpan.class)[0].onClick(link);
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://www.vendor-site.example", site.getDataString());
    }

    @Test
    public void everyScreenHasSettingsMenu() throws Exception {
        MainActivity m = main();
        m.findViewById(R.id.reconstitutionClick).performClick();
        // The intro, main, no and video screens each inflate a menu with a single Settings item.
        Activity[] screens = {launch(), m, open(tap(child(root(launch()), 2))), open(tap(child(shown(m), 1)))};
        for (Activity a : screens) {
            Menu menu = new RoboMenu(a);
            assertTrue(a.onCreateOptionsMenu(menu));
            assertEquals(1, menu.size());
            assertEquals("Settings", menu.getItem(0).getTitle().toString());
        }
    }
}
