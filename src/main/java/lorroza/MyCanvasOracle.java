package lorroza;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import oracle.FactorOracle;
import oracle.FactorOracleConst;
import oracle.NodeOracle;
import oracle.Transition;
import oracle.paint.PaintFactorOracle;

/**
 * Esta clase genera toda la interfaz dedicada al algoritmo del Oráculo de factores.
 * Para una especificación más detallada sobre los métodos implementados podemos revisar
 * la clase <a href=MyCanvas.html>MyCanvas</a>
 * ya que de ésta hereda lo que se espera de ella.
 * <P>
 * 
 * La interfaz está dedicada al <a href=FactorOracle.html>FactorOracle</a>
 * 
 * En este caso se implementó la construcción paso por paso, y también
 * por búsqueda a partir de una palabra dada.
 * 
 */
public class MyCanvasOracle extends MyCanvas{
	/**
	 * Factor oracle
	 */
	protected FactorOracle fo;
	/**
	 * Factor oracle automaton
	 */
	protected PaintFactorOracle pfo;
	/**
	 * Transición actual
	 */
	protected Transition currentTransition;
	/**
	 * Si la transición actual es nueva
	 */
	protected boolean currentTransitionIsNew;
	/**
	 * Nodo Oracle actual
	 */
	protected NodeOracle currentNodeOracle;
	/**
	 * Número de pasos seguidos
	 */
	protected int numberOfSteps;
	/**
	 * Si se está marcando los enlace suplementarios
	 */
	protected boolean drawLink = false;
	/**
	 * Se ha hecho clic izquierdo en este JPanel
	 */
	protected boolean leftButtonClicked;
	/**
	 * Haya si se está en el modo búsqueda
	 * <BR>Si es <B>true</B> ésta activo
	 */
	protected boolean searchMode = false;
	/**
	 * Lista de las transiciones seguidas
	 */
	protected ArrayList transitionsList;
	/**
	 * Punto donde se ha hecho clic
	 */
	protected Point pointLeftClick;
	/**
	 * Si se aplica el escalamiento de los nodos de acuerdo
	 * a la ventana disponible
	 */
	protected boolean fitToScreen = false;
	/**
	 * Cursor para la acción de seleccionar algo en el automata
	 */
	protected static Cursor cSelect;
	/**
	 * Cursor para la acción de mover el automata
	 */
	protected static Cursor cDrag;

