/*
 * Two click handlers, each taking the clicked View, start FrameListAct or SavedFiles with plain
 * explicit intents; no state is passed or shared.
 */
package com.belvinex.FaceProjector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: opens the frame grid or the saved images.
 */
public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void frames(View view) {
        startActivity(new Intent(this, FrameListAct.class));
    }

    public void saved(View view) {
        startActivity(new Intent(this, SavedFiles.class));
    }
}
