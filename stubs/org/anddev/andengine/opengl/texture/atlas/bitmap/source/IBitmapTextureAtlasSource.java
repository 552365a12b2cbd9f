/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {

    public int getWidth();

    public int getHeight();

    public IBitmapTextureAtlasSource deepCopy();

    public Bitmap onLoadBitmap(final Bitmap.Config pBitmapConfig);
}
