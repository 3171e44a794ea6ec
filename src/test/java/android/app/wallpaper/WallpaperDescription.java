package android.app.wallpaper;

/** Robolectric's WallpaperManager shadow names this SDK 36 type; SDK 35 lacks it. */
public class WallpaperDescription {
}
