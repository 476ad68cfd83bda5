/*
 * Hit circle for a drum item. The centre comes from the item's position and width, shifted by the
 * left, right, top and bottom offsets. The radius is either given or derived from the item's
 * width.
 */
package com.bravevex.jazz.drum;

import com.badlogic.gdx.math.Circle;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class Instrument {
	public Circle circle;
	float left=0,right=0,top=0,bottom=0;
	float radius=0;
	public CompositeItem item;
	
	Instrument(CompositeItem item){
		this.item=item;
		updateCircle();
	}
	
	Instrument(CompositeItem item,float radius){
		this.item=item;
		this.radius=radius;
		updateCircle();
	}
	
	Instrument(CompositeItem item,float left,float right,float top,float bottom){
		this.left=left;
		this.right=right;
		this.top=top;
		this.bottom=bottom;
		this.item=item;
		
		updateCircle();		
	}
	
	public void updateCircle(){
		float x=item.getX()+item.getWidth()/2-left+right;
		float y=item.getY()+item.getWidth()/2-top+bottom;
		
		if(radius==0){
			// The radius is half the width minus all four offsets, so a width of 200 with no
			// offsets gives 100.
			radius=item.getWidth()/2-left-right-top-bottom;
		}
		circle=new Circle(x, y, radius);
		item.setOrigin(item.getWidth()/2,item.getHeight()/2);
	}
}
