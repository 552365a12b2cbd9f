/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {

    public enum ScreenOrientation { LANDSCAPE, PORTRAIT }

    private final ScreenOrientation mScreenOrientation;

    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
            final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        // Drops fullscreen, policy and camera, which AndEngine keeps.
        this.mScreenOrientation = pScreenOrientation;
    }

    public ScreenOrientation getScreenOrientation() {
        return this.mScreenOrientation;
    }
}
