/*
 * Exercises the profile screens: PersonalActivity's clear-data sheet and payout row, and
 * GiveInfoActivity's payout form. The form switches between three option forms and stores the
 * entry in the activity's shared preferences. The tests read the preferences and binding fields
 * that the activities expose, and use Robolectric's dialog, toast and started-intent records to
 * observe what happened.
 */
package com.learn.stocktradinginfo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;
import com.learn.stocktradinginfo.screen.PersonalActivity;
import com.learn.stocktradinginfo.screen.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each call clicks the clear-data row again, so a new sheet is expected every time. The
     * returned sheet is whichever dialog Robolectric recorded last.
     */
    private static Dialog openClearSheet(PersonalActivity activity) {
        activity.findViewById(R.id.ll_clear_data).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void clearAppDataLeavesNoUserAndReturnsToStart() {
        PersonalActivity activity = Robolectric.setupActivity(PersonalActivity.class);
        // commit writes synchronously, so these keys are surely present before the clear is
        // tested. The later isEmpty check then shows that they were removed.
        activity.sharedPreferences.edit().putBoolean("isLogin", true).putString("user_name", "Ann").commit();

        Dialog sheet = openClearSheet(activity);
        // "No" only closes the sheet. The second sheet's "Yes" empties the preferences, starts
        // StartActivity and finishes the profile screen.
        sheet.findViewById(R.id.txt_no).performClick();
        assertFalse(sheet.isShowing());

        openClearSheet(activity).findViewById(R.id.txt_yes).performClick();
        assertTrue(activity.sharedPreferences.getAll().isEmpty());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payoutRowOpensFormAndBackCloses() {
        PersonalActivity activity = Robolectric.setupActivity(PersonalActivity.class);
        activity.findViewById(R.id.ll_payout).performClick();
        assertEquals(GiveInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling the main looper runs any work the back click posted before isFinishing is
        // checked.
        activity.findViewById(R.id.ic_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payoutFormSavesChosenKindAndShowsIt() {
        GiveInfoActivity activity = Robolectric.setupActivity(GiveInfoActivity.class);
        // Choosing the third tab hides the first form and shows the third.
        activity.binding.thirdOptionTab.performClick();
        assertEquals(View.GONE, activity.binding.firstOptionForm.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.thirdOptionForm.getVisibility());
        activity.binding.thirdOptionInput.setText("id-3");
        // Saving sets isPpDetailsAdd, stores the typed text under ppInfo and reveals the
        // added-details layout.
        activity.binding.btnAddDetails.performClick();

        SharedPreferences prefs = activity.sharedPreferences;
        assertTrue(prefs.getBoolean("isPpDetailsAdd", false));
        assertEquals("id-3", prefs.getString("ppInfo", null));
        assertEquals(View.VISIBLE, activity.binding.addedDetailsLayout.getVisibility());

        // A second, separate instance shows the saved value. This proves that it is read back from
        // the stored preferences, not kept in the first activity.
        GiveInfoActivity reopened = Robolectric.setupActivity(GiveInfoActivity.class);
        assertEquals("id-3", reopened.binding.addedDetailsText.getText().toString());
        reopened.binding.icBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void emptyPayoutFieldToastsAndSavesNothing() {
        GiveInfoActivity activity = Robolectric.setupActivity(GiveInfoActivity.class);
        activity.binding.secondOptionTab.performClick();
        assertEquals(View.VISIBLE, activity.binding.secondOptionForm.getVisibility());
        // The expected toast texts come from the activity's own decodeBase64 applied to encoded
        // strings. The comparison therefore uses whatever message the app builds rather than
        // literal text.
        activity.binding.btnAddDetails.performClick();
        assertEquals(activity.decodeBase64("UGxlYXNlIGVudGVyIHBheXBhbCBpZA==".getBytes()), ShadowToast.getTextOfLatestToast());

        // Filling only the first input of the first form still fails, with a different toast.
        // After both failures, nothing is stored and the details layout stays hidden.
        activity.binding.firstOptionTab.performClick();
        activity.binding.firstOptionFirstInput.setText("A");
        activity.binding.btnAddDetails.performClick();
        assertEquals(activity.decodeBase64("UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy".getBytes()), ShadowToast.getTextOfLatestToast());

        assertFalse(activity.sharedPreferences.contains("ppInfo"));
        assertEquals(View.GONE, activity.binding.addedDetailsLayout.getVisibility());
    }
}
