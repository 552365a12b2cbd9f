/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    /**
     * Areas are only kept here; AndEngine's Scene also passes touches to them.
     */
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();

    public void registerTouchArea(final ITouchArea pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public List<ITouchArea> getTouchAreas() {
        return this.mTouchAreas;
    }

    public interface ITouchArea {
        public boolean contains(final float pX, final float pY);

        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
    }
}