	/**
	 * Crea el JPanel
	 * @param refer JPanel donde fue creado (JPanelOracle).
	 */
	public MyCanvasOracle(JPanel refer){
		// The list must exist before resetParameters, which clears it in search mode.
		super(refer);
		transitionsList = new ArrayList();
		resetParameters();
		// pfo is created before getInitialPoint and setBackground, which both read from it.
		pfo = new PaintFactorOracle();
		pfo.setAutomatonStartPoint(getInitialPoint());

		initGraphics2D();
		setBackground(pfo.getBackgroundColor());
		
		// The hotspot is placed at the centre of the icon.
		Image img  = getToolkit().getImage(getClass().getResource("/images/icons/preparedHand.gif"));
		cSelect = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(img.getWidth(this)/2,img.getHeight(this)/2) , "preparedHand");
		img = getToolkit().getImage(getClass().getResource("/images/icons/dragHand.gif"));
		cDrag = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(img.getWidth(this)/2,img.getHeight(this)/2) , "dragHand");
		
		repaint();
	}
	/**
	 * Si se aplica el escalamiento de los nodos de acuerdo
	 * a la ventana disponible
	 * @return <B>true</B> si está activo
	 */
	public boolean getFitToScreen(){
		return fitToScreen;
	}
	/**
	 * Activar o desactivar el escalamiento
	 * @param b variable boolean para activarlo
	 */
	public void setFitToScreen(boolean b){
		fitToScreen = b;
	}
	/**
	 * Para el caso de mover el oráculo con el cursor
	 * @param evt evento del mouse (Presión)
	 */
	protected void mousePressedEvent(MouseEvent evt){
		// Dragging starts only once an oracle has been started, and only with the left button.
		if(start && evt.getButton()==evt.BUTTON1){
			leftButtonClicked = true;
			pointLeftClick = evt.getPoint();
			setCursor(cDrag);
		}
	}
	/**
	 * Para el caso de mover el oráculo con el cursor
	 * @param evt evento del mouse (liberación)
	 */
	protected void mouseReleasedEvent(MouseEvent evt){
		if(evt.getButton()==evt.BUTTON1){
			leftButtonClicked = false;
			if(start){
				setCursor(cSelect);
				repaint();
			}
		}
	}
	/**
	 * Para el caso de mover el oráculo con el cursor
	 * @param evt evento del mouse (arrastrar)
	 */
	protected void mouseDraggedEvent(MouseEvent evt){
		// pointLeftClick is reset after each event so each move is the change since the last
		// event. A press at (100,50) followed by a drag to (110,45) moves the automaton by
		// (+10,-5).
		if (leftButtonClicked){
			moveFromStartPoint(evt.getPoint().x-pointLeftClick.x,evt.getPoint().y-pointLeftClick.y);
			pointLeftClick = evt.getPoint();
			repaint();
		}
	}
	/**
	 * Evento al redimensionar el JPanel
	 * <BR>Reposiciona el automata de acuerdo al tamaño
	 * @param evt evento de redimensionado
	 */
	protected void componentResizedEvent(ComponentEvent evt){
		// The buffer strategy and g2d are rebuilt after every resize so drawing matches the new
		// panel size.
		super.componentResizedEvent(evt);
		initGraphics2D();
		if(fitToScreen)
			fitToScreen();
		repaint();
	}

	/**
	 * Si se ha marcado el objeto para mostrar los enlaces suplementarios
	 * @return <B>true</B> o <B>false</B> según sea el caso
	 */
	public boolean getLink(){
		return drawLink;
	}
	/**
	 * Si está activada la busqueda
	 * @return <B>true</B> o <B>false</B> según sea el caso
	 */
	public boolean getSearchMode(){
		return searchMode;
	}
	/**
	 * Activar el modo búsqueda
	 * @param b variable boolean para activar.
	 */
	public void setSearchMode(boolean b){
		searchMode = b;
	}
	/**
	 * Patrón en el Oráculo
	 * @return cadena con representación del patrón
	 */
	public String getPattern(){
		return  fo.pattern();
	}
	/**
	 * Limpia la lista de transiciones. Cada transición debe
	 * de estar relacionado al resto según sea el seguimiento
	 * en el Oráculo
	 */
	public void flushTransitionsList(){
		transitionsList.clear();
	}
	/**
	 * Añadir una transición a la lista.
	 * <BR>Las transiciones son colocadas de acuerdo al siguiente a la última.
	 * @param t transición
	 */
	public void addTransitionToList(Transition t){
		transitionsList.add(t);
	}
	/**
	 * Añade a lista las transiciones que se deben de seguir por
	 * la palabra encontrada
	 * @param found cadena de la palabra que debe representar un camino en el Oráculo
	 */
	public void addTransitionsFoundToList(String found){
		// The walk starts at node 0 and follows one character at a time. It stops at the first
		// character with no transition (a negative result), so only the matched prefix's path is
		// added. An empty word adds nothing, and existing list entries are kept.
		int node=0;
		int nodeDesti=0;
		String aux = "";
		for(int i=0;i<found.length();i++){
			aux = found.substring(i,i+1);
			nodeDesti = fo.getNode(node).hasTransition(aux);
			if(nodeDesti<0)
				return;
			transitionsList.add(new Transition(node,nodeDesti,aux));
			node = nodeDesti;
		}
	}
	/**
	 * Activa o desactiva los enlaces suplementarios
	 * @param b variable boolean para decir si se dibuja
	 */
	public void setDrawLink(boolean b){
		drawLink=b;
	}
	/**
	 * Establece un FO como el que va ser tratado en el JPanel.
	 * @param go FO dado para generar el automata visual
	 */
	public void setFactorOracle(FactorOracle go){
		fo=go;
	}
	/**
	 * Comenzar con el proceso
	 * @param pattern patrón a tomar en cuenta para el FO
	 */
	public void start(String pattern) {
		resetParameters();
		start = true;
		setCursor(cSelect);
		fo = new FactorOracle(pattern);
	}
	/**
	 * Reiniciar el Oráculo.
	 */
	public void reset() {
		if(start){
			resetParameters();
			setCursor(cSelect);
			if(!searchMode)
				fo = new FactorOracle(fo.pattern());
		}
	}
	/**
	 * Termina la generación del FO visual construyendo
	 * el Oráculo completo.
	 */
	public void complete(){
		fo = new FactorOracle(fo.pattern());
		fo.Oracle();
		currentTransition = null;
		currentNodeOracle = null;
	}
	/**
	 * Paso uno a uno para la construción del Oráculo.
	 * Utiliza el método step(), de la clase FactorOracle.
	 * @see #fo
	 * @see FactorOracle#step()
	 * @return verdadero cuando termino de construir el Oráculo
	 */
	public boolean step(){
		// The transition count is taken before the step so the step can be flagged as having
		// created a new transition.
		int n = fo.getTotalTransitions();
		currentTransition = fo.step();
		currentTransitionIsNew = n < fo.getTotalTransitions();
		// This needs currentNodeOracle to be non-null, as resetParameters leaves it.
		if(fo.getCurrentNodeValue()!=currentNodeOracle.getOrder()
				&& fo.getCurrentStep()!=FactorOracleConst.STEP_0
				&& !fo.isEnded())
			currentNodeOracle = fo.getCurrentNode();
		numberOfSteps++;
		return fo.isEnded();
	}
	/**
	 * Paso anterior al actual para la construción del Oráculo.
	 * Utiliza el método step(), de la clase FactorOracle, una cantidad de veces que depende del numero de paso
	 * @see #numberOfSteps
	 * @see FactorOracle#step()
	 * @return número de paso actual
	 */
	public int stepBack(){
		// At step 1 or below, this resets instead of rebuilding. If the oracle was never started,
		// numberOfSteps is returned unchanged.
		if(numberOfSteps<=1){
			reset();
		}else{
			// Steps cannot be undone, so a fresh oracle replays numberOfSteps-1 steps. The last
			// step is run separately to capture its transition and whether it was new. Going back
			// from step 4, the loop runs 2 steps and the third step is captured.
			fo = new FactorOracle(fo.pattern());
			numberOfSteps--;
			for(int i=1;i<numberOfSteps;i++)
				fo.step();
			int n = fo.getTotalTransitions();
			currentTransition = fo.step();
			currentTransitionIsNew = n < fo.getTotalTransitions();
			if(fo.getCurrentStep()==FactorOracleConst.STEP_0){
				currentNodeOracle = fo.getNode(fo.getCurrentNodeValue()-1);
			}else{
				currentNodeOracle = fo.getCurrentNode();
			}
		}
		return numberOfSteps;
	}
	/**
	 * Aumentar en uno el tamaño de los nodos
	 * @return expansión actual
	 */
	public int makeItBigger(){
		Dimension d = pfo.getNodeSize();
		resizeFactorOracle(new Dimension(d.width+1,d.height+1));
		return pfo.getNodeSize().width;
	}
	/**
	 *  Disminuir en uno el tamaño de los nodos
	 * @return expansión actual
	 */
	public int makeItSmaller(){
		Dimension d = pfo.getNodeSize();
		// Width never drops below 1. Height is reduced along with it.
		if(d.width>1)
			resizeFactorOracle(new Dimension(d.width-1,d.height-1));
		return pfo.getNodeSize().width;
	}
	/**
	 * Método que escala el automata de acuerdo a las nuevas medidas dadas en parámetro
	 * @param d dimensiones del nodo 
	 */
	public void resizeFactorOracle(Dimension d){
		int nodeHeightBefore=pfo.getNodeSize().height;
		pfo.resize(d);
		// With supplementary links drawn, the automaton is vertically centred, so the start point
		// moves by half the height change. Going from height 40 to 30 moves it down 5.
		if(drawLink){
			Point p = new Point(pfo.getGraphStartPoint().x
					,pfo.getGraphStartPoint().y+nodeHeightBefore/2-pfo.getNodeSize().height/2);
			pfo.setAutomatonStartPoint(p);
		}
	}
	/**
	 * Ajusta los nodos a la ventana deponible
	 * @return expansión actual
	 */
	public int fitToScreen(){
		// Each node gets the available width divided by the node count, at least 1. About 7/15 of
		// that, clamped to 25..100, is left as spacing. With 800 px free and 10 nodes: 80 per
		// node, spacing 37, node size 43.
		int width = Math.max(1,(getWidth()-getInitialPoint().x)/fo.size());
		int w = Math.max(Math.min((width * 7)/15,100),25);
		width = Math.max(width-w,1);
		resizeFactorOracle(new Dimension(width,width));
		return pfo.getNodeSize().width;
	}
	/**
	 * Mover el automata desde su punto inicial dando el movimiento en X y en Y
	 * @param x distancia en x
	 * @param y distancia en y
	 */
	public void moveFromStartPoint(int x, int y){
		// The offset is relative to the current start point, not the default one.
		pfo.setAutomatonStartPoint(new Point(pfo.getGraphStartPoint().x+x
				,pfo.getGraphStartPoint().y+y));
	}
	/**
	 * Mover el automata fijando su nuevo punto inicial.
	 * @param x
	 * @param y
	 */
	public void setFactorOracleStartPoint(int x, int y){
		pfo.setAutomatonStartPoint(new Point(x,y));
	}
	/**
	 * Mover el automata a la posición por defecto considerando como margen 30 píxeles
	 * con respecto al extremo izquierdo.
	 */
	public void moveToDefaultStartPoint(){
		pfo.setAutomatonStartPoint(getInitialPoint());
	}
	/**
	 * Método principal de pintado. Éste es llamado cada vez que el JPanel
	 * necesita ser redibujado. 
	 * <BR>Se selecciona lo creado por el paso actual. Se utiliza el método
	 * que creará el estilo específico.
	 * <BR>Se dibuja el FO usando el método paintFactorOracle
	 * para finalmente mostrar el resultado.
	 * @see PaintFactorOracle#paintFactorOracle(Graphics2D , FactorOracle , boolean )
	 * @see #paintSelected
	 * @see #paintSelectedSearch
	 * @see MyCanvas#strategy
	 * @see FactorOracle
	 * @see PaintFactorOracle
	 */
	public void paint(Graphics g) {
		// Nothing is drawn before start. The order is background, oracle, highlights, then tags,
		// so later layers cover earlier ones.
		if(!start)
			return;
		//Limpiar
		cleanBackground(pfo.getBackgroundColor());
		//Pintar el FO
		pfo.paintFactorOracle(g2d,fo,drawLink);
		//Pinta los nodos resaltados
		if(searchMode)
			paintSelectedSearch();
		else
			paintSelected();
		fo.printPatternsFinals();
		// Patterns whose final nodes coincide share one combined tag.
		if(fo.numberOfPatterns()>1){
			//Pintada de etiqueta para ver finales de cada patrón
			if(fo.patternsFinals(0) == fo.patternsFinals(1) && fo.patternsFinals(1) == fo.patternsFinals(2))
				pfo.drawNodeTag(g2d, fo.patternsFinals(0), "1, 2, 3", true);
			else if(fo.patternsFinals(0) == fo.patternsFinals(1))
				{pfo.drawNodeTag(g2d, fo.patternsFinals(0), "1, 2", true);
				pfo.drawNodeTag(g2d, fo.patternsFinals(2), "3", true);
				}
			else if(fo.patternsFinals(1) == fo.patternsFinals(2)){
				pfo.drawNodeTag(g2d, fo.patternsFinals(0), "1", true);
				pfo.drawNodeTag(g2d, fo.patternsFinals(1), "2, 3", true);
			}
			else if(fo.patternsFinals(0) == fo.patternsFinals(2)){
				pfo.drawNodeTag(g2d, fo.patternsFinals(0), "1, 3", true);
				pfo.drawNodeTag(g2d, fo.patternsFinals(1), "2", true);
			}
			else 
			{pfo.drawNodeTag(g2d, fo.patternsFinals(0), "1", true);
			pfo.drawNodeTag(g2d, fo.patternsFinals(1), "2", true);
			pfo.drawNodeTag(g2d, fo.patternsFinals(2), "3", true);
			}
		}

		// Drawing goes to the back buffer and shows only after this call.
		strategy.show();
	}
	/**
	 * Pintado en caso de que los nodos no tenga el tamaño suficiente
	 * para que se muestra de la mejor forma
	 */
	public void paintRoughFactorOracle(){
		//Limpiar
		cleanBackground(pfo.getBackgroundColor());
		//Pintar el FO
		pfo.paintRoughFactorOracle(g2d,fo,drawLink);
		// This call shows the back buffer, as in paint.
		strategy.show();
	}

	/**
	 * Renderización del JPanel
	 */
	protected void initGraphics2D(){
		// The graphics of the previous strategy are released before they are replaced.
		if(g2d!=null)
			g2d.dispose();
		//Crear BufferStrategy de manera que no se tiene parapadeo en el dibujado
		createBufferStrategy(2);
		// Two buffers are used so each frame is drawn off-screen, avoiding flicker. Every drawing
		// method here depends on g2d coming from this strategy.
		strategy = getBufferStrategy();
		g2d = (Graphics2D) strategy.getDrawGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
		// Antialiasing stays on while colour and general rendering favour speed over quality.
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, 
				RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
	}
	
	/**
	 * Reiniciar los parámetros
	 */
	protected void resetParameters(){
		leftButtonClicked=false;
		currentTransition = null;
		currentTransitionIsNew = true;
		// Order -1 marks "no current node", which paintSelected checks so nothing is highlighted
		// before the first step.
		currentNodeOracle = new NodeOracle(-1);
		numberOfSteps = 0;
		// The followed path is cleared only in search mode.
		if(searchMode)
			transitionsList.clear();
	}
	/**
	 * Obtener punto inicial para mostrar el FO
	 * @return punto inicial
	 */
	private Point getInitialPoint(){
		// The left margin is always 30 px. With links drawn, the automaton is centred vertically
		// so links can be drawn on both sides.
		if(drawLink)
			return new Point(30,getHeight()/2-pfo.getNodeSize().height/2);
		return new Point(30,15);
	}
	/**
	 * Pinta los enlaces y nodos seleccionados por el método step()
	 */
	private void paintSelected(){
		if(currentTransition!=null && currentNodeOracle.getOrder()!=-1){
			if(currentTransitionIsNew){
				// An empty word marks a supplementary link rather than a labelled transition.
				if(currentTransition.getWord().equals(""))
					pfo.drawCreatedLink(g2d,currentTransition);
				else
					pfo.drawCreatedTransition(g2d,currentTransition,false);
			}else{
				if(currentTransition.getWord().equals(""))
					pfo.drawSelectedLink(g2d,currentTransition);
				else
					pfo.drawSelectedTransition(g2d,currentTransition,false);
			}
			// Both ends of the transition are highlighted, then the current node is drawn on top.
			pfo.paintSelectedNode(g2d,fo.getNode(currentTransition.getStart()));
			pfo.paintSelectedNode(g2d,fo.getNode(currentTransition.getEnd()));
			pfo.paintCurrentNode(g2d,currentNodeOracle);
		}
	}
	/**
	 * Pinta los enlaces y nodos seleccionados por la búsqueda de una palabra
	 */
	private void paintSelectedSearch(){
		// With an empty path, the current node is node 0.
		if(transitionsList.size()>0){
			Transition t = new Transition();
			for(int i=0;i<transitionsList.size();i++){
				t = (Transition)transitionsList.get(i);
				if(t.getWord().equals(""))
					pfo.drawSelectedLink(g2d,t);
				else
					pfo.drawSelectedTransition(g2d,t,false);
				pfo.paintSelectedNode(g2d,fo.getNode(t.getStart()));
			}
			// After the loop, t holds the last transition, so its end is where the searched word
			// leads.
			pfo.paintCurrentNode(g2d,fo.getNode(t.getEnd()));
		}else
			pfo.paintCurrentNode(g2d,fo.getNode(0));
	}
	/**
	 * Usado para cada cambio sobre el resultado del algoritmo
	 */
	private void paintDefault(){
		// Same layout as paintSelected, but drawn in the plain style.
		if(currentTransition!=null){
			if(currentTransition.getWord().equals(""))
				pfo.drawLink(g2d,currentTransition);
			else
				pfo.drawTransition(g2d,currentTransition,false);
			pfo.paintNode(g2d,fo.getNode(currentTransition.getStart()));
			pfo.paintNode(g2d,fo.getNode(currentTransition.getEnd()));
			pfo.paintNode(g2d,currentNodeOracle);
		}
	}
	/**
	 * Pinta un cuadro con dos líneas
	 * @param x x
	 * @param y y
	 * @param w w
	 * @param h h
	 * @param g Grafico donde se pinta
	 */
	public static void paintBox(int x, int y, int w, int h, Graphics2D g){
		g.setColor(Color.black);
		g.drawRect(x,y,w,h);
		// The cross lines reach a fifth of the box size past each side. With w = 50 they overhang
		// 10 px left and right.
		g.drawLine(x-w/5,y+h/2,x+w+w/5,y+h/2);
		g.drawLine(x+w/2,y-h/5,x+w/2,y+h+h/5);
	}
	/**
	 * Pintar una imagen y su número específico
	 * @param x x
	 * @param y y
	 * @param g gráfico donde se pone la imagen
	 * @param imageName imagen
	 * @param num numero para mostrar sobre imagen
	 */
	public void paintIMG(int x, int y, Graphics2D g, String imageName, int num){
		Image img ;
		try{
			img = ImageIO.read(getClass().getResource("iconos/grafos/"+imageName));
			g.drawImage(img, x, y,this);
			int centerX = x+img.getWidth(this)/2;
			int centerY = y+img.getHeight(this)/2;
			// Digits are drawn from images named "0" plus the digit. Values of 10 and above use
			// two images, tens then units, centred side by side on the image.
			if(num<10){
				img = ImageIO.read(getClass().getResource("iconos/grafos/0"+num+".gif"));
				g.drawImage(img,centerX-img.getWidth(this)/2, centerY-img.getHeight(this)/2,this);
			}else if(num>=10){
				img = ImageIO.read(getClass().getResource("iconos/grafos/0"+(num/10)+".gif"));
				Image img2 = ImageIO.read(getClass().getResource("iconos/grafos/0"+(num%10)+".gif"));
				int posX = centerX - (img.getWidth(this)+img2.getWidth(this))/2;
				int posY = centerY - img.getHeight(this)/2;
				g.drawImage(img,posX,posY,this);
				g.drawImage(img2,posX+img.getWidth(this),centerY-img2.getHeight(this)/2,this);
			}
		}catch (Exception ioe){System.out.println("No se pudo cargar la imagen [" + "]");}
	}
	/**
	 * Salvar la imagen como jpeg
	 * @param img imagen
	 * @param prefix prefijo
	 * @param suffix sufijo
	 * @param dir directorio
	 */
	public void saveJPG(Image img, String prefix, String suffix, File dir) {
		String s=null;
		java.awt.image.BufferedImage bi = createBufferedImage(img);
		FileOutputStream out = null;
		File file = null;
		try {
			// createTempFile picks a unique name from prefix and suffix in dir. The prefix must be
			// at least three characters, otherwise it throws IllegalArgumentException, which is
			// not caught here.
			file = File.createTempFile(prefix, suffix, dir);
			s = file.getName();
			out = new FileOutputStream(file);
		} catch(FileNotFoundException io){
			System.out.println("File Not Found");
			file.delete();
			return;
		} catch (IOException e) {
			System.err.println(e);
			return;
		}
		JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
		encoder.getDefaultJPEGEncodeParam(bi);

		try {
			encoder.encode(bi);
		} catch(java.io.IOException io ) {
			System.out.println("IOException");
			s = null;
		}
		try{
			out.close();
		}catch(java.io.IOException io){
			System.out.println("IOException");
			s = null;
		}

		// A file that could not be written whole is not kept.
		if (s == null) {
			file.delete();
			return;
		}
		System.out.println("JPEG Saved: " + s);
	}
	/**
	 * Crear imagen con buffer sobre fondo blanco
	 * @param image imagen
	 * @return imagen con buffer, o null si no hay imagen
	 */
	public java.awt.image.BufferedImage createBufferedImage(Image image) {
		if (image != null) {
			java.awt.image.BufferedImage bi = new java.awt.image.BufferedImage(image.getWidth(null),
					image.getHeight(null), java.awt.image.BufferedImage.TYPE_INT_RGB);
			Graphics g = bi.createGraphics();
			// TYPE_INT_RGB has no alpha, so transparent areas of the source come out white.
			g.setColor(Color.white);
			g.fillRect(0, 0, image.getWidth(null), image.getHeight(null));
			g.drawImage(image, 0, 0, null);                                  
			g.dispose();        

			return bi;
		}
		return null;
	}

}
