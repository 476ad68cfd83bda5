// Stand-in for the Overlap2D runtime's resource manager, not on any registry: the project ships
// no scene data, so there is nothing to load or free.
package com.uwsoft.editor.renderer.resources;

public class ResourceManager {

	public void initAllResources() {
	}

	public void dispose() {
	}
}
