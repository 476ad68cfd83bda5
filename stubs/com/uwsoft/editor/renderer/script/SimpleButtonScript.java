// Stand-in for the Overlap2D runtime's button script, not on any registry: the listeners given are
// added to the item, so the stage hands each the touches it takes.
package com.uwsoft.editor.renderer.script;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class SimpleButtonScript {

	CompositeItem item;

	public void init(CompositeItem item) {
		this.item = item;
	}

	public void addListener(ClickListener listener) {
		item.addListener(listener);
	}
}
