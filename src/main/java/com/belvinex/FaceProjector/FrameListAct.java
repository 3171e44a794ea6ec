/*
 * Shows a grid of 30 frame thumbnails and records which one the user picks. A tap stores the cell
 * position under "selectframe" in the "Faceproject" preferences and then opens Crop_image, so the
 * choice is written before the next screen starts. An interstitial ad is loaded when the screen is
 * created. onAdLoaded shows it at once if this screen is in the foreground; otherwise it sets
 * adWaiting, and onResume shows the ad later. Back leaves for MainActivity in a fresh task.
 */
package com.belvinex.FaceProjector;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FrameListAct extends AppCompatActivity implements InterstitialAdListener {
    ImageAdapter adapter;
    SharedPreferences.Editor editor;
    String value1;
    String value2;
    Integer[] Frame_id;
    GridView grid;
    private InterstitialAd interstitialAd;
    private ShareActionProvider mShareActionProvider;
    /**
     * True only between an ad loading while another screen is in front and the next onResume, so
     * the deferred ad is shown once.
     */
    private boolean adWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framelist);


        // Loading is asynchronous. onAdLoaded shows the ad as soon as it arrives if this grid is in
        // front, else onResume shows it when the grid comes back.
        loadInterstitialAd();

        // Kept in a field so the click listener can reuse one editor for every tap.
        editor = getSharedPreferences("Faceproject", MODE_PRIVATE).edit();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // Array order is grid order, because the adapter shows entry i in cell i. The stored
        // position is therefore an index into this array: tapping the third cell stores 2, which
        // is frame_icon3.
        this.Frame_id = new Integer[]{
                R.drawable.frame_icon1, R.drawable.frame_icon2, R.drawable.frame_icon3, R.drawable.frame_icon4, R.drawable.frame_icon5, R.drawable.frame_icon6, R.drawable.frame_icon7, R.drawable.frame_icon8, R.drawable.frame_icon9,
                R.drawable.frame_icon10, R.drawable.frame_icon11, R.drawable.frame_icon12, R.drawable.frame_icon13, R.drawable.frame_icon14, R.drawable.frame_icon15, R.drawable.frame_icon16, R.drawable.frame_icon17, R.drawable.frame_icon18, R.drawable.frame_icon19,
                R.drawable.frame_icon20, R.drawable.frame_icon21, R.drawable.frame_icon22, R.drawable.frame_icon23, R.drawable.frame_icon24, R.drawable.frame_icon25, R.drawable.frame_icon26, R.drawable.frame_icon27, R.drawable.frame_icon28, R.drawable.frame_icon29,
                R.drawable.frame_icon30
        };
        this.grid = findViewById(R.id.gridview01);
        this.adapter = new ImageAdapter(getApplicationContext(), this.Frame_id);
        this.grid.setAdapter(this.adapter);
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                FrameListAct.this.editor.putInt("selectframe", position);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the value is readable when Crop_image starts.
                FrameListAct.this.editor.apply();
                Intent intent = new Intent(FrameListAct.this, Crop_image.class);
                FrameListAct.this.startActivity(intent);
                FrameListAct.this.grid.setVisibility(View.VISIBLE);
            }
        });
    }
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so MainActivity starts alone
        // and back from it does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adWaiting) {
            // Cleared before show() so a later resume does not show the same ad again.
            adWaiting = false;
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad object is created in onCreate, so it exists here; destroy releases it when the
        // screen goes away.
        interstitialAd.destroy();
        super.onDestroy();
    }



    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(this);
        // Load ads into Interstitial Ads
        interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only reached after a successful load. On failure onError runs instead, and nothing is
        // shown. If another screen is in front, the ad waits for onResume.
        adWaiting = !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (!adWaiting) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
