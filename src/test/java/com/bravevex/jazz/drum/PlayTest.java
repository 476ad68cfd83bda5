/*
 * Plays the started game through its input and checks which sounds and store calls follow. Each
 * test gets a new game started as Desktop, and its stage is read back from the input processor set
 * during start. A restarted sound is one stopped and then played, in that order.
 */
package com.bravevex.jazz.drum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.common.AdShower;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class PlayTest {

	AdShower ads = mock(AdShower.class);
	/**
	 * Must come before input, because processor reads the Gdx.input mock that start installs.
	 */
	JazzDrumLauncher game = Headless.start(ads, ApplicationType.Desktop);
	InputProcessor input = Headless.processor();
	DrumStage stage = (DrumStage) input;

	void assertRestarted(Sound sound) {
		InOrder order = inOrder(sound);
		order.verify(sound).stop();
		order.verify(sound).play();
	}

	@Test
	void touchPlaysTheFirstDrumHit() {
		Sound[] sounds = new Sound[11];
		for (int i = 0; i < 11; i++)
			sounds[i] = Headless.sound(game, LoadingScreen.sounds[i]);
		// Screen y counts down from the top, so (5, 635) is near the bottom-left corner and
		// restarts only the first sound.
		input.touchDown(5, 635, 0, 0);
		assertRestarted(sounds[0]);
		for (int i = 1; i < 11; i++)
			verifyNoInteractions(sounds[i]);
		// Clears recorded calls so the next touch is checked alone.
		clearInvocations((Object[]) sounds);
		input.touchDown(60, 635, 0, 0);
		assertRestarted(sounds[4]);
		verifyNoInteractions(sounds[0]);
		clearInvocations((Object[]) sounds);
		// A touch near the top right plays no sound.
		input.touchDown(1000, 40, 0, 0);
		verifyNoInteractions((Object[]) sounds);
	}

	void assertStoreButton(CompositeItem button, boolean rate) {
		Headless.press(button);
		// times(0) checks that the other store call never happened.
		verify(ads, times(rate ? 1 : 0)).rateApp();
		verify(ads, times(rate ? 0 : 1)).moreApps();
		assertRestarted(Headless.sound(game, LoadingScreen.clickFile));
	}

	@Test
	void rateButtonClicksAndRatesTheApp() {
		assertStoreButton(stage.rate, true);
	}

	@Test
	void moreAppsButtonClicksAndShowsMoreApps() {
		assertStoreButton(stage.more, false);
	}

	@Test
	void purchaseButtonsShowOnlyOnIosAndCallNoStore() {
		assertFalse(stage.noads.isVisible());
		assertFalse(stage.restore.isVisible());
		// The new start replaces the Gdx mocks and the game but reuses ads, so the last check
		// covers both games.
		game = Headless.start(ads, ApplicationType.iOS);
		stage = (DrumStage) Headless.processor();
		assertTrue(stage.noads.isVisible());
		assertTrue(stage.restore.isVisible());
		Headless.press(stage.noads);
		assertRestarted(Headless.sound(game, LoadingScreen.clickFile));
		verifyNoInteractions(ads);
	}

	@Test
	void quitDisposesTheStageAndTheSounds() {
		Sound drum = Headless.sound(game, LoadingScreen.sounds[0]);
		Sound click = Headless.sound(game, LoadingScreen.clickFile);
		game.dispose();
		// Disposing clears the stage, leaving it with no actors.
		assertEquals(0, stage.getActors().size);
		verify(drum).dispose();
		verify(click).dispose();
	}
}
