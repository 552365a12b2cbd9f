/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.engine.camera;

public class Camera {

    /**
     * Ignores its bounds, unlike AndEngine's Camera, which keeps them.
     */
    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
    }
}
