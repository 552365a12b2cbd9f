/*
 * Checks the texture atlas source that wraps a Bitmap: its size comes from the bitmap, each load
 * returns a new bitmap in the requested config, and copies keep the size while loading their own
 * bitmaps.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bmpToItextureTest {

    @Test
    public void sourceFromBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.RGB_565);
        bmpToItexture source = new bmpToItexture(bitmap);
        assertEquals(20, source.getWidth());
        assertEquals(10, source.getHeight());
        // The bitmap is loaded as ARGB_8888 although the source is RGB_565, so the load converts
        // it rather than handing back the original.
        Bitmap loaded = source.onLoadBitmap(Bitmap.Config.ARGB_8888);
        assertEquals(Bitmap.Config.ARGB_8888, loaded.getConfig());
        assertNotSame(bitmap, loaded);

        IBitmapTextureAtlasSource copy = source.deepCopy();
        assertNotSame(source, copy);
        assertNotSame(loaded, copy.onLoadBitmap(Bitmap.Config.ARGB_8888));
        assertEquals(20, copy.getWidth());
        assertEquals(10, source.clone().getHeight());
    }
}
