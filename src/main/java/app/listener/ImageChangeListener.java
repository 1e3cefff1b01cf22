/*
 * Callback that receives the remaining picked images as a list of Bitmaps.
 */
package app.listener;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Told of the picked images after one was removed from the list.
 */
public interface ImageChangeListener {
    void onImagesChanged(List<Bitmap> bitmaps);
}
