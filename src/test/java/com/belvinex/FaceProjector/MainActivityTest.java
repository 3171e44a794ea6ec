/*
 * Robolectric tests of home-screen navigation and of FrameListAct's back press. The file also
 * holds nextStarted, the shared helper that the other test classes import to check which activity
 * was started.
 */
package com.belvinex.FaceProjector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Pops the next recorded start, so successive calls see starts in order; with none left the
     * intent is null and the test errors.
     */
    static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void buttonsOpenFrameGridAndSavedImages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.frames).performClick();
        nextStarted(activity, FrameListAct.class);
        activity.findViewById(R.id.saved).performClick();
        nextStarted(activity, SavedFiles.class);
    }

    @Test
    public void backFromFrameGridStartsHomeInClearedTask() {
        FrameListAct activity = Robolectric.buildActivity(FrameListAct.class).setup().get();
        activity.onBackPressed();
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two flags, so other flags on the intent don't fail the check.
        assertEquals(flags, nextStarted(activity, MainActivity.class).getFlags() & flags);
    }
}
