package lorroza;

import BOM.BackwardsOracleMatching;
import BOM.paint.PaintText;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import oracle.FactorOracle;

public class MyCanvasBOM extends MyCanvas {
	/** Symbols that have shape, so they are treated for the font size. Specifically 
	 *  it is used in the whole bom word size but must be made keeping in mind that
	 *  maybe the pattern is a group of them*/
	private static final String COMMON_USED_SIGNS = "ABCDEFGHIJKLMN" +
													"ÑOPQRSTUVWXYZ" +
													"ÁÉÍÓÚ" +
													"0123456789" +
													"-_.,;:<>¿?¡![]+-*/\\ \"";
	/** The one that manages all the algorithm's implementation */
	private BackwardsOracleMatching bom;
	/**
	 * Built in start() from the reversed pattern; paintFoundStringInPattern walks it to place each
	 * character read.
	 */
	private FactorOracle fo;
	/** The one that manages all the drawn of the algorithm */
	private PaintText pt;
	/** Indicates if the user has clicked the left button of the mouse */
	private boolean leftButtonClicked;
	/** Indicates if some change in the figure has happens, and if so, it must be repainted */
	private boolean moving;
	/** Where the user has lastly clicked with the mouse's left button */
	private Point pointLeftClick;
	/** Indicates the current step: "x" is the index in bomList of the current
	 *  attempt and "y" is the number of characters read backwards in it, or -1
	 *  when no attempt is being shown. */
	private Point currentStep;
	/** The pattern being searched */
	private String pattern;
	/** It stores an arrayList of points, where each element of this list corresponds to
	 *  a position in the original bom word, and where the point's "x" coordinate indicates
	 *  the position matched and the "y" coordinate indicates the number of characters
	 *  found, just in the moment when the point of matching has been processed. */
	private ArrayList bomList;
	/** The whole size of the table with the text drawn in it */
	private Dimension backgroundRectangleSize;
	/** Indicates wheter the text must always be fit in the screen size */
	private boolean fitToScreen;

	/**
	 * <p> 
	 * Constructor.
	 * </p>
	 * 
	 * @param canvasBOMPanel Panel in which this canvas will draw in.
	 */
	public MyCanvasBOM(JPanel canvasBOMPanel) {
		super(canvasBOMPanel);
		// currentStep must exist before anything reads it.
		this.resetParameters();
		this.fitToScreen = false;
		this.pt = new PaintText();
		this.setBackground(this.pt.getBackgroundColor());
		this.initGraphics2D();
	}//end constructor

	/**
	 * <p> 
	 * It specifically defines what must be done when a pressed-mouse event occurs
	 * </p>
	 * 
	 * @param evt Event sent and handled by an interested listener.
	 */
	protected void mousePressedEvent(MouseEvent evt) {
		// Dragging is ignored until start() has run.
		if (this.start && evt.getButton() == MouseEvent.BUTTON1) {
			this.leftButtonClicked = true;
			this.pointLeftClick = evt.getPoint();
		}//end if
	}//end mousePressedEvent

	/**
	 * <p> 
	 * It specifically defines what must be done when a released-mouse event occurs
	 * </p>
	 * 
	 * @param evt Event sent and handled by an interested listener.
	 */
	protected void mouseReleasedEvent(MouseEvent evt) {
		if (evt.getButton() == MouseEvent.BUTTON1)
			this.leftButtonClicked = false;
	}//end mouseReleasedEvent

	/**
	 * <p> 
	 * It specifically defines what must be done when a mouse-dragged event occurs
	 * </p>
	 * 
	 * @param evt Event sent and handled by an interested listener.
	 */
	protected void mouseDraggedEvent(MouseEvent evt) {
		if (this.leftButtonClicked) {
			this.moveFromTextStartPoint(
					evt.getPoint().x - this.pointLeftClick.x,
					evt.getPoint().y - this.pointLeftClick.y);
			// The drag point is updated so each event pans only by the distance since the previous
			// one.
			this.pointLeftClick = evt.getPoint();
			this.repaint();
		}//end if
	}//end mouseDraggedEvent

