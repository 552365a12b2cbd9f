/*
 * Wraps an Android Bitmap as an AndEngine bitmap texture source so it can be placed in a texture
 * atlas. The constructor keeps an immutable ARGB_8888 copy. Its size answers the width and height
 * queries, and both load methods return that same bitmap, ignoring the requested config.
 */
package com.zalvara.nineballs;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.source.BaseTextureAtlasSource;

public class bmpToItexture extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
 
	private Bitmap bitmap;
	
	public bmpToItexture(Bitmap bitmap) {
			// Passes zero as the texture position within the atlas.
			super(0, 0);
			this.bitmap = bitmap.copy(Config.ARGB_8888, false);
	}
	
	public Bitmap getBitmap(Config pBitmapConfig) {
			return bitmap;
	}
	
	public int getTextureHeight() {
			return bitmap.getHeight();
	}
	
	public bmpToItexture copy() {
		
			Bitmap newb = Bitmap.createBitmap(bitmap);
			return new bmpToItexture(newb);
	}
	
	@Override
	public int getWidth() {
			return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return getTextureHeight();
	}
	
	@Override
	public IBitmapTextureAtlasSource deepCopy() {
			// Delegates to clone, which wraps a new Bitmap built from the stored one.
			return clone();
	}
	
	@Override
	public bmpToItexture clone() {
		Bitmap newb = Bitmap.createBitmap(bitmap);
		return new bmpToItexture(newb);
	}
	
	@Override
	public Bitmap onLoadBitmap(Config pBitmapConfig) {
		return bitmap;
	}
	
}
