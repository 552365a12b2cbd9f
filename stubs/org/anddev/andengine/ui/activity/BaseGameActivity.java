/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/** Runs the engine's life cycle: the engine and content view on create, resources and scene on the first resume. */
public abstract class BaseGameActivity extends Activity {

    protected Engine mEngine;
    private boolean mGameLoaded;

    public abstract Engine onLoadEngine();

    public abstract void onLoadResources();

    public abstract Scene onLoadScene();

    public abstract void onLoadComplete();

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        this.mEngine = this.onLoadEngine();
        this.setRequestedOrientation(this.mEngine.getEngineOptions().getScreenOrientation() == ScreenOrientation.LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.onSetContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads once as AndEngine does, but never starts the engine, the render view or a wake
        // lock.
        if (!this.mGameLoaded) {
            this.onLoadResources();
            this.mEngine.onLoadComplete(this.onLoadScene());
            this.onLoadComplete();
            this.mGameLoaded = true;
        }
    }

    protected abstract void onSetContentView();

    public Engine getEngine() {
        return this.mEngine;
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return this.mEngine.getFontManager();
    }
}
