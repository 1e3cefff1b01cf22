package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import e2.l_2;

import i1.h_2;

import k1.v_2;

/**
 * Turns a Bitmap resource into a BitmapDrawable resource that uses the given Resources.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = l_2.d(resources);
    }

    @Override
    public v_2<BitmapDrawable> transcode(v_2<Bitmap> toTranscode, h_2 decodeOptions) {
        // The result depends only on resources and the bitmap; decodeOptions plays no part.
        return r1.v_2.f(resources, toTranscode);
    }
}
