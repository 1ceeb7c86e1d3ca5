package BOM;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

/**
 * Default look of the character grid, copied into PaintText by setDefaultValues.
 */
public interface TextConst {
	// S E T T I N G S ___________

	final static Color BACKGROUND_COLOR = Color.lightGray; // o null

	final static int TEXT_BORDER_SIZE = 0;

	/**
	 * Each PaintText starts from its own copy of this gap.
	 */
	final static Dimension TEXT_GAP = new Dimension(0, 0);

	final static Font TEXT_FONT = new Font("Arial Bold", Font.PLAIN, 24);

	final static Point TEXT_START_POINT = new Point(20, 40);

	final static Color TEXT_ACTIVE_COLOR = new Color(153, 178, 244);

	final static Color TEXT_UNACTIVE_COLOR = Color.lightGray;

	final static Color TEXT_SELECTED_COLOR = new Color(0, 180, 0); // green

	final static Color BACK_RECTANGLE_BORDER_COLOR = Color.blue;

	final static Color BACK_RECTANGLE_INSIDE_COLOR = new Color(250, 250, 250);

	final static Color BACK_RECTANGLE_SHADOW_COLOR = new Color(100, 100, 100);

	/**
	 * Shadow offset in pixels, added to x and y in drawBackgroundRect.
	 */
	final static int BACK_RECTANGLE_SHADOW_WIDTH = 8;

	final static int BACK_RECTANGLE_SHADOW_HEIGHT = 10;

}
