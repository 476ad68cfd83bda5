/*
 * The game root: create builds the shared SpriteBatch and AssetManager, then opens LoadingScreen,
 * and dispose frees the current screen, the batch and the manager.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.common.AdShower;

public class JazzDrumLauncher extends Game {

	SpriteBatch batch;
	AssetManager manager;
	AdShower adShower;

	public JazzDrumLauncher(AdShower adShower) {
		this.adShower = adShower;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		manager = new AssetManager();
		setScreen(new LoadingScreen(this));
	}

	@Override
	public void dispose() {
		// The screen is only set once create has run.
		screen.dispose();
		batch.dispose();
		manager.dispose();
	}
}
