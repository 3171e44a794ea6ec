/*
 * Displays one saved image and offers actions on it: delete it, set it as wallpaper, or share it
 * through the system chooser. The starting intent supplies the image path as a "filepath" array
 * plus a "position" index. onCreate copies that path into the static ThirdActivity.file, and every
 * share handler reads that field to build a FileProvider uri. Each step of onCreate sits in its
 * own try block with an empty catch, so a failure in one step does not undo the steps before it.
 * The options menu adds a text share and two store links.
 */
package com.belvinex.FaceProjector;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class Imagesaved extends AppCompatActivity {
    Bitmap bmp;
    ImageView delete;
    ImageView home;
    ImageView img1;
    ImageView img2;
    private ShareActionProvider mShareActionProvider;
    ImageView setwall;
    public Uri uri;
    ImageView viewimg;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagesaved);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

        // If the view lookup fails, viewimg stays null, and the later setImageBitmap calls throw
        // into their empty catches.
        try {
            this.viewimg = findViewById(R.id.img_photo);
        } catch (Exception e) {
        }
        try {
            // Shows whatever ThirdActivity.file already names. If that field is null,
            // String.valueOf gives "null", decodeFile returns null and the view stays empty. The
            // next block replaces this image when the intent carries a path.
            this.bmp = BitmapFactory.decodeFile(String.valueOf(ThirdActivity.file));
            this.viewimg.setImageBitmap(this.bmp);
        } catch (Exception e2) {
        }
        try {
            final Intent in = getIntent();
            // getExtras() is null when the intent has no extras; the exception then ends this
            // block, so the delete button gets no listener.
            final int position = in.getExtras().getInt("position");
            final String[] filepath = in.getStringArrayExtra("filepath");
            // For example, position 1 with filepath {"a.jpg", "b.jpg"} selects b.jpg.
            final String yourselectedimage = filepath[position];
            this.bmp = BitmapFactory.decodeFile(yourselectedimage);
            this.viewimg.setImageBitmap(this.bmp);
            // Points the shared file at the shown image so the share handlers send this image.
            ThirdActivity.file = new File(yourselectedimage);

            this.setwall = findViewById(R.id.setwall);
            this.delete = findViewById(R.id.delete);

            // The listener captures the chosen path, so it deletes exactly the file that is shown.
            this.delete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File file = new File(yourselectedimage);
                    // The toast tells whether delete() worked; the navigation follows either way.
                    Toast.makeText(Imagesaved.this, file.delete() ? "Image deleted" : "Image not deleted", Toast.LENGTH_SHORT).show();
                    // Starts a new SavedFiles screen and closes this one, so back doesn't return
                    // to the deleted image.
                    Intent intent = new Intent(Imagesaved.this.getApplicationContext(), SavedFiles.class);
                    Imagesaved.this.startActivity(intent);
                    Imagesaved.this.finish();
                }
            });
        } catch (Exception e3) {
        }
    }

    /**
     * Takes a View so it can serve as a layout onClick handler. It asks for confirmation, then
     * sets bmp, the last bitmap decoded in onCreate, as the wallpaper.
     */
    public void setwallpaper(View view) {
        final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Set Wallapaper");
            dialog.setMessage("Do you want to set this Image as Wallpaper");
            dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    try {
                        myWallpaperManager.setBitmap(Imagesaved.this.bmp);
                    } catch (IOException e) {
                        Toast.makeText(Imagesaved.this, "Wallpaper set failured!!!!! ", Toast.LENGTH_SHORT).show();
                        // On failure the toast is shown and the screen stays; only a success opens
                        // SavedFiles.
                        return;
                    }
                    Imagesaved.this.startActivity(new Intent(Imagesaved.this.getApplicationContext(), SavedFiles.class));
                    Toast.makeText(Imagesaved.this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.setNegativeButton("NO", new CancelClickListener());
            dialog.create().show();
        } catch (Exception ex) {
        }
    }


    /**
     * Dismisses the dialog and changes nothing.
     */
    class CancelClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * Starts MainActivity without flags, so this screen stays on the back stack.
     */
    public void Home(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * More, facebook, Whatsapp, Twitter and Instagram build the same ACTION_SEND intent and open
     * the same chooser; none of them targets a particular app. getUriForFile throws if the file
     * lies outside the paths configured for this provider authority.
     */
    public void More(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        this.uri = FileProvider.getUriForFile(this, "com.belvinex.FaceProjector.provider", ThirdActivity.file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.aa));
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    /**
     * Same intent and chooser as More.
     */
    public void facebook(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        this.uri = FileProvider.getUriForFile(this, "com.belvinex.FaceProjector.provider", ThirdActivity.file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.aa));
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    public void Whatsapp(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        this.uri = FileProvider.getUriForFile(this, "com.belvinex.FaceProjector.provider", ThirdActivity.file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.aa));
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    public void Twitter(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        this.uri = FileProvider.getUriForFile(this, "com.belvinex.FaceProjector.provider", ThirdActivity.file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.aa));
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    public void Instagram(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        this.uri = FileProvider.getUriForFile(this, "com.belvinex.FaceProjector.provider", ThirdActivity.file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.aa));
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    /**
     * The action-bar share item gets the fixed text intent from getDefaultIntent, not the image.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menushare, menu);
        this.mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));
        this.mShareActionProvider.setShareIntent(getDefaultIntent());
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Both store items swallow any exception, such as no app handling the link, and still
        // report the click as handled by returning true.
        switch (item.getItemId()) {
            case R.id.likeus:
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example Studio")));
                    break;
                } catch (Exception e) {
                    break;
                }
            case R.id.rate:
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.locketphotoframes")));
                    break;
                } catch (Exception e2) {
                    break;
                }
            default:
                // Any other item is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Plain-text share with a subject and a message; it carries no image.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Locket Photo Frames");
        intent.putExtra("android.intent.extra.TEXT", "Try this lovely Locket Photo Frames app from google play here: https://play.google.com/store/apps/details?id=com.example.locketphotoframes");
        return intent;
    }
}