	/**
	 * <p> 
	 * It specifically defines what must be done when a component-resized event occurs
	 * </p>
	 * 
	 * @param evt Event sent and handled by an interested listener.
	 */
	protected void componentResizedEvent(ComponentEvent evt) {
		super.componentResizedEvent(evt);
		// The buffers are rebuilt for the new size before fitting, since fitting sets the font on
		// g2d.
		this.initGraphics2D();
		/*If fit to screen is selected, then when the component is resized must always
		  fit to it*/
		if (this.fitToScreen)
			this.fitToScreen();
		// Forces a full clear of the resized canvas.
		this.moving = true;//the current position "moves" to the same position ;)
		this.repaint();
	}//end componentResizedEvent
	
	/**
	 * <p> 
	 * Accessor to know if this component always fits to the screen
	 * </p>
	 * 
	 * @return true if it fits to the screen the text at any time, false otherwise
	 */
	public boolean getFitToScreen() {
		return this.fitToScreen;
	}//end getFitToScreen
	
	/**
	 * <p> 
	 * Sets to fit to the screen always -> true or false
	 * </p>
	 * 
	 * @param fit true if it always have to fit to the screen, false otherwise
	 */
	public void setFitToScreen(boolean fit) {
		this.fitToScreen = fit;
	}//end setFitToScreen

	/**
	 * <p> 
	 * Initializes all the parameters needed in order to draw the text, pattern,
	 * and pattern's states
	 * </p>
	 */
	public void start(String text, String pattern) {
		this.resetParameters();
		this.start = true;
		this.pattern = pattern;
		this.bom = new BackwardsOracleMatching(pattern, text);
		this.bomList = new ArrayList();
		// doBOM fills bomList before setBackgroundRectangleSize reads its size.
		this.bom.doBOM(this.bomList);
		// Characters are fed to this oracle from the window's right end leftwards (see
		// paintFoundStringInPattern), so it is built on the reversed pattern.
		this.fo = new FactorOracle(new StringBuffer(pattern).reverse().toString());
		this.fo.Oracle();
		this.pt.setTextStartPoint(this.getInitialPoint());
		this.pt.setTextGap(2, 6);
		this.pt.calculateTextPaintingDimension(this.g2d, COMMON_USED_SIGNS);
		this.setBackgroundRectangleSize();
	}//end start

	/**
	 * <p> 
	 * Resets the algorithm at the beginning without changing anything else.</br>
	 * Resets the initial parameters if the algorithm has already started. If it 
	 * hasn't started do nothing.
	 * </p>
	 */
	public void reset() {
		// Only the step position and view are reset; the computed attempts are kept.
		if (this.start) {
			this.resetParameters();
			//Initializes the position at the initial defined point
			this.pt.setTextStartPoint(this.getInitialPoint());
			this.pt.setTextGap(2, 6);
		}//end if
	}//end reset
	
	/**
	 * <p> 
	 * Moves to the previous bom index.</br>
	 * </p>
	 */
	public boolean stepBack() {
		// From y == 0, or from the completed state (y == -1, x == size), this moves to the last
		// substep (p.y + 1) of the previous attempt. It returns false only from y == 0 of attempt
		// 0, leaving y at -1. From the initial (0, -1) with a non-empty list, no branch changes
		// anything and it returns true.
		if (this.currentStep.y > 0)
			this.currentStep.y--;
		else if (this.currentStep.y == 0 || (this.currentStep.y == -1
			&& this.currentStep.x == this.bomList.size())) {
			if (this.currentStep.x == 0) {
				this.currentStep.y = -1;
				return false;
			}//end if
			this.currentStep.x--;
			Point p = (Point)this.bomList.get(this.currentStep.x);
			this.currentStep.y = p.y + 1;
			//checks if the possibly next BOM index read is out of sight
			int aux = this.pt.getTextStartPoint().x +
				p.x * this.pt.getCellSize().width;
			// The attempt's left edge is off the left side, so the shift needed to place it at a
			// quarter of the width is computed. With start x = -500, p.x = 10, cell width 20 and a
			// canvas 800 wide, the edge is at -300 and the shift is 300 + 200 = 500. The text
			// start is never moved right of the initial x of 30.
			if (aux < 0) {
				aux = -aux + this.getSize().width / 4;
				/*checks if the needed movement will move the text out of the screen,
				  if so, it moves it to the most left point*/
				if (this.pt.getTextStartPoint().x + aux > this.getInitialPoint().x)
					this.moveTextToPoint(this.getInitialPoint().x,
							this.pt.getTextStartPoint().y);
				else
					this.moveFromTextStartPoint(aux, 0);
			}//end if
		}//end else if
		return true;
	}//end stepBack
	
