// Stand-in for the Overlap2D runtime's scene loader, not on any registry: the engine scene is not
// shipped, so a loaded scene is an empty root whose items CompositeItem adds when asked for.
package com.uwsoft.editor.renderer;

import com.uwsoft.editor.renderer.actor.CompositeItem;
import com.uwsoft.editor.renderer.resources.ResourceManager;

public class SceneLoader {

	public CompositeItem sceneActor;

	public SceneLoader(ResourceManager resourceManager) {
	}

	public void loadScene(String name) {
		sceneActor = new CompositeItem();
		sceneActor.setName(name);
	}

	public CompositeItem getRoot() {
		return sceneActor;
	}
}
