/*
 * Lays out characters on a grid of equal cells and paints text, table lines and rectangles on it
 * through a Graphics2D. Each cell is the letter size plus the gap, and every setter that changes
 * either one recomputes cellSize, so text, lines and rectangles keep lining up. Pixel positions
 * come from textStartPoint plus row or column times the cell size. The constructor loads the
 * TextConst defaults. A caller usually runs calculateTextPaintingDimension with the text to be
 * shown, so that cells fit the real glyphs, and then paints.
 */
package BOM.paint;

import BOM.TextConst;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

public class PaintText {
	protected Point textStartPoint;

	protected Font textFont;

	protected Color textActiveColor;

	protected Color textUnactiveColor;

	protected Color textSelectedColor;
	
	/**
	 * Mutated in place by the setters and by measuring, and getTextPaintingDimension returns this
	 * same object.
	 */
	protected Dimension textPaintingDimension; //letter

	protected Dimension textGap;

	/**
	 * Kept equal to textPaintingDimension plus textGap, axis by axis; the painting methods read it
	 * for every position.
	 */
	protected Dimension cellSize; // letter + gap

	/**
	 * Font size divided by the measured letter width; it stays 1.0 until
	 * calculateTextPaintingDimension runs.
	 */
	protected double fontRatioWidth;
	
	/**
	 * Stays 0 until calculateTextPaintingDimension runs, since setDefaultValues does not set it.
	 */
	protected double fontRatioHeight;

	protected Dimension textRealSize;

	protected Color backgroundColor;

	protected Color backRectangleBorderColor;

	protected Color backRectangleInsideColor;

	protected Color backRectangleShadowColor;

	protected Dimension backRectangleShadowSize;

	//------------------------
	public PaintText() {
		setDefaultValues();
	}

	public Font getTextFont() {
		return textFont;
	}

	public void setTextFont(Font f) {
		this.textFont = f;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color c) {
		backgroundColor = c;
	}

	public Color getTextActiveColor() {
		return textActiveColor;
	}

	public Color getTextUnactiveColor() {
		return textUnactiveColor;
	}

	public Color getTextSelectedColor() {
		return textSelectedColor;
	}

	public Point getTextStartPoint() {
		return textStartPoint;
	}

	public Dimension getCellSize() {
		return cellSize;
	}

	public void setTextActiveColor(Color c) {
		textActiveColor = c;
	}

	/* all-paint */
	public void setTextStartPoint(Point p) {
		textStartPoint = p;
	}

	public void setTextGapWidth(int w) {
		// Only the width of cellSize is recomputed here; the height keeps its value.
		textGap.width = w;
		cellSize.width = textPaintingDimension.width + textGap.width;
	}

	public void setTextGapHeight(int h) {
		textGap.height = h;
		cellSize.height = textPaintingDimension.height + textGap.height;
	}

	public void setTextGap(int w, int h) {
		textGap.width = w;
		textGap.height = h;
		setCellSize();
	}

	public void setTextGap(Dimension d) {
		textGap.width = d.width;
		textGap.height = d.height;
		setCellSize();
	}

	public Dimension getTextGap() {
		return textGap;
	}