	/**
	 * <p> 
	 * Moves to the next bom index.</br>
	 * </p>
	 */
	public boolean step() {
		Point p = (Point)this.bomList.get(this.currentStep.x);
		// Each attempt runs through the substeps y = 0, 1, ..., p.y + 1. For example, with p.y = 2
		// they are 0, 1, 2 and 3, and the next call moves on to the next attempt at y = 0. The
		// final substep, p.y + 1, shows either the character that ended the read or the full
		// match. From the initial (0, -1), the first call only sets y to 0.
		if (p.y >= this.currentStep.y)
			this.currentStep.y++;
		else {
			if (++this.currentStep.x == this.bomList.size()) {
				this.currentStep.y = -1;
				return false;
			}//end if
			this.currentStep.y = 0;
			p = (Point)this.bomList.get(this.currentStep.x);
			//checks if next bom index read is out of sight
			int aux = this.pt.getTextStartPoint().x +
			(p.x + this.pattern.length()) * this.pt.getCellSize().width;
			aux -= this.getSize().width;
			// The attempt's right end lies past the canvas edge, so the text is shifted until the
			// attempt's left edge lands at one quarter of the canvas width. With a canvas 800
			// wide, that edge ends at x = 200 whatever its previous position was.
			if (aux > 0)
				this.moveFromTextStartPoint(-aux +
					this.pattern.length()*this.pt.getCellSize().width -
					this.getSize().width * 3/4, 0);
		}//end else
		return true;
	}//end step
	
	/**
	 * <p> 
	 * Moves to the last bom index.</br>
	 * </p>
	 */
	public void complete() {
		// paintPatternAndTable then shows every attempt and no substep. stepBack from here returns
		// to the last substep of the last attempt.
		this.currentStep.x = this.bomList.size();
		this.currentStep.y = -1;
	}//end complete

	/**
	 * <p> 
	 * Augments the font size for the text, pattern, states
	 * </p>
	 */
	public int makeItBigger() {
		Font f = this.pt.getTextFont();
		// The character width is scaled by new size / old size in int arithmetic. Going from 12 to
		// 13 with a width of 7 gives 91 / 12 = 7.
		int oldFontSize = f.getSize();
		f = f.deriveFont((float)(oldFontSize + 1));
		//Gets exactly how many pixels measure each character of the text font now
		double fontWidthInPixels = (f.getSize() * this.pt.getTextPaintingDimension().
				width) / oldFontSize;
		//Sets the new font to draw strings
		this.pt.setTextFont(f);
		//Sets the new font in the graphics2D
		this.g2d.setFont(f);
		//Sets the String painting width and height
		this.pt.setTextPaintingDimension((int)fontWidthInPixels,
				this.g2d.getFontMetrics().getAscent() - this.g2d.getFontMetrics().
				getDescent());//ascent - descent
		this.setBackgroundRectangleSize();
		this.moving = true;
		return f.getSize();
	}//end makeItBigger

