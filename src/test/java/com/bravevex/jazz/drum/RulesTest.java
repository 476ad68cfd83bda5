/*
 * Checks Instrument's circle for given bounds and arguments, and that ButtonTouchHandler ids 1 to
 * 4 never reach the store, using a bare item without starting the game.
 */
package com.bravevex.jazz.drum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.common.AdShower;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import org.junit.jupiter.api.Test;

class RulesTest {

	CompositeItem item = new CompositeItem();

	@Test
	void instrumentCircle() {
		item.setBounds(10, 20, 200, 100);
		assertEquals(new Circle(110, 120, 100), new Instrument(item).circle);
		assertEquals(new Circle(110, 120, 40), new Instrument(item, 40).circle);
		assertEquals(new Circle(104, 127, 77), new Instrument(item, 10, 4, 1, 8).circle);
	}

	@Test
	void onlyMoreAppsAndRateCallTheStore() {
		AdShower ads = mock(AdShower.class);
		for (int id = 1; id <= 4; id++)
			new ButtonTouchHandler(id, item, id > 2 ? ads : null, null).touchUp(new InputEvent(), 0, 0, 0, 0);
		verifyNoInteractions(ads);
	}
}
