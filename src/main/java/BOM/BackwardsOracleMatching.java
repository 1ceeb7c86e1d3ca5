package BOM;

import java.awt.Point;
import java.util.ArrayList;

import oracle.FactorOracle;

/**
 *  Backwards Oracle Matching implementation
 */
public class BackwardsOracleMatching {
	private FactorOracle fo;

	// Texto sobre el que se buscar\u00e1n coincidencias
	private String text;

	private int currentChar;

	private int commonPrefix;

	private int patternLength;

	private ArrayList found;

	private int numberOfComparisons;

	/**
	 * The oracle is built on the reversed pattern, so reading a text window right to left walks it
	 * forward.
	 */
	public BackwardsOracleMatching(String pattern, String text) {
		//construyo el factor oracle con el string de patr\u00f3n en el orden reverso
		fo = new FactorOracle(new StringBuffer(pattern).reverse().toString());
		fo.Oracle();
		found = new ArrayList();
		this.text = text;
		patternLength = pattern.length();
		currentChar = pattern.length();
		numberOfComparisons = 0;
		// Counts leading characters that equal their mirrored trailing ones. For "abca" it is 1,
		// and for a palindrome it is the full length.
		commonPrefix = calculateCommonPrefix(pattern);
	}

	public BackwardsOracleMatching(FactorOracle gor, String text) {
		fo = new FactorOracle(gor.pattern());
		fo.Oracle();
		found = new ArrayList();
		this.text = text;
		patternLength = gor.pattern().length();
		currentChar = gor.pattern().length();
		commonPrefix = calculateCommonPrefix(fo.pattern());
	}

	/**
	 * Calcula la longitud del prefijo (o sufijo) m\u00e1s largo de la patr\u00f3n elegido.
	 */
	private int calculateCommonPrefix(String s) {
		int i = 0;
		for (i = 0; i < s.length(); i++) {
			if (s.charAt(i) != s.charAt(s.length() - 1 - i)) {
				return i;
			}
		}
		return i;
	}

	public FactorOracle getGraphOracle() {
		return fo;
	}

	public String getText() {
		return text;
	}

	public String getPattern() {
		return fo.pattern();
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Realiza una b\u00fasqueda con BOM (Backwards Oracle Matching)
	 */
	public void doBOM(ArrayList al) {
		// The first window covers text[0, patternLength). al gets one Point per window tried.
		iterativeBOM(patternLength, 0, al);

		System.out.println("---------------- NUEVA B\u00daSQUEDA -------------------");
		System.out.println("Longitud del texto                -> " + text.length());
		System.out.println("Longitud del pattern              -> " + fo.pattern().length());
		System.out.println("N\u00famero de comparaciones           -> " + numberOfComparisons);
		System.out.println("N\u00famero de patterns coincidentes   -> " + found.size());
		float ratio = (float) text.length() / numberOfComparisons;
		System.out.println("Se ha realizado 1 comparaci\u00f3n por cada " + ratio + " car\u00e1cter/es");
		System.out.println("Posiciones de los patterns coincidentes: " + found
				+ "\n");
	}

	/**
	 * M\u00e9todo que calcula las coincidencias de un patr\u00f3n con un texto, una ventana tras otra.
	 * 
	 * @param currentColumnEnd
	 *            posici\u00f3n final donde leer\u00e1 los i carcteres anteriores (usando i
	 *            como longitud del patr\u00f3n)
	 */
	private void iterativeBOM(int currentColumnEnd, int currentColumnStart,
			ArrayList al) {
		//leyendo de atr\u00e1s hacia adelante
		while (text.length() >= currentColumnEnd) {
			int c = currentColumnEnd;
			StringBuffer bs = new StringBuffer(text.substring(
					currentColumnStart, currentColumnEnd));
			// The window is reversed to match the reversed pattern held by the oracle.
			// searchResults.x is used as the number of characters matched.
			String s = new String(bs.reverse());
			Point searchResults = fo.search(s);
			// max=longitud.patron
			if (searchResults.x == patternLength) {
				// Positions are stored 1-based as strings. A window ending at 5 with pattern
				// length 3 starts at index 2 and is stored as "3".
				found.add(Integer.toString(currentColumnEnd - patternLength + 1));
				numberOfComparisons += patternLength;
				currentColumnEnd++;
			} else {
				// The shift is the pattern length minus the matched length. With length 4 and x =
				// 1 the window moves 3.
				currentColumnEnd += (patternLength - searchResults.x);
				numberOfComparisons += (searchResults.x + 1);
			}
			al.add(new Point(currentColumnStart, searchResults.x));
			// Start moves by the same amount as end, so the window keeps its width.
			currentColumnStart += (currentColumnEnd - c);
		}
	}
}
