/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;

/** Keeps its text; its width follows the text as the font measures it. */
public class ChangeableText extends RectangularShape {

    private final Font mFont;
    private String mText;

    /**
     * Ignores pCharactersMaximum, which AndEngine uses to size the text buffer.
     */
    public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
        super(pX, pY, 0, pFont.getLineHeight());
        this.mFont = pFont;
        this.setText(pText);
    }

    public void setText(final String pText) {
        this.mText = pText;
        this.mWidth = this.mFont.getStringWidth(pText);
    }

    public String getText() {
        return this.mText;
    }
}