	// ___ F O N T _______________
	/* all-paint */
	public void setDefaultValues() {
		textStartPoint = TextConst.TEXT_START_POINT;
		textFont = TextConst.TEXT_FONT;
		textActiveColor = TextConst.TEXT_ACTIVE_COLOR;
		textUnactiveColor = TextConst.TEXT_UNACTIVE_COLOR;
		textSelectedColor = TextConst.TEXT_SELECTED_COLOR;
		
		// Placeholder letter size until calculateTextPaintingDimension measures the real font.
		textPaintingDimension = new Dimension(20,20);
		
		// A copy, so the gap setters leave TextConst.TEXT_GAP and the other painters alone.
		textGap = new Dimension(TextConst.TEXT_GAP);
		cellSize = new Dimension(textPaintingDimension.width + textGap.width,
				textPaintingDimension.height + textGap.height);
		fontRatioWidth = 1.0d;

		backgroundColor = TextConst.BACKGROUND_COLOR;
		backRectangleBorderColor = TextConst.BACK_RECTANGLE_BORDER_COLOR;
		backRectangleInsideColor = TextConst.BACK_RECTANGLE_INSIDE_COLOR;
		backRectangleShadowColor = TextConst.BACK_RECTANGLE_SHADOW_COLOR;
		backRectangleShadowSize = new Dimension(TextConst.BACK_RECTANGLE_SHADOW_WIDTH,
				TextConst.BACK_RECTANGLE_SHADOW_HEIGHT);
	}
	
	
	/* all-paint */
	public void calculateTextPaintingDimension(Graphics2D g, String text) {
		// The font is set on g first so that the metrics read below describe textFont.
		g.setFont(textFont);
		// charAt(0) needs a non-empty text. The floor of 1 keeps the width positive for the ratio
		// divisions below. For "ab" with glyph widths 13 and 12, the loop ends with a width of 13.
		textPaintingDimension.width = Math.max(g.getFontMetrics().charWidth(
				text.charAt(0)), 1);
		for (int i = 1; i < text.length(); i++) {
			textPaintingDimension.width = Math.max(
					textPaintingDimension.width, g.getFontMetrics().charWidth(
							text.charAt(i)));
		}
		// The height is ascent minus descent, floored at 1. For example, an ascent of 22 and a
		// descent of 5 give 17.
		textPaintingDimension.height = Math.max(g.getFontMetrics()
				.getAscent()
				- g.getFontMetrics().getDescent(), 1);

		// Cells must be rebuilt from the new letter size before any painting uses them.
		setCellSize();
		
		// Size 24 over width 13 gives about 1.85.
		fontRatioWidth = ((double) textFont.getSize() / textPaintingDimension.width);
		fontRatioHeight = ((double) textFont.getSize() / textPaintingDimension.height);
	}

	public void setTextPaintingDimension(Dimension d) {
		textPaintingDimension.width = d.width;
		textPaintingDimension.height = d.height;
		setCellSize();
	}

	private void setCellSize() {
		cellSize.width = textPaintingDimension.width + textGap.width;
		cellSize.height = textPaintingDimension.height + textGap.height;
	}

	public void setTextPaintingDimension(int width, int height) {
		textPaintingDimension.width = width;
		textPaintingDimension.height = height;
		setCellSize();
	}

	public Dimension getTextPaintingDimension() {
		return textPaintingDimension;
	}

	public double getFontRatio() {
		return fontRatioWidth;
	}

	public double getFontRatioH() {
		return fontRatioHeight;
	}

	// ___ P A I N T _______________
	public void paintActiveText(Graphics2D g, String text, int row, int col) {
		paintText(g, text, textActiveColor, row, col);
	}

	public void paintUnactiveText(Graphics2D g, String text, int row, int col) {
		paintText(g, text, textUnactiveColor, row, col);
	}

	public void paintSelectedText(Graphics2D g, String text, int row, int col) {
		paintText(g, text, textSelectedColor, row, col);
	}

	/* all-paint */
	public void paintText(Graphics2D g, String text, Color c, int row, int col) {
		int x = textStartPoint.x + col * cellSize.width;
		// drawString takes the baseline as y, so one extra cell height puts row 0's baseline at
		// the bottom of the first cell. With start (20,40) and 13x17 cells, row 0 col 2 gives x=46
		// and y=57.
		int y = textStartPoint.y + cellSize.height + row * (cellSize.height);
		g.setFont(textFont);
		g.setColor(c);

		int aux;

		for (int i = 0; i < text.length(); i++) {
			// Centres each glyph in its cell. With a cell width of 13 and a glyph width of 7,
			// aux=(13+1-7)/2=3.
			aux = (cellSize.width + 1 - g.getFontMetrics().charWidth(
					text.charAt(i))) / 2;
			g.drawString(text.substring(i, i + 1), x + aux, y);
			x += cellSize.width;
		}
	}

	/* all-paint */
	public void drawTable(Graphics2D g, int rows, int cols) {
		drawTable(g, 0, 0, rows, cols);
	}

	public void drawTable(Graphics2D g, int rowStart, int colStart, int rows,
			int cols) {
		int x = textStartPoint.x + colStart * cellSize.width;
		// Lines start half a gap below the start point, the same offset drawRect and fillRect use.
		// The loops draw rows+1 horizontal lines and cols+1 vertical lines.
		int y = textStartPoint.y + rowStart * cellSize.height + textGap.height
				/ 2;
		g.setColor(Color.black);
		for (int i = 0; i <= rows; i++) {
			g.drawLine(x, y + i * cellSize.height, x + cols * cellSize.width, y
					+ i * cellSize.height);
		}

		for (int i = 0; i <= cols; i++) {
			g.drawLine(x + i * cellSize.width, y, x + i * cellSize.width, y
					+ rows * cellSize.height);
		}
	}

