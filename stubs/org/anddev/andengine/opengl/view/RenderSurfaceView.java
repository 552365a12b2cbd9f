/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view the engine would render into; here a plain View. */
public class RenderSurfaceView extends View {

    /**
     * A plain View; AndEngine's extends GLSurfaceView and renders the engine.
     */
    public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
}
