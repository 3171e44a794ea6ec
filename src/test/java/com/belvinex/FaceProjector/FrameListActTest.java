/*
 * Robolectric tests of FrameListAct: a 30-cell grid whose cell 4 shows frame_icon5, and a tap that
 * stores the position under selectframe and opens Crop_image. A third check is that the stub ad
 * dialog shows once loading completes.
 */
package com.belvinex.FaceProjector;

import static com.belvinex.FaceProjector.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameListActTest {

    @Test
    public void tappingFrameStoresItsPositionAndOpensCropImage() {
        FrameListAct activity = Robolectric.buildActivity(FrameListAct.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview01);
        assertEquals(30, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(4, null, grid).findViewById(R.id.imageView01);
        assertEquals(R.drawable.frame_icon5, shadowOf(cell.getDrawable()).getCreatedFromResId());

        // Clicking position 4 with no view must store 4; the -1 default below makes a missing key
        // fail.
        grid.performItemClick(null, 4, 0);
        assertEquals(4, activity.getSharedPreferences("Faceproject", 0).getInt("selectframe", -1));
        nextStarted(activity, Crop_image.class);
    }

    @Test
    public void interstitialAdIsShownOnceLoaded() {
        Robolectric.buildActivity(FrameListAct.class).setup();
        // Idling runs the stub's posted onAdLoaded callback; a showing dialog means FrameListAct
        // called show from it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
