/*
 * Starts the game headless and checks that loading ends on PlayScreen, with every expected sound
 * loaded and the screen's stage as the input processor.
 */
package com.bravevex.jazz.drum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.common.AdShower;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import java.util.Arrays;
import java.util.TreeSet;

class StartTest {

	@Test
	void startLoadsTheSoundsAndShowsThePlayScreen() {
		JazzDrumLauncher game = Headless.start(mock(AdShower.class), ApplicationType.Desktop);
		PlayScreen play = assertInstanceOf(PlayScreen.class, game.getScreen());
		ArgumentCaptor<FileHandle> files = ArgumentCaptor.forClass(FileHandle.class);
		// The set comparison below ignores order and repeats, so this count of twelve is what
		// catches a file loaded twice.
		verify(Gdx.audio, times(12)).newSound(files.capture());
		TreeSet<String> expected = new TreeSet<String>(Arrays.asList(LoadingScreen.sounds));
		expected.add(LoadingScreen.clickFile);
		assertEquals(expected, new TreeSet<String>(files.getAllValues().stream().map(FileHandle::path).toList()));
		// The stage itself is the input processor, not a wrapper around it.
		assertEquals(play.stage, Headless.processor());
	}
}
