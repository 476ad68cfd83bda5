// The desktop start. A desktop has no app store to open, so the AdShower it hands the game is a
// plain stand-in that only logs each call.
package com.bravevex.jazz.drum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.common.AdShower;

public class DesktopLauncher implements AdShower {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Drums");
		config.setWindowedMode(1136, 640);
		new Lwjgl3Application(new JazzDrumLauncher(new DesktopLauncher()), config);
	}

	@Override
	public void moreApps() {
		Gdx.app.log("AdShower", "moreApps");
	}

	@Override
	public void rateApp() {
		Gdx.app.log("AdShower", "rateApp");
	}
}
