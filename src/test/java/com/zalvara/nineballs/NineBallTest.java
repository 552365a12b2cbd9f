/*
 * Starts a full NineBall activity under Robolectric and checks what scene and resource loading
 * leave behind.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NineBallTest {

    /** The start: the card in the scene and as its touch area, the banner shown, the products loaded. */
    @Test
    public void startShowsCardBannerAndProducts() {
        // The stub store keeps static state, so it is cleared before the activity starts.
        BillingClient.reset();
        NineBall game = Robolectric.buildActivity(NineBall.class).setup().get();

        Scene scene = game.getEngine().getScene();
        assertSame(game.cartela, scene.getChild(0));
        assertSame(game.cartela, scene.getTouchAreas().get(0));
        // A touch with a null event is expected to be ignored and return false.
        assertFalse(game.cartela.onAreaTouched(null, 0, 0));
        assertEquals(4, game.getTextureManager().getTextures().size());
        assertEquals(2, game.getFontManager().getFonts().size());
        for (int i = 0; i < 15; i++) {
            // Before any deal, each cell shows its own index, 0 to 14.
            assertEquals(String.valueOf(i), game.cartela.cartelaNum[i].getText());
        }

        AdView adView = game.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.isEnabled());
        assertNotNull(adView.getLoadedRequest());
        // The stub answers the SKU query with one SkuDetails per requested id.
        assertEquals(5, game.ads.items.size());
    }
}
