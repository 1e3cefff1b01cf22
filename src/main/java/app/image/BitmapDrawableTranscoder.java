/*
 * A Glide ResourceTranscoder that turns a decoded Bitmap resource into a BitmapDrawable resource
 * built against the Resources given at construction.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // A null Resources fails here, at construction, rather than during a load.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options decodeOptions) {
        // Wraps the same bitmap resource, and the drawable is created lazily when get() is called.
        // decodeOptions is not used.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
