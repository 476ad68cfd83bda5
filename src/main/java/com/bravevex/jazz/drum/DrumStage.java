/*
 * Builds the drum kit screen. It loads the editor scene "MainScene", adds its root to this stage
 * and looks up the four menu buttons and eleven drum items by id. It then wires a handler to each
 * button and builds one hit circle per drum. A stage-wide touch-down listener finds the first
 * circle that contains the touch, pulses that drum and plays the sound at the drum's index. Sounds
 * are read from the game's shared asset manager, so the paths that LoadingScreen queued must have
 * finished loading before this constructor runs.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.uwsoft.editor.renderer.SceneLoader;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import com.uwsoft.editor.renderer.script.SimpleButtonScript;

import java.util.ArrayList;

public class DrumStage extends Stage {
	
	/**
	 * Holds the drums in scene order "one" to "eleven". Index i plays sounds[i], so the length
	 * must match LoadingScreen.sounds.
	 */
	CompositeItem[] drums=new CompositeItem[11];

	/**
	 * Hit circles, one per drum, kept in the same order as drums.
	 */
	ArrayList<Instrument> circleList=new ArrayList<Instrument>();

	int counter=0;
	
	ShapeRenderer shapeRender=new ShapeRenderer();
	
	JazzDrumLauncher game;
	CustomResourceManager am;
	SceneLoader sceneLoader;
	Viewport viewport;
	
	CompositeItem rate;
	CompositeItem more;
	CompositeItem noads;
	CompositeItem restore;
	
	Sound[] sounds;
	Sound clickSound;

	public DrumStage(JazzDrumLauncher game,Viewport viewport) {
		super(viewport);		
		this.game=game;
		
		am = new CustomResourceManager();
		am.initAllResources();
		sceneLoader = new SceneLoader(am);
        sceneLoader.loadScene("MainScene");
        // Adding the scene root lets this stage draw the scene's actors and deliver input to them.
        addActor(sceneLoader.getRoot());
        
        rate=getCompositeItem("rate");
        more=getCompositeItem("moreb");
        noads=getCompositeItem("noadsb");
        restore=getCompositeItem("restoreb");
        
        // Sounds must load before the button handlers are built, because each handler captures
        // clickSound at construction and would otherwise hold null and stay silent.
        loadSounds();
        initButtonScripts(rate, ButtonTouchHandler.RATE_APP);
        initButtonScripts(more, ButtonTouchHandler.MORE_APPS);
        initButtonScripts(restore, ButtonTouchHandler.RESTORE);
        initButtonScripts(noads, ButtonTouchHandler.NOADS);
        
        // The no-ads and restore buttons are hidden on every platform except iOS.
        if(Gdx.app.getType() != Application.ApplicationType.iOS){
        	noads.setVisible(false);
        	restore.setVisible(false);
        }
        
        // Starting at -1 lets the pre-increment fill drums[0] first.
        int index=-1;
        drums[++index]=getCompositeItem("one");
        drums[++index]=getCompositeItem("two");
        drums[++index]=getCompositeItem("three");
        drums[++index]=getCompositeItem("four");
        drums[++index]=getCompositeItem("five");
        
        drums[++index]=getCompositeItem("six");
        drums[++index]=getCompositeItem("seven");
        drums[++index]=getCompositeItem("eight");
        drums[++index]=getCompositeItem("nine");
        drums[++index]=getCompositeItem("ten");
        drums[++index]=getCompositeItem("eleven");
        
        // Drums 0, 4 and 9 get the fixed radii 40, 135 and 70. The other drums derive their radius
        // from half their width, as Instrument computes it.
        index=0;
        circleList.add(new Instrument(drums[index],40));
        circleList.add(new Instrument(drums[++index]));
        circleList.add(new Instrument(drums[++index]));
        circleList.add(new Instrument(drums[++index]));

        circleList.add(new Instrument(drums[++index],135));
        circleList.add(new Instrument(drums[++index]));
        circleList.add(new Instrument(drums[++index]));
        circleList.add(new Instrument(drums[++index]));
        circleList.add(new Instrument(drums[++index]));

        circleList.add(new Instrument(drums[++index],70));
        circleList.add(new Instrument(drums[++index]));
        
        // Makes this stage the input processor so touches reach DrumTouchHandler.
        Gdx.input.setInputProcessor(this);
        this.addListener(new DrumTouchHandler());
	}
	
	private void initButtonScripts(CompositeItem item,int id){
		SimpleButtonScript script=new SimpleButtonScript();
        script.init(item);
        // All four buttons share the single click sound.
        script.addListener(new ButtonTouchHandler(id, item, game.adShower, clickSound));
	}
	
	private CompositeItem getCompositeItem(String name){
		return sceneLoader.sceneActor.getCompositeById(name);
	}
	
	private void loadSounds(){
		// These are the same path keys LoadingScreen queued, and the asset manager's get throws if
		// an asset has not finished loading.
		clickSound=game.manager.get(LoadingScreen.clickFile, Sound.class);
		sounds=new Sound[LoadingScreen.sounds.length];
		for(int i=0;i<LoadingScreen.sounds.length;i++)
			sounds[i]=game.manager.get(LoadingScreen.sounds[i], Sound.class);
	}
	
	@Override
	public void draw() {
		
		super.draw();		
	}

	@Override
	public void dispose(){
		am.dispose();
		shapeRender.dispose();
		super.dispose();
	}
	
	private class DrumTouchHandler extends ClickListener{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Circles are checked in list order and the loop stops at the first hit, so where
			// circles overlap the touch goes to the lower index.
			if(circleList.size()>0){
				for(int i=0;i<circleList.size();i++){
					Instrument instrument=circleList.get(i);
					CompositeItem drum=instrument.item;
					if(instrument.circle.contains(event.getStageX(), event.getStageY())){
						// Gives a quick pulse: grow 8% over 0.08s, then return to normal size in
						// 0.04s.
						drum.addAction(Actions.sequence(Actions.scaleTo(1.08f, 1.08f, 0.08f),
								   Actions.scaleTo(1, 1, 0.04f)));
						clickEvent(instrument);					
						break;
					}
				}
			}
			// Returning the superclass result lets ClickListener keep tracking the press.
			return super.touchDown(event, x, y, pointer, button);
		}
		
	}
	
	private void playSound(int val){
		// Stop then play restarts the sample, so repeated hits on one drum don't stack.
		sounds[val].stop();
		sounds[val].play();
	}
	
	/**
	 * Maps an instrument to its sound by reference identity against drums, and an item in no slot
	 * plays nothing. For example, the instrument built from drums[4] ("five") plays sounds[4],
	 * which was loaded from "sounds/5.mp3".
	 */
	public void clickEvent(Instrument instrument){
		if(instrument.item==drums[0])
			playSound(0);
		else if(instrument.item==drums[1])
			playSound(1);
		else if(instrument.item==drums[2])
			playSound(2);
		else if(instrument.item==drums[3])
			playSound(3);
		else if(instrument.item==drums[4])
			playSound(4);
		else if(instrument.item==drums[5])
			playSound(5);
		else if(instrument.item==drums[6])
			playSound(6);
		else if(instrument.item==drums[7])
			playSound(7);
		else if(instrument.item==drums[8])
			playSound(8);
		else if(instrument.item==drums[9])
			playSound(9);
		else if(instrument.item==drums[10])
			playSound(10);
	}
	
}