	/**
	 * <p> 
	 * Shrinks the font size for the text, pattern, states, but it doesn't make it
	 * smaller than 1
	 * </p>
	 */
	public int makeItSmaller() {
		Font f = this.pt.getTextFont();
		if (f.getSize() == 1) //it cannot be smaller than 1
			return -1;
		else {
			// Same scaling as in makeItBigger: going from 12 to 11 with a width of 7 gives 77 / 12
			// = 6. Returns -1 without changing anything at size 1.
			int oldFontSize = f.getSize();
			f = f.deriveFont((float)(oldFontSize - 1));
			//Gets exactly how many pixels measure each character of the text font now
			double fontWidthInPixels = (f.getSize()*this.pt.getTextPaintingDimension().
					width)/oldFontSize;
			//Defines the new font to draw strings
			this.pt.setTextFont(f);
			//Sets the new font in the graphics2D
			this.g2d.setFont(f);
			//Sets the String painting width and height
			this.pt.setTextPaintingDimension((int)fontWidthInPixels,
					this.g2d.getFontMetrics().getAscent() - this.g2d.getFontMetrics().
					getDescent());//ascent - descent
			this.setBackgroundRectangleSize();
			this.moving = true;
			return f.getSize();
		}//end else
	}//end makeItSmaller
	
	/**
	 * <p> 
	 * Sets the font size for the text, pattern, states
	 * </p>
	 */
	public void resizeBOM(int size) {
		Font f = this.pt.getTextFont();
		// Going from 12 to 24 with a width of 7 gives 168 / 12 = 14.
		int oldFontSize = f.getSize();
		f = f.deriveFont((float)size);
		//Gets exactly how many pixels measure each character of the text font now
		double fontWidthInPixels = (f.getSize() * this.pt.getTextPaintingDimension().
				width) / oldFontSize;
		//Sets the new font to draw strings
		this.pt.setTextFont(f);
		//Sets the new font in the graphics2D
		this.g2d.setFont(f);
		//Sets the String painting width and height
		this.pt.setTextPaintingDimension((int)fontWidthInPixels,
				this.g2d.getFontMetrics().getAscent() - this.g2d.getFontMetrics().
				getDescent());//ascent - descent
		this.setBackgroundRectangleSize();
		this.moving = true;
	}//end resizeBOM

	/**
	 * <p>
	 * Sets the font size so that the whole text fits in the width of the canvas.
	 * </p>
	 * 
	 * @return The new font size.
	 */
	public int fitToScreen() {
		//width available for each character, leaving a margin, but never under 15 pixels
		double fontWidthInPixels = Math.max((this.getSize().width - 50) /
				this.bom.getText().length() - this.pt.getTextGap().width, 15);
		/* Gets int font size from the font width in pixels, that is, how many pixels of font
		 * size are needed to display a character. */
		int fontSize = (int)(fontWidthInPixels * this.pt.getFontRatio());
		//Gets the new font to draw strings
		Font f = this.pt.getTextFont().deriveFont((float)fontSize);
		// With a canvas 850 wide, 40 text characters and a gap of 2, the width is 800 / 40 - 2 =
		// 18 (integer division). The font size is then 18 times the font ratio, truncated.
		this.pt.setTextFont(f);
		//Sets the new font in the graphics 2D
		this.g2d.setFont(f);
		//Sets the String painting width and height
		this.pt.setTextPaintingDimension((int)fontWidthInPixels,
				this.g2d.getFontMetrics().getAscent() - this.g2d.getFontMetrics().
				getDescent());//ascent - descent
		this.setBackgroundRectangleSize();
		this.moving = true;
		return fontSize;
	}//end fitToScreen
	
	/**
	 * <p>
	 * Gets the complete table rectangle size's width and height in pixels
	 * </p>
	 */
	private void setBackgroundRectangleSize() {
		//texto + 15 pixels de cada lado
		int width = this.bom.getText().length() *
			(this.pt.getTextPaintingDimension().width + this.pt.getTextGap().width) + 30;
		//texto + separador + patrón + 15 pixels de cada lado
		int height = (this.bomList.size() + 1) *
			(this.pt.getTextPaintingDimension().height + this.pt.getTextGap().height) + 30;
		// One row for the text plus one per attempt, with 15 pixels on each side. For 10
		// characters 12 wide with a gap of 2, the width is 10 * 14 + 30 = 170. For 4 attempts with
		// rows 14 high and a gap of 6, the height is 5 * 20 + 30 = 130. bomList must already be
		// filled.
		this.backgroundRectangleSize = new Dimension(width, height);
	}//end setBackgroundRectangleSize
	
