/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.texture.source;

public abstract class BaseTextureAtlasSource {

    protected int mTexturePositionX;
    protected int mTexturePositionY;

    public BaseTextureAtlasSource(final int pTexturePositionX, final int pTexturePositionY) {
        this.mTexturePositionX = pTexturePositionX;
        this.mTexturePositionY = pTexturePositionY;
    }
}