	public void drawTableWithInsideColor(Graphics2D g, Color c, int rowStart,
			int colStart, int rows, int cols) {
		int x = textStartPoint.x + colStart * cellSize.width;
		int y = textStartPoint.y + rowStart * cellSize.height + textGap.height
				/ 2;
		// Row and column counts become inclusive end indices for fillRect. The fill happens before
		// the lines so the black borders stay visible on top.
		fillRect(g, c, rowStart, colStart, rowStart + rows - 1, colStart + cols
				- 1);
		g.setColor(Color.black);
		for (int i = 0; i <= rows; i++) {
			g.drawLine(x, y + i * cellSize.height, x + cols * cellSize.width, y
					+ i * cellSize.height);
		}

		for (int i = 0; i <= cols; i++) {
			g.drawLine(x + i * cellSize.width, y, x + i * cellSize.width, y
					+ rows * cellSize.height);
		}
	}
	
	/* all-paint */
	public void drawBackgroundRect(Graphics2D g, int x, int y, Dimension size, 
			boolean shadow) {
		// The 3-pixel stroke stays set on g after this call, so later outlines drawn with g use it
		// too.
		g.setStroke(new BasicStroke(3));
		if (shadow) {
			g.setColor(backRectangleShadowColor);
			// The shadow is the same rounded box moved by the shadow size (8 right, 10 down by
			// default), painted first so the box covers all of it except the lower and right
			// edges.
			g.fillRoundRect(x + backRectangleShadowSize.width, y + backRectangleShadowSize.height,
					size.width, size.height, 20, 20);
		}
		
		g.setColor(backRectangleInsideColor);
		g.fillRoundRect(x, y, size.width, size.height, 20, 20);
		g.setColor(backRectangleBorderColor);
		g.drawRoundRect(x, y, size.width, size.height, 20, 20);
	}

	/* all-paint */
	// dibujo coordenadas
	public void drawRect(Graphics2D g, int rowStart, int colStart, int rowEnd,
			int colEnd) {
		drawRect(g, Color.black, rowStart, colStart, rowEnd, colEnd);
	}

	public void drawRect(Graphics2D g, Color c, int rowStart, int colStart,
			int rowEnd, int colEnd) {
		int x = textStartPoint.x;
		int y = textStartPoint.y + textGap.height / 2;
		g.setColor(c);
		// Row and column ends are inclusive. Columns 2 to 4 with a cell width of 13 give a width
		// of 3*13=39 pixels.
		g.drawRect(x + colStart * cellSize.width, y + rowStart * cellSize.height, (colEnd - colStart + 1)
				* cellSize.width, (rowEnd - rowStart + 1) * cellSize.height);
	}

	public void fillRect(Graphics2D g, Color c, int rowStart, int colStart,
			int rowEnd, int colEnd) {
		int x = textStartPoint.x;
		int y = textStartPoint.y + textGap.height / 2;
		g.setColor(c);
		// Uses the same inclusive cell geometry as drawRect, but fills the area.
		g.fillRect(x + colStart * cellSize.width, y + rowStart * cellSize.height,
				(colEnd - colStart + 1) * cellSize.width,
				(rowEnd - rowStart + 1) * cellSize.height);
	}

	public void drawRoundRect(Graphics2D g, int rowStart, int colStart,
			int rowEnd, int colEnd) {
		drawRoundRect(g, Color.black, rowStart, colStart, rowEnd, colEnd);
	}

	public void drawRoundRect(Graphics2D g, Color c, int rowStart, int colStart,
			int rowEnd, int colEnd) {
		int x = textStartPoint.x;
		int y = textStartPoint.y + textGap.height / 2;
		g.setColor(c);
		// Same cell geometry as drawRect, with corner arcs of 10 pixels.
		g.drawRoundRect(x + colStart * cellSize.width, y + rowStart * cellSize.height,
				(colEnd - colStart + 1) * cellSize.width,
				(rowEnd - rowStart + 1) * cellSize.height, 10, 10);
	}
}
