/*
 * Click listener for the menu buttons. When a press is released, it squashes and bounces the
 * button, replays the click sound and, for the more-apps and rate-app ids, passes the tap on to
 * the ad helper if one was given.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.common.AdShower;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class ButtonTouchHandler extends ClickListener {
	private CompositeItem item;
	private int id;
	
	/**
	 * Button ids given to the constructor and matched in touchUp.
	 */
	public static final int MORE_APPS=1;
	public static final int RATE_APP=2;
	public static final int NOADS=3;
	public static final int RESTORE=4;
	
	private Sound sound;
	private AdShower adShower;
	
	public ButtonTouchHandler(int id, CompositeItem item, AdShower adShower, Sound sound) {
		super();
		this.item = item;
		this.id = id;
		this.sound=sound;
		this.adShower=adShower;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer,
			int button) {
		super.touchUp(event, x, y, pointer, button);
		clickedEffect();
		playSound();
		switch(id){
		case MORE_APPS:
			if(adShower!=null)
				adShower.moreApps();
			break;
		case RATE_APP:
			if(adShower!=null)
				adShower.rateApp();
			break;
		}
	}
	
	private void playSound(){
		if(sound!=null){
			// Stopping first means quick repeated taps restart the sound instead of layering
			// copies of it.
			sound.stop();
			sound.play();
		}
	}

	
	private void clickedEffect(){
		// Setting the origin to the centre makes the scale shrink toward the middle of the button
		// rather than its bottom-left corner.
		item.setOrigin(item.getWidth()/2,item.getHeight()/2);
		// The button squashes to 90% width and 70% height in 0.05s, then springs back to full size
		// over 0.5s with an elastic ease.
		item.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.7f, 0.05f),Actions.scaleTo(1, 1, 0.5f,Interpolation.elasticOut)));
	}
}
