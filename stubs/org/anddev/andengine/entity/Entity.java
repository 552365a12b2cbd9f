/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {

    private final List<Entity> mChildren = new ArrayList<Entity>();
    private float mX, mY;
    private float mRed = 1, mGreen = 1, mBlue = 1;
    private boolean mVisible = true;

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    /**
     * Adds the child with no parent check: AndEngine's Entity throws IllegalStateException for a
     * child that already has a parent, while this stub adds it again.
     */
    public void attachChild(final Entity pEntity) {
        this.mChildren.add(pEntity);
    }

    public int getChildCount() {
        return this.mChildren.size();
    }

    public Entity getChild(final int pIndex) {
        return this.mChildren.get(pIndex);
    }

    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        this.mRed = pRed;
        this.mGreen = pGreen;
        this.mBlue = pBlue;
    }

    public float getRed() {
        return this.mRed;
    }

    public void setVisible(final boolean pVisible) {
        this.mVisible = pVisible;
    }

    public boolean isVisible() {
        return this.mVisible;
    }
}
