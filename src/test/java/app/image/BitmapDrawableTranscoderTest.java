/*
 * Checks that BitmapDrawableTranscoder wraps the very same Bitmap in its BitmapDrawable rather
 * than a copy, using Robolectric for the application's Resources.
 */
package app.image;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapDrawableTranscoderTest {

    @Test
    public void transcodesBitmapIntoDrawableOfSameBitmap() {
        // A small 4 by 4 bitmap is enough, since only the instance's identity is checked.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // BitmapPoolAdapter gives the resource a pool that keeps no bitmaps.
        Resource<BitmapDrawable> drawable = new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources())
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options());

        // assertSame checks identity, so a copied bitmap would fail.
        assertSame(bitmap, drawable.get().getBitmap());
    }
}