	/**
	 * <p> 
	 * Sets the text position to the default position.
	 * </p>
	 */
	public void moveToDefaultStartPoint() {
		this.pt.setTextStartPoint(getInitialPoint());
		this.moving = true;
	}//end moveToDefaultStartPoint

	/**
	 * <p> 
	 * Moves the text from its current position the number of pixels defined as
	 * x and y parameters.
	 * </p>
	 */
	public void moveFromTextStartPoint(int x, int y) {
		this.pt.setTextStartPoint(new Point(this.pt.getTextStartPoint().x + x,
				this.pt.getTextStartPoint().y + y));
		// Forces a full clear on the next paint, since the table is drawn somewhere new.
		this.moving = true;
	}//end moveFromTextStartPoint
	
	/**
	 * <p> 
	 * Moves the text to the selected point.
	 * </p>
	 */
	public void moveTextToPoint(int x, int y) {
		this.pt.setTextStartPoint(new Point(x, y));
		this.moving = true;
	}//end moveTextToPoint
	
	/**
	 * <p>
	 * Returns the string read by the bom algorithm's automata until current oracle index.
	 * </p>
	 * 
	 * @return String with current step's index.
	 */
	public String getCurrentString() {
		if (this.currentStep.y != -1) {
			int endCol =((Point)this.bomList.get(this.currentStep.x)).x +
				this.pattern.length();
			// Characters are returned in the order they were read, right to left. With text
			// "abcde", p.x = 1, a pattern of length 3 and y = 2, endCol is 4 and the result is
			// "dc". On the final substep the character that ended the read is included, but a full
			// match reads no more than the pattern's length.
			return (new StringBuffer(this.bom.getText().substring(
					endCol - Math.min(this.currentStep.y, this.pattern.length()),
					endCol)).reverse()).toString();
		}//end if
		return "";
	}//end getCurrentString
	
	/**
	 * <p>
	 * Returns the source text.
	 * </p>
	 * 
	 * @return Text to examine by the algorithm.
	 */
	public String getText() {
		return this.bom.getText();
	}//end getText

