/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Measures text with an android Paint of the given typeface and size; renders no glyphs. */
public class Font {

    private final Paint mPaint = new Paint();

    /**
     * Ignores the atlas, into which AndEngine's Font draws its glyphs.
     */
    public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
        this.mPaint.setTypeface(pTypeface);
        this.mPaint.setTextSize(pSize);
        this.mPaint.setAntiAlias(pAntiAlias);
        this.mPaint.setColor(pColor);
    }

    public int getLineHeight() {
        return (int) Math.ceil(this.mPaint.getFontSpacing());
    }

    public int getStringWidth(final String pText) {
        return (int) Math.ceil(this.mPaint.measureText(pText));
    }
}
