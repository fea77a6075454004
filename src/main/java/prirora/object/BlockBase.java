/*
 * Animated sprite that carries a grid position (column, row) and a Box2D body reference named
 * lineBody; the block subclasses add their own physics bodies and hit behaviour.
 */
package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BlockBase extends AnimatedSprite {

	public Body lineBody;

	public int column;

	public int row;

	public BlockBase(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

	}

}
