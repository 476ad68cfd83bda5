// Stand-in for the Overlap2D runtime's button script, not on any registry: each touchDown on the
// item goes to every listener given, and the touchUp to those that took the touchDown.
package com.uwsoft.editor.renderer.script;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.uwsoft.editor.renderer.actor.CompositeItem;

import java.util.ArrayList;

public class SimpleButtonScript {

	ArrayList<ClickListener> listeners = new ArrayList<ClickListener>();
	ArrayList<ClickListener> pressed = new ArrayList<ClickListener>();

	public void init(CompositeItem item) {
		item.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				pressed.clear();
				for (ClickListener listener : listeners)
					if (listener.touchDown(event, x, y, pointer, button))
						pressed.add(listener);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				for (ClickListener listener : pressed)
					listener.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public void addListener(ClickListener listener) {
		listeners.add(listener);
	}
}
