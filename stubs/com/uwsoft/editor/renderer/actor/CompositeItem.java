// Stand-in for the Overlap2D runtime's composite item, not on any registry: a group whose items
// are found by name. An item the scene lacks is added empty, at the origin with size 0.
package com.uwsoft.editor.renderer.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class CompositeItem extends Group {

	public CompositeItem getCompositeById(String id) {
		Actor item = findActor(id);
		if (item == null) {
			item = new CompositeItem();
			item.setName(id);
			addActor(item);
		}
		return (CompositeItem) item;
	}
}
