package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Records the start and end columns and the terrain row of a line.
 */
public class LineBody extends Body {

	public int start;//colonne de départ de la ligne
	
	public int end;//colonne de fin de la ligne
	
	public int row;//ligne du terrain où la ligne se trouve
	
	protected LineBody(World world, long addr) {
		super(world, addr);
	}

	
}
