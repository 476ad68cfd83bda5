/*
 * Each frame this screen clears the colour buffer, then advances and draws a DrumStage, fitting a
 * 1136 by 640 world into the window.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class PlayScreen extends ScreenAdapter {

	Viewport viewport = new FitViewport(1136, 640);
	DrumStage stage;

	public PlayScreen(JazzDrumLauncher game) {
		stage = new DrumStage(game, viewport);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera, so the world stays centred after each resize.
		viewport.update(width, height, true);
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
