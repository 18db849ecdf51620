package brararia.fingercutter.screenlock;

import java.util.LinkedList;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Keeps the blood drops of the cut: a drop that has fallen is recycled here and handed out again
 * before a new one is made.
 */
public class BloodPool {

	private final TiledTextureRegion mTextureRegion;
	private final LinkedList<AnimatedSprite> availableItems = new LinkedList<AnimatedSprite>();

	public BloodPool(TiledTextureRegion pTextureRegion) {
		this.mTextureRegion = pTextureRegion;
	}

	public AnimatedSprite obtainPoolItem() {
		if (availableItems.isEmpty()) {
			return new AnimatedSprite(0, 0, mTextureRegion);
		}
		return availableItems.pop();
	}

	// The drop is hidden, stopped and taken off the scene, so that shootblood can attach it again.
	// The detect handler recycles a fallen drop on every frame, so each drop is kept once.
	public void recyclePoolItem(AnimatedSprite pItem) {
		pItem.setVisible(false);
		pItem.clearEntityModifiers();
		pItem.detachSelf();
		if (!availableItems.contains(pItem)) {
			availableItems.push(pItem);
		}
	}
}
