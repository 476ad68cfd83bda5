/*
 * A ResourceManager subclass that adds and overrides nothing.
 */
package com.bravevex.jazz.drum;

import com.uwsoft.editor.renderer.resources.ResourceManager;

public class CustomResourceManager extends ResourceManager {
}
