/*
 * Robolectric tests for fastActivity. They cover an expandable section toggled by its header, a
 * template field saved to SharedPreferences under fastActivity.REPUBLIC once the Submit dialog is
 * confirmed, the slider and the up arrow. A second activity built later shows what a new screen
 * reads back from the saved preferences.
 */
package website.growthhacker.bsuite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.daimajia.slider.library.SliderLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FastActivityTest {
    private fastActivity activity;
    private ExpandableLayout section;
    private EditText field;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(fastActivity.class).setup().get();
        section = activity.findViewById(R.id.expandable_layout_re);
        field = activity.findViewById(R.id.republic_temp);
    }

    private SharedPreferences saved() {
        // Opens the same preference file the activity writes, named by fastActivity.mypreference.
        return activity.getSharedPreferences(fastActivity.mypreference, Context.MODE_PRIVATE);
    }

    /** Opens the section, types text, presses Submit and then the dialog's button. */
    private void submit(String text, int button) {
        // The section is opened before typing. Submit then shows the dialog, and idling runs
        // whatever the button click posted before the test checks the results.
        activity.findViewById(R.id.edit_re).performClick();
        field.setText(text);
        activity.findViewById(R.id.submit_re).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerTapOpensItsSectionAndASecondTapClosesIt() {
        assertFalse(section.isExpanded());
        // Opening this section leaves the other section, expandable_layout_indi, closed.
        activity.findViewById(R.id.edit_re).performClick();
        assertTrue(section.isExpanded());
        assertFalse(((ExpandableLayout) activity.findViewById(R.id.expandable_layout_indi)).isExpanded());
        activity.findViewById(R.id.edit_re).performClick();
        assertFalse(section.isExpanded());
    }

    @Test
    public void saveTemplateStoresTheTextAndTheScreenOpensWithIt() {
        // Confirming stores the text, shows the toast and closes the section.
        submit("Greetings to all", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Greetings to all", saved().getString(fastActivity.REPUBLIC, null));
        assertEquals("save successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(section.isExpanded());

        // A fresh activity loads the saved text into the field.
        fastActivity again = Robolectric.buildActivity(fastActivity.class).setup().get();
        assertEquals("Greetings to all", ((EditText) again.findViewById(R.id.republic_temp)).getText().toString());
    }

    @Test
    public void cancelStoresNothing() {
        // Whatever text the field starts with must come back after cancel, because nothing was
        // stored.
        String preset = field.getText().toString();
        submit("Unsaved words", AlertDialog.BUTTON_NEGATIVE);
        assertFalse(saved().contains(fastActivity.REPUBLIC));
        assertEquals("Nothing changes made", ShadowToast.getTextOfLatestToast());

        fastActivity again = Robolectric.buildActivity(fastActivity.class).setup().get();
        assertEquals(preset, ((EditText) again.findViewById(R.id.republic_temp)).getText().toString());
    }

    @Test
    public void sliderHoldsSevenSlides() {
        SliderLayout slider = activity.findViewById(R.id.slider);
        // Position 6 is accepted and 7 throws, so the slider holds exactly seven slides.
        slider.setCurrentPosition(6);
        assertThrows(IllegalStateException.class, () -> slider.setCurrentPosition(7));
    }

    @Test
    public void leavingTheScreenStopsTheSlideshow() throws InterruptedException {
        ActivityController<fastActivity> screen = Robolectric.buildActivity(fastActivity.class).setup();
        SliderLayout slider = screen.get().findViewById(R.id.slider);
        int shown = slider.getCurrentPosition();
        screen.pause().stop().destroy();
        // The slideshow's first change is due a second after it starts.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged position after that delay shows that the destroyed screen no longer
        // advances the slides.
        assertEquals(shown, slider.getCurrentPosition());
    }

    @Test
    public void upArrowFinishesTheScreen() {
        // android.R.id.home is the menu item id that the up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
