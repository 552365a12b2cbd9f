/*
 * Runs the game: builds an 800 by 480 landscape AndEngine engine, then on scene load creates the
 * card, places it, attaches it and registers it for touch, and starts billing before showing the
 * ad banner in the R.layout.main layout.
 */
package com.zalvara.nineballs;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * A atividade do jogo: mostra a cartela na cena do engine, o banner e liga o billing.
 */
public class NineBall extends LayoutGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	/**
	 * Package-private so the tests can reach the card and the ad object that onLoadScene builds.
	 */
	Cartela cartela;
	ScreenAdvertisement ads;

	@Override
	public Engine onLoadEngine() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument asks for full screen; RatioResolutionPolicy scales the 800:480 view
		// while keeping its ratio.
		return new Engine(new EngineOptions(true, ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera));
	}

	@Override
	public void onLoadResources() {
	}

	@Override
	public Scene onLoadScene() {
		Scene scene = new Scene();
		cartela = new Cartela(this);
		cartela.setPosition(250, 200);
		scene.attachChild(cartela);
		scene.registerTouchArea(cartela);

		ads = new ScreenAdvertisement(this, R.id.adView);
		ads.setupBillingClient();
		ads.showAdvertisement();
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.rendersurfaceview;
	}
}
