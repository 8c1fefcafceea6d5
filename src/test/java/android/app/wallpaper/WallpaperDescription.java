package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its method
 * signatures; Android 15 has none, so without it WallpaperManager cannot load under Robolectric.
 * An empty class lets the shadow load; nothing uses it.
 */
public final class WallpaperDescription {
}