	/**
	 * <p> 
	 * Paints the whole text and pattern (plus automata if it has been started)
	 * </p>
	 * 
	 * @param g Graphics object.
	 */
	public void paint(Graphics g) {
		// Nothing is drawn before start(), since bom and bomList are unset.
		if (!this.start)
			return;
		//Cleans the background, thus the element can be better seen
		this.cleanBackground(pt.getBackgroundColor());
		//*******DRAWS THE TABLE AND THE TEXT
		this.g2d.setStroke(new BasicStroke(1));
		//PAINTS THE ROW SEPARATING THE TEXT FROM THE REST OF THE PATTERN
		this.pt.drawTable(this.g2d, 0, 0, 1, this.bom.getText().length());
		//paints the text
		this.pt.paintUnactiveText(this.g2d, this.bom.getText(), 0, 0);
		//*******DRAWS THE AUTOMATA
		if (this.currentStep.x > 0) {
			// Row 0 is the text; attempt i is drawn on row i + 1, at column p.x of the text.
			this.paintPatternAndTable();
			//changes the color of the active text
			this.pt.setTextActiveColor(new Color(133, 168, 234));
			// The active color set here is also used by paintSubstep later in this paint, but only
			// once an earlier attempt exists.
			this.paintPatternAndTextCoincidences();
		}//end if
		//******DRAWS THE CURRENT AUTOMATA'S MOVEMENT/SUBSTEP
		if (this.currentStep.y > -1) {
			// Antialiasing is turned on only for the current substep and off again afterwards.
			this.g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			this.paintSubstep();
			this.g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);
		}//end if
		//******DISPLAYS THE PAINTED GRAPHICS
		this.strategy.show();
	}//end paint

	/**
	 * <p> 
	 * Method created to separate code, to paint the current BOM automaton movement
	 * </p>
	 */
	private void paintSubstep() {
		Point p = (Point)this.bomList.get(this.currentStep.x);
		this.g2d.setStroke(new BasicStroke(1));
		//PLACES THE PATTERN ON THE ROW (IF NECESSARY)
		//paints the empty pattern table
		this.pt.drawTable(this.g2d, this.currentStep.x + 1, p.x, 1, 
				this.pattern.length());
		//Paints the pattern
		this.g2d.setStroke(new BasicStroke(2));
		this.pt.paintUnactiveText(this.g2d,
				this.pattern, this.currentStep.x + 1, p.x);
		//draws the first pattern round rectangle
		this.pt.drawRoundRect(this.g2d, Color.black, 0, p.x,
				this.currentStep.x + 1, p.x + this.pattern.length() - 1);
		//PLACES THE TEXT READ AND ITS MATCHING STATES (IF APPLICABLE)
		int endCol = p.x + pattern.length();//last text position read
		// s holds the p.y characters this attempt matched, ending at endCol. With p.x = 2, a
		// pattern of length 3 and p.y = 2, endCol is 5 and s covers text positions 3 and 4. On the
		// final substep (y = p.y + 1) the character at endCol - y, just left of these, is the one
		// that ended the read.
		String s = this.bom.getText().substring(endCol - p.y, endCol);
		//in this case, shows matching state 1 character back
		//(if there is at least one character found)
		int coincidences = 0;
		// Middle substeps only; y == 0 shows just the empty pattern row.
		if (this.currentStep.y > 0 && this.currentStep.y <= p.y) {
			coincidences = this.currentStep.y;
			//draws the coincidences found up to now in the pattern
			this.paintFoundStringInPattern(s, coincidences, this.currentStep.x + 1,
					endCol, this.pt.getTextActiveColor());
			//gets the current string read
			s = this.bom.getText().substring(endCol - coincidences, endCol);
			//inner and outside colors
			this.pt.drawTableWithInsideColor(this.g2d, this.pt.getTextActiveColor(),
					0, endCol - coincidences, 1, coincidences);
			//paints the string on the text table
			this.pt.paintText(this.g2d, s, Color.white, 0, endCol - coincidences);
		}//end if
		//in this case, shows matching state 2 characters back
		//(if there is at least two characters found)
		if (this.currentStep.y > 1) {
			// This runs after the block above and repaints all but the newest character in the
			// selected color. With p.y = 3 and y = 2, the block above fills text positions endCol
			// - 2 and endCol - 1 with the active color. This one recolors endCol - 1, the first
			// character read, so only endCol - 2 stays active. On the final substep the block
			// above is skipped, so all p.y matched characters end up in the selected color.
			coincidences = this.currentStep.y - 1;
			//draws the coincidences found up to now in the pattern
			this.paintFoundStringInPattern(s, coincidences, this.currentStep.x + 1,
					endCol, this.pt.getTextSelectedColor());
			//gets the current string read
			s = this.bom.getText().substring(endCol - coincidences, endCol);
			//inner and outside colors
			this.pt.drawTableWithInsideColor(this.g2d, this.pt.getTextSelectedColor(),
					0, endCol - coincidences, 1, coincidences);
			//paints the string on the text table
			this.pt.paintText(this.g2d, s, Color.white, 0, endCol - coincidences);
		}//end if
		//SHOWS THE "NOT MATCHING" CURRENT ACTIVE LETTER
		if (this.currentStep.y > p.y) {
			//if has NOT found a match (p != end of pattern), default mode:
			//puts red on the current "root-letter" which is not in the pattern
			if (p.y != this.pattern.length()) {
				//puts the current active letter (that is not in the pattern)
				s = this.bom.getText().substring(endCol - this.currentStep.y,
						endCol - this.currentStep.y + 1);
				//inner and outside colors
				this.pt.drawTableWithInsideColor(this.g2d, Color.red,
						0, endCol - this.currentStep.y, 1, 1);
				//paints the string on the text table
				this.pt.paintText(this.g2d, s, Color.white, 0,
						endCol - this.currentStep.y);
				//draws a rounded rectangle with a border of three pixels indicating
				//the request for finding the pattern
				this.g2d.setStroke(new BasicStroke(3));
				this.pt.drawRoundRect(this.g2d, Color.white, 0, p.x,
						this.currentStep.x + 1, p.x + this.pattern.length() - 1);
				this.pt.drawRoundRect(this.g2d, Color.red, 0, p.x,
						this.currentStep.x + 1, p.x + this.pattern.length() - 1);
			}//end if
			//if has found a match (p == end of pattern):
			//puts the active color on each character of the whole pattern (both in
			//the pattern and in the text)
			else {
				//positions in the string of the first character matched
				coincidences = this.currentStep.y - 1;
				//inner and outside colors (in the pattern)
				this.pt.drawTableWithInsideColor(this.g2d, this.pt.getTextActiveColor(),
						this.currentStep.x + 1, endCol - coincidences, 1, coincidences);
				//paints the string on the corresponding text table
				this.pt.paintText(this.g2d, pattern, Color.white,
						this.currentStep.x + 1, endCol - coincidences);
				//inner and outside colors (in the text)
				this.pt.drawTableWithInsideColor(this.g2d, this.pt.getTextActiveColor(),
						0, endCol - coincidences, 1, coincidences);
				//paints the string on the text table
				this.pt.paintText(this.g2d, pattern, Color.white, 0, endCol - coincidences);
				//draws a rounded rectangle with a border of three pixels indicating
				//the request for finding the pattern
				this.g2d.setStroke(new BasicStroke(3));
				this.pt.drawRoundRect(this.g2d, Color.white, 0, p.x,
						this.currentStep.x + 1, p.x + this.pattern.length() - 1);
				this.pt.drawRoundRect(this.g2d, Color.black, 0, p.x,
						this.currentStep.x + 1, p.x + this.pattern.length() - 1);
			}//end else
		}//end if
	}//end paintSubstep

	/**
	 * <p> 
	 * Method that resets the step position and the mouse and repaint state
	 * </p>
	 */
	private void resetParameters() {
		this.leftButtonClicked = false;
		// y = -1 means no substep is shown; x = 0 means no attempt has been painted yet.
		this.currentStep = new Point(0, -1);
		this.moving = true;
	}//end resetParameters

	/**
	 * <p> 
	 * Method that initializes the Graphics 2D properties needed to paint the
	 * text and the pattern
	 * </p>
	 */
	private void initGraphics2D() {
		// Recreated on each resize, releasing the previous graphics; everything drawn through g2d
		// reaches the screen only at strategy.show() in paint.
		if (this.g2d != null)
			this.g2d.dispose();
		this.createBufferStrategy(2);
		this.strategy = this.getBufferStrategy();
		this.g2d = (Graphics2D)this.strategy.getDrawGraphics();
		this.g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		this.g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_SPEED);
		this.g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
			RenderingHints.VALUE_DITHER_ENABLE);
		this.g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
			RenderingHints.VALUE_RENDER_SPEED);
		this.g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
			RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
	}//end initGraphics2D

	/**
	 * <p> 
	 * Returns the default initial "x, y" point that the text and the pattern have in the canvas.
	 * It is defined in this way so it is just done in one place, and both if the text and pattern 
	 * are reset, or either the user has moved the text and then decides to reset it, the
	 * default position will be the same.
	 * </p>
	 * 
	 * @return Point with the defined coordinates.
	 */
	private Point getInitialPoint() {
		// stepBack never scrolls the text start further right than this x.
		return new Point(30, 15);
	}//end getInitialPoint

	/**
	 * <p> 
	 * Over writing of the superclass method of clean background, that is done in
	 * a rectrangle of the size of the text and pattern table (thus not totally
	 * blanking the screen in each new step)
	 * </p>
	 * 
	 * @param background Background color.
	 */
	protected void cleanBackground(Color background) {
		//gets the initial positions of both the pattern and the text to clean
		//the background
		Point p = this.pt.getTextStartPoint();
		// The caller's antialiasing setting is saved and restored, so paint keeps its own setting.
		Object antialiasingMode = this.g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		// The whole canvas is cleared only after a move, resize or font change. Otherwise only the
		// table rectangle is redrawn, and pixels left outside it would stay.
		if (this.moving)
			super.cleanBackground(background);
		this.g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// The table background starts 20 pixels left of and 10 above the text start.
		this.pt.drawBackgroundRect(this.g2d, p.x - 20, p.y - 10,
				this.backgroundRectangleSize, this.moving);
		this.g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasingMode);
		// Cleared here only, so every change must set moving again to get a full clear.
		this.moving = false;
	}//end cleanBackground
	
	/**
	 * <p> 
	 * Method created to draw the found string in the pattern and indicate on
	 * the states how the pattern is matching in each state
	 * </p>
	 */
	private void paintFoundStringInPattern(String found, int coincidences, int row, int col,
			Color c) {
		int node = 0;
		int nodeDesti = 0;
		String aux = "";
		for (int j = found.length(); j > found.length() - coincidences; j--) {
			aux = found.substring(j - 1, j);
			// The state number reached after each character sets where it is drawn: that many
			// cells left of col, the window's right end.
			nodeDesti = this.fo.getNode(node).hasTransition(aux);
			this.pt.paintText(this.g2d, aux, c, row, col - nodeDesti);
			node = nodeDesti;
		}//end for
	}//end paintFoundStringInPattern
	
	/**
	 * <p> 
	 * Method created to paint both the pattern and the rectangle table in each
	 * step
	 * </p>
	 */
	private void paintPatternAndTable() {
		Point p;
		//paints all the states before the current one
		for (int i = 0; i < this.currentStep.x; i++) {
			p = (Point)this.bomList.get(i);
			//paints the pattern
			this.pt.paintUnactiveText(this.g2d, this.pattern, 
					i + 1, p.x);
			//paints the pattern table
			this.pt.drawTable(this.g2d, i + 1, p.x, 1, 
					this.pattern.length());
		}//end for
	}//end paintPatternAndTable
	
	/**
	 * <p> 
	 * Method created to paint both the source text (highlighted if found) and the
	 * pattern (just the target pattern characters that matches with the text to
	 * be searched)
	 * </p>
	 */
	private void paintPatternAndTextCoincidences() {
		String currentS; //tmp string
		Point p;//tmp point
		int endCol; //position of the first (last) character found in the text
		for (int i = 0; i < this.currentStep.x; i++) {
			p = (Point)this.bomList.get(i);
			//draws the full pattern if it matches in a given position
			if (p.y == this.pattern.length()) {
				endCol = p.x + this.pattern.length();//last text position read
				//Gets whole pattern in the text string
				currentS = this.bom.getText().substring(p.x, endCol);
				//table filled with the active color
				this.pt.drawTableWithInsideColor(this.g2d, this.pt.getTextActiveColor(),
						0, p.x, 1, this.pattern.length());
				//paints the string on the text table
				this.pt.paintText(this.g2d, currentS, Color.white, 0, p.x);
				//paints the found pattern as active text
				this.pt.paintActiveText(this.g2d, currentS, i + 1, p.x);
			}//end if
			//draws only the characters if they match in a given position
			else if (p.y > 0) {
				// Partial reads place only the matched characters, through the oracle, in the
				// selected color. Attempts with p.y == 0 show just the pattern.
				endCol = p.x + this.pattern.length();//last text position read
				//Gets current found string
				currentS = this.bom.getText().substring(endCol - p.y, endCol);
				//Paints the pattern string found
				this.paintFoundStringInPattern(currentS, p.y, i + 1, endCol,
					this.pt.getTextSelectedColor());
			}//end else if
		}//end for
	}//end paintPatternAndTextCoincidences
	
}//end MyCanvasBOM
