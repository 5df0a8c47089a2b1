// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.Image, which no reachable
// registry serves. A plain stand-in written from the callers: it holds a bitmap decoded from an
// Android drawable resource through the context given to MapEngine.init.
package com.here.android.mpa.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

public class Image {

    private Bitmap bitmap;

    public Image() {
    }

    /**
     * Loads the drawable with the given id. Fails with IOException when the map engine has no
     * context yet or the resource cannot be read as a drawable.
     */
    public void setImageResource(int resourceId) throws IOException {
        Context context = MapEngine.getInstance().getContext();
        if (context == null) {
            throw new IOException("MapEngine is not initialised");
        }
        Drawable drawable;
        try {
            drawable = context.getDrawable(resourceId);
        } catch (Resources.NotFoundException e) {
            throw new IOException("Image resource not found: " + resourceId, e);
        }
        if (drawable == null) {
            throw new IOException("Image resource not found: " + resourceId);
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            return;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rendered);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        bitmap = rendered;
    }

    /**
     * The loaded bitmap, or null while no image is set.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public long getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
