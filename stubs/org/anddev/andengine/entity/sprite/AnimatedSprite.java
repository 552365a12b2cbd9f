/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Keeps the tile index; an animation shows its first frame until stopAnimation. */
public class AnimatedSprite extends Sprite {

    private int mCurrentTileIndex;
    private boolean mAnimationRunning;

    public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.setSize(pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
    }

    /**
     * Holds the first frame and ignores durations and loop count; AndEngine steps through the
     * frames over time.
     */
    public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
        this.mCurrentTileIndex = pFrames[0];
        this.mAnimationRunning = true;
    }

    public void stopAnimation() {
        this.mAnimationRunning = false;
    }

    public boolean isAnimationRunning() {
        return this.mAnimationRunning;
    }

    public void setCurrentTileIndex(final int pTileIndex) {
        this.mCurrentTileIndex = pTileIndex;
    }

    public int getCurrentTileIndex() {
        return this.mCurrentTileIndex;
    }
}
