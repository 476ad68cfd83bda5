/*
 * Loading screen that queues the eleven drum sounds and the click sound on the game's shared asset
 * manager. Each frame it advances loading and draws a centred splash image with a progress
 * percentage. Once the manager reports it is done, it switches the game to a PlayScreen, whose
 * drum stage then reads those sounds by path.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LoadingScreen implements Screen {

	JazzDrumLauncher game;
	SpriteBatch batcher;
	AssetManager manager;

	float width, height;

	OrthographicCamera camera;

	Texture texture;

	BitmapFont font;
	
	public LoadingScreen(JazzDrumLauncher game) {
		this.game = game;
		this.batcher = game.batch;
		this.manager = game.manager;
		this.width = 1136f;
		// The world is a fixed 1136 units wide, and the height keeps the screen's aspect ratio: a
		// 1920x1080 screen gives 1136*1080/1920 = 639.
		this.height = width * Gdx.graphics.getHeight()
				/ Gdx.graphics.getWidth();
		this.camera = new OrthographicCamera(width, height);
		// Centring the camera on half the viewport puts world (0,0) at the bottom-left corner of
		// the screen.
		this.camera.position.set(camera.viewportWidth / 2f,
				camera.viewportHeight / 2f, 0);

		texture = new Texture("loading/loading_drum.png");

		font = new BitmapFont(Gdx.files.internal("loading/font.fnt"));
		font.setColor(Color.WHITE);
		loadAssets();
	}
	
	/**
	 * These paths are also the asset keys, and DrumStage reads sounds by these strings in this
	 * index order.
	 */
	public static final String clickFile="sounds/click.mp3";
	public static final String[] sounds=new String[]{"sounds/1.mp3","sounds/2.mp3","sounds/3.mp3","sounds/4.mp3"
		,"sounds/5.mp3","sounds/6.mp3","sounds/7.mp3","sounds/8.mp3","sounds/9.mp3","sounds/10.mp3","sounds/11.mp3"};
	private void loadAssets() {
		
		for(String sound:sounds)
			manager.load(sound, Sound.class);
		
		manager.load(clickFile, Sound.class);

	}

	@Override
	public void show() {

	}

	@Override
	public void render(float delta) {

		GL20 gl = Gdx.graphics.getGL20();

		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glClearColor(0, 0, 0, 1);

		camera.update(false);
		batcher.setProjectionMatrix(camera.combined);

		// Each call loads part of the queue and returns true once everything has loaded.
		if (manager.update()) { // Load some, will return true if done loading
			game.setScreen(new PlayScreen(game));
		}

		batcher.begin();

		batcher.draw(texture, width / 2 - texture.getWidth() / 2, height / 2
				- texture.getHeight() / 2);

		// getProgress runs from 0 to 1, so multiplying by 100 gives a percentage, which is printed
		// as an unrounded float.
		font.draw(batcher, "Loading " + (manager.getProgress() * 100), 10, 30);
		batcher.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// The sounds stay in the shared manager for later screens, so only the texture and font
		// are released here.
		texture.dispose();
		font.dispose();
	}

}
