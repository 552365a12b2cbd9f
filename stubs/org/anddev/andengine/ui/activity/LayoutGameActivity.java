/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.ui.activity;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/** Sets the content from getLayoutID() and finds the render view by getRenderSurfaceViewID(). */
public abstract class LayoutGameActivity extends BaseGameActivity {

    protected RenderSurfaceView mRenderSurfaceView;

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        super.setContentView(this.getLayoutID());
        // Only finds the view; AndEngine also sets the engine as its renderer.
        this.mRenderSurfaceView = (RenderSurfaceView) this.findViewById(this.getRenderSurfaceViewID());
    }
}
