/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {

    private final EngineOptions mEngineOptions;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private Scene mScene;

    public Engine(final EngineOptions pEngineOptions) {
        this.mEngineOptions = pEngineOptions;
    }

    public EngineOptions getEngineOptions() {
        return this.mEngineOptions;
    }

    public TextureManager getTextureManager() {
        return this.mTextureManager;
    }

    public FontManager getFontManager() {
        return this.mFontManager;
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void onLoadComplete(final Scene pScene) {
        this.mScene = pScene;
    }
}
