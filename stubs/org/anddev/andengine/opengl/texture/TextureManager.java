/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

    private final Set<BitmapTextureAtlas> mTextures = new HashSet<BitmapTextureAtlas>();

    /**
     * Only records the atlas; AndEngine also queues it for loading into GL.
     */
    public boolean loadTexture(final BitmapTextureAtlas pTexture) {
        return this.mTextures.add(pTexture);
    }

    public Set<BitmapTextureAtlas> getTextures() {
        return this.mTextures;
    }
}
