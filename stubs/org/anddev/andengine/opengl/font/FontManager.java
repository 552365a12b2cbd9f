/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {

    private final List<Font> mFonts = new ArrayList<Font>();

    public void loadFont(final Font pFont) {
        this.mFonts.add(pFont);
    }

    public List<Font> getFonts() {
        return this.mFonts;
    }
}
