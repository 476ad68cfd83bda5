/*
 * Helpers that boot the game without a window, GPU or sound device: start installs mocked Gdx
 * services, creates the game and renders until PlayScreen is current. processor, sound and press
 * then reach into that running game. start must come first, since the others read the Gdx.input
 * mock and the AssetManager it sets up.
 */
package com.bravevex.jazz.drum;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.common.AdShower;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

/** Runs the game on mocked graphics, audio and input, as far as its play screen. */
class Headless {

	static JazzDrumLauncher start(AdShower adShower, Application.ApplicationType type) {
		GdxNativesLoader.load();
		Gdx.app = mock(Application.class);
		when(Gdx.app.getType()).thenReturn(type);
		Gdx.files = new Lwjgl3Files();
		GL20 gl = mock(GL20.class);
		Gdx.gl = Gdx.gl20 = gl;
		// A mock returns 0 for ints by default, which ShaderProgram treats as a failed create; 1
		// makes shaders and programs look created.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Writes 1 (true) into the IntBuffer at argument 2, so the compile and link status checks
		// on SpriteBatch's shader pass.
		Answer<Void> ok = i -> {
			i.<IntBuffer>getArgument(2).put(0, 1);
			return null;
		};
		doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(1136);
		when(Gdx.graphics.getHeight()).thenReturn(640);
		when(Gdx.graphics.getGL20()).thenReturn(gl);
		Gdx.audio = mock(Audio.class);
		// A new mock for each file, so each loaded sound can be verified on its own.
		when(Gdx.audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
		Gdx.input = mock(Input.class);
		JazzDrumLauncher game = new JazzDrumLauncher(adShower);
		game.create();
		// Renders until the loading flow reaches PlayScreen, giving up after ten seconds and
		// returning whatever screen is current.
		long end = System.currentTimeMillis() + 10000;
		while (!(game.getScreen() instanceof PlayScreen) && System.currentTimeMillis() < end)
			game.render();
		return game;
	}

	static InputProcessor processor() {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		// atLeastOnce fails if no processor was set on this start's Gdx.input mock; getValue gives
		// the last one set.
		verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
		return processor.getValue();
	}

	static Sound sound(JazzDrumLauncher game, String file) {
		// Only works once the manager has loaded the file.
		return game.manager.get(file, Sound.class);
	}

	/** A press on an item, fired at it as the stage fires at an actor it hits, and its release. */
	static void press(Actor item) {
		InputEvent event = new InputEvent();
		event.setType(InputEvent.Type.touchDown);
		// The stage must be set, because a listener that takes the touchDown registers touch focus
		// on it.
		event.setStage(item.getStage());
		event.setBubbles(false);
		item.fire(event);
		// The stage sends this touchUp to each listener holding focus for pointer 0.
		item.getStage().touchUp(0, 0, 0, 0);
	}
}
