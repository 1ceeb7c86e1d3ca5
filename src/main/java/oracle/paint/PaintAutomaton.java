package oracle.paint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;

import oracle.FactorOracleConst;
import oracle.Node;
import oracle.Transition;

/**
 * Holds every size, colour and font used to draw an automaton, and paints it. Nodes sit in one
 * horizontal row, placed by their order. A transition between neighbours is a straight arrow, and
 * a longer one is a half-ellipse arc above or below the row. Setters store values as given, with
 * no range or null checks.
 */
public class PaintAutomaton
{
    /**
     * Grados de arco para graficar la transición
     */
    static final int GRADOS_ARCO = 180;
    /**
     * Tamaño de los nodos para el dibujado
     */
    protected Dimension nodeSize;
    /**
     * Separación entre los nodos
     */
    protected int nodeSeparation;
    /**
     * Ancho total de un nodo
     */
    protected int nodeTotalWidth;
    /**
     * Ancho del lápiz de dibujo
     */
    protected float nodeStroke;
    /**
     * Color interior estándar del nodo
     */
    protected Color nodeInsideColor;
    /**
     * Color del borde estándar del nodo
     */
    protected Color nodeBorderColor;
    /**
     * Color interior para nodo finales
     */
    protected Color nodeFinalInsideColor;
    /**
     * Color de los bordes para los nodos finales
     */
    protected Color nodeFinalBorderColor;
    /**
     * Color interior para el nodo inicial
     */
    protected Color nodeInitialInsideColor;
    /**
     * Color del borde del nodo inicial
     */
    protected Color nodeInitialBorderColor;
    /**
     * Color interior para el nodo final especial
     */
    protected Color nodeFinalSpecialInsideColor;
    /**
     * Color del borde del nodo final especial
     */
    protected Color nodeFinalSpecialBorderColor;
    /**
     * Color interior para nodos seleccionados
     */
    protected Color nodeSelectedInsideColor;
    /**
     * Color del borde de nodos seleccionados
     */
    protected Color nodeSelectedBorderColor;
    /**
     * Color interior para nodo destacado como nodo actual
     */
    protected Color nodeCurrentInsideColor;
    /**
     * Color del borde para nodo destacado.
     */
    protected Color nodeCurrentBorderColor;
    /**
     * Fuente tipográfica para los nombres de los nodos
     */
    protected Font nodeFont;
    /**
     * Color de los caracteres de los nombres de los nodos
     */
    protected Color nodeFontColor;
    /**
     * Altura del inicio de la primer transición respecto del centro del nodo
     */
    protected int transitionStart;
    /**
     * Altura de las transiciones
     */
    protected int transitionHeight;
    /**
     * Grosor del pincel con que se dibujan las transiciones
     */
    protected float transitionStroke;
    /**
     * Grosor del pincel con que se dibujan las flechas de las transiciones
     */
    protected float transitionArrowStroke;
    /**
     * Color estándar de la transición
     */
    protected Color transitionColor;
    /**
     * Color de la transición seleccionada
     */
    protected Color transitionSelectedColor;
    /**
     * Color de una transición recién creada
     */
    protected Color transitionCreatedColor;
    /**
     * Fuente tipográfica para el nombre de las transiciones
     */
    protected Font transitionFont;
    /**
     * Color del nombre de las transiciones
     */
    protected Color transitionFontColor;
    /**
     * Tamaño de la flecha de las transiciones
     */
    protected int transitionArrowSize;
    /**
     * Punto inicial de la dibujo del autómata
     */
    protected Point automatonStartPoint;
    /**
     * Color del fondo del autómata
     */
    protected Color backgroundColor;
    /**
     * Fuente tipográfica para el nombre del autómata, el patrón
     */
    protected Font patternFont;
    /**
     * Color del nombre del autómata
     */
    protected Color patternFontColor;
    /**
     * Color del nombre del autómata seleccionado
     */
    protected Color patternFontSelectedColor;
    /**
     * Fuente tipográfica para las "tags" de los nodos
     */
    protected Font tagFont;
    /**
     * Color de las "tags" de los nodos
     */
    protected Color tagColor;
    /**
     * Color del nombre de las "tags"
     */
    protected Color tagFontColor;
    
    
    public PaintAutomaton()
    {
        setDefaultValues();
    }
    
    
    //gets

    
    public Dimension getNodeSize()
    {
        return nodeSize;
    }
    
    
    public int getNodeSeparation()
    {
        return nodeSeparation;
    }
    
    
    public int getNodeTotalWidth()
    {
        return nodeTotalWidth;
    }
    
    
    public float getNodeStroke()
    {
        return nodeStroke;
    }
    
    
    public Color getNodeInsideColor()
    {
        return nodeInsideColor;
    }
    
    
    public Color getNodeBorderColor()
    {
        return nodeBorderColor;
    }
    
    
    public Color getNodeFinalInsideColor()
    {
        return nodeFinalInsideColor;
    }
    
    
    public Color getNodeFinalBorderColor()
    {
        return nodeFinalBorderColor;
    }
    
    
    public Color getNodeInitialInsideColor()
    {
        return nodeInitialInsideColor;
    }
    
    
    public Color getNodeInitialBorderColor()
    {
        return nodeInitialBorderColor;
    }
    
    
    public Color getNodeSelectedInsideColor()
    {
        return nodeSelectedInsideColor;
    }
    
    
    public Color getNodeSelectedBorderColor()
    {
        return nodeSelectedBorderColor;
    }
    
    
    public Color getNodeCurrentInsideColor()
    {
        return nodeCurrentInsideColor;
    }
    
    
    public Color getNodeCurrentBorderColor()
    {
        return nodeCurrentBorderColor;
    }
    
    
    public Font getNodeFont()
    {
        return nodeFont;
    }
    
    
    public Color getNodeFontColor()
    {
        return nodeFontColor;
    }
    
   
    public int getTransitionArrowSize()
    {
        return transitionArrowSize;
    }


    
    public Color getTransitionColor()
    {
        return transitionColor;
    }
    
    
    public Color getTransitionSelectedColor()
    {
        return transitionSelectedColor;
    }
    
    
    public Color getTransitionCreatedColor()
    {
        return transitionCreatedColor;
    }
    
    
    public int getTransitionStart()
    {
        return transitionStart;
    }
    
    
    public float getTransitionStroke()
    {
        return transitionStroke;
    }
    
    
    public float getTransitionArrowStroke()
    {
        return transitionArrowStroke;
    }
    
    
    public int getTransitionHeight()
    {
        return transitionHeight;
    }
    
    
    public Font getTransitionFont()
    {
        return transitionFont;
    }
    
    
    public Color getTransitionFontColor()
    {
        return transitionFontColor;
    }
    
    
    public Point getGraphStartPoint()
    {
        return automatonStartPoint;
    }
        
    
    public Color getBackgroundColor()
    {
        return backgroundColor;
    }
    
    
    public Font getPatternFont()
    {
        return patternFont;
    }
    
    
    public Color getPatternFontColor()
    {
        return patternFontColor;
    }
    
    
    public Color getPatternFontSelectedColor()
    {
        return patternFontSelectedColor;
    }
    
    
    public Font getTagFont()
    {
        return tagFont;
    }
    
    
    public Color getTagColor()
    {
        return tagColor;
    }
    
    
    public Color getTagFontColor()
    {
        return tagFontColor;
    }
    
    
    //sets
    
    
    public void setNodeSize( Dimension d )
    {
        nodeSize = d;
        // nodeTotalWidth is a cached sum that every x position depends on. It must be recomputed
        // whenever nodeSize or nodeSeparation changes, including by subclasses writing the
        // protected fields. A null d is stored before this line throws.
        nodeTotalWidth = nodeSize.width + nodeSeparation;
    }
   


    public void setNodeSeparation(int i)
    {
        nodeSeparation = i;
        // Relies on nodeSize being non-null, which the constructor ensures.
        nodeTotalWidth = nodeSize.width + nodeSeparation;
    }
   
  
    
    public void setNodeStroke( float f )
    {
        nodeStroke = f;
    }
    
    
    public void setNodeInsideColor( Color c )
    {
        nodeInsideColor = c;
    }
    
    
    public void setNodeBorderColor( Color c )
    {
        nodeBorderColor = c;
    }
    
    
    public void setNodeFinalInsideColor( Color c )
    {
        nodeFinalInsideColor = c;
    }
    
    
    public void setNodeFinalBorderColor( Color c )
    {
        nodeFinalBorderColor = c;
    }
    
    
    public void setNodeInitialInsideColor( Color c )
    {
        nodeInitialInsideColor = c;
    }
    
    
    public void setNodeInitialBorderColor( Color c )
    {
        nodeInitialBorderColor = c;
    }

    
    public void setNodeFinalSpecialInsideColor( Color c )
    {
        nodeFinalSpecialInsideColor = c;
    }
    
    
    public void setNodeFinalSpecialBorderColor( Color c )
    {
        nodeFinalSpecialBorderColor = c;
    }

    
    public void setNodeSelectedInsideColor( Color c )
    {
        nodeSelectedInsideColor = c;
    }
    
    
    public void setNodeSelectedBorderColor( Color c )
    {
        nodeSelectedBorderColor = c;
    }
    
    
    public void setNodeCurrentInsideColor( Color c )
    {
        nodeCurrentInsideColor = c;
    }
    
    
    public void setNodeCurrentBorderColor( Color c )
    {
        nodeCurrentBorderColor = c;
    }
    
    
    public void setNodeFont( Font f )
    {
        nodeFont = f;
    }
    
    
    public void setNodeFontColor( Color c )
    {
        nodeFontColor = c;
    }
    
    
    public void setTransitionColor( Color c )
    {
        transitionColor = c;
    }
    
    
    public void setTransitionSelectedColor( Color c )
    {
        transitionSelectedColor = c;
    }
    
    
    public void setTransitionCreatedColor( Color c )
    {
        transitionCreatedColor = c;
    }
       
    
    public void setTransitionHeight( int i )
    {
        transitionHeight = i;
    }
    
    
    public void setTransitionStart( int i )
    {
        transitionStart = i;
    }


    public void setTransitionStroke( float stroke )
    {
        transitionStroke = stroke;
    }
    
    
    public void setTransitionArrowStroke( float f )
    {
        transitionArrowStroke = f;
    }
    
    
    public void setTransitionFont( Font f )
    {
        transitionFont = f;
    }
    
    
    public void setTransitionFontColor( Color c )
    {
        transitionFontColor = c;
    }
    
    
    public void setTransitionArrowSize( int i )
    {
        transitionArrowSize = i;
    }
    
    
    public void setAutomatonStartPoint( Point p )
    {
        automatonStartPoint = p;
    }
        
    
    public void setBackgroundColor( Color c )
    {
        backgroundColor = c;
    }
    
    
    public void setPatternFont( Font f )
    {
        patternFont = f;
    }
    
    
    public void setPatternFontColor( Color c )
    {
        patternFontColor = c;
    }
    
    
    public void setPatternFontSelectedColor( Color c )
    {
        patternFontSelectedColor = c;
    }

    
    public void setTagFont( Font f )
    {
        tagFont = f;
    }
    
    
    public void setTagColor( Color c )
    {
        tagColor = c;
    }
    
    
    public void setTagFontColor( Color c )
    {
        tagFontColor = c;
    }
    
    
    //util
    

    public void setDefaultValues()
    {
        // These are the FactorOracleConst objects themselves, with no copy made here. Getters such
        // as getNodeSize and getGraphStartPoint hand out the same instances.
        nodeSize = FactorOracleConst.NODE_SIZE;
        nodeSeparation = FactorOracleConst.NODE_SEPARATION;  
        // Must come after both nodeSize and nodeSeparation are set.
        nodeTotalWidth = nodeSize.width + nodeSeparation;
        nodeStroke = FactorOracleConst.NODE_STROKE;
        nodeInsideColor = FactorOracleConst.NODE_INSIDE_COLOR;        
        nodeBorderColor = FactorOracleConst.NODE_BORDER_COLOR;        
        nodeFinalInsideColor = FactorOracleConst.NODE_FINAL_INSIDE_COLOR;        
        nodeFinalBorderColor = FactorOracleConst.NODE_FINAL_BORDER_COLOR;        
        nodeInitialInsideColor = FactorOracleConst.NODE_INITIAL_INSIDE_COLOR;        
        nodeInitialBorderColor = FactorOracleConst.NODE_INITIAL_BORDER_COLOR;        
        nodeFinalSpecialInsideColor = FactorOracleConst.NODE_FINAL_SPECIAL_INSIDE_COLOR;    
        nodeFinalSpecialBorderColor = FactorOracleConst.NODE_FINAL_SPECIAL_BORDER_COLOR;    
        nodeSelectedInsideColor = FactorOracleConst.NODE_SELECTED_INSIDE_COLOR;        
        nodeSelectedBorderColor = FactorOracleConst.NODE_SELECTED_BORDER_COLOR;        
        nodeCurrentInsideColor = FactorOracleConst.NODE_CURRENT_INSIDE_COLOR;        
        nodeCurrentBorderColor = FactorOracleConst.NODE_CURRENT_BORDER_COLOR;        
        nodeFont = FactorOracleConst.NODE_FONT;
        nodeFontColor = FactorOracleConst.NODE_FONT_COLOR;
        transitionColor = FactorOracleConst.TRANSITION_COLOR;
        transitionSelectedColor = FactorOracleConst.TRANSITION_SELECTED_COLOR;
        transitionCreatedColor = FactorOracleConst.TRANSITION_CREATED_COLOR;
        transitionHeight = FactorOracleConst.TRANSITION_HEIGHT;
        transitionStart = FactorOracleConst.TRANSITION_START;
        transitionStroke = FactorOracleConst.TRANSITION_STROKE;
        transitionArrowStroke = FactorOracleConst.TRANSITION_ARROW_STROKE;
        transitionArrowSize = FactorOracleConst.TRANSITION_ARROW_SIZE;
        transitionFont = FactorOracleConst.TRANSITION_FONT;
        transitionFontColor = FactorOracleConst.TRANSITION_FONT_COLOR;
        automatonStartPoint = FactorOracleConst.AUTOMATON_START_POINT;
        backgroundColor = FactorOracleConst.AUTOMATON_BACKGROUND_COLOR;
        patternFont = FactorOracleConst.PATTERN_FONT;
        patternFontColor = FactorOracleConst.PATTERN_FONT_COLOR;
        patternFontSelectedColor = FactorOracleConst.PATTERN_FONT_SELECTED_COLOR;
        tagFont = FactorOracleConst.TAG_FONT;
        tagFontColor = FactorOracleConst.TAG_FONT_COLOR;
        tagColor = FactorOracleConst.TAG_COLOR;
    }
    
    
    /**
     * Redimensiona los parámetros con que se dibuja el autómata
     * a partir del nuevo tamaño de nodo.
     * @param d - Nuevo tamaño de los nodos
     */
    public void resize( Dimension d )
    {
        // nodeSize must be assigned first, because the total width and the arrow size below read
        // it. The Dimension is stored by reference, not copied.
        nodeSize = d;
        // Font size is half the node width, so width 40 gives size 20.
        nodeFont = new Font(nodeFont.getName(), nodeFont.getStyle(), d.width/2);
        // Separation is 7/8 of the node width, kept within 25 to 100. Width 40 gives 35, width 20
        // gives 25, and width 200 gives 100.
        nodeSeparation = Math.max(Math.min(d.width*7/8,100),25);
        nodeTotalWidth = nodeSize.width + nodeSeparation;
        // Half the node width, kept within 18 to 30. Width 40 gives 20.
        transitionHeight = Math.max(Math.min(d.width/2,FactorOracleConst.TRANSITION_HEIGHT_MAXIMUM),
                FactorOracleConst.TRANSITION_HEIGHT_MINIMUM);
        // Since transitionHeight is at least 18 here, this is at least 14. The floor of 8 only
        // matters if that clamp changes.
        transitionFont = 
            new Font(	
                    transitionFont.getName(), 
                    transitionFont.getStyle(), 
                    Math.max((transitionHeight*4/5),8) );
        // A quarter of the node width, at least 6. Width 40 gives 10.
        transitionArrowSize = Math.max(nodeSize.width/4,6);
    }
    
    //paint -------------------------------------------------------------------
    
    /**
     * Define el color del nodo según su tipo. 
     * @param g - Areá de dibujo
     * @param n - Nodo con el que se dibuja
     * @return Color
     */
    private Color selectNodeColor( Graphics2D g, Node n )
    {
        // Types as used by paintNode: final, initial-final and final-special get the final inner
        // ring, and initial and initial-final get the initial arrow. Initial-final takes the final
        // colours. Any other type falls back to white.
        switch(n.getType())
        {
            case FactorOracleConst.NODE_NORMAL: return nodeInsideColor;
            case FactorOracleConst.NODE_FINAL: return nodeFinalInsideColor;
            case FactorOracleConst.NODE_INITIAL: return nodeInitialInsideColor;
            case FactorOracleConst.NODE_INITIAL_FINAL: return nodeFinalInsideColor;
            case FactorOracleConst.NODE_FINAL_SPECIAL: return nodeFinalSpecialInsideColor;
            default: return Color.white;
        }
    }
        
    
    /**
     * Define el color del borde de un nodo según su tipo
     * @param g - Areá de dibujo
     * @param n - Nodo con el que se dibuja
     * @return Color
     */    
    private Color selectNodeBorderColor( Graphics2D g, Node n )
    {
        switch(n.getType())
        {
            case FactorOracleConst.NODE_NORMAL: return nodeBorderColor;
            case FactorOracleConst.NODE_FINAL: return nodeFinalBorderColor;
            case FactorOracleConst.NODE_INITIAL: return nodeInitialBorderColor;
            case FactorOracleConst.NODE_INITIAL_FINAL: return nodeFinalBorderColor;
            case FactorOracleConst.NODE_FINAL_SPECIAL: return nodeFinalSpecialBorderColor;
            // Unknown types get a black border.
            default: return Color.black;
        }
    }


    /**
     * Dibuja el nodo en la posición marcada por su orden.
     * @param g - Areá de dibujo
     * @param n - Nodo con el que se dibuja
     * @see Node
     */
    public void paintNode( Graphics2D g, Node n )
    {
        // Example: start x 50, order 3, total width 75 gives x 275.
        int x = automatonStartPoint.x 
                + n.getOrder() * nodeTotalWidth;
        paintNode(	
	        g, n, x, automatonStartPoint.y, 
		selectNodeBorderColor(g,n), 
                selectNodeColor(g,n), 
                nodeFontColor,
		nodeStroke );
    }
    

    public void paintNode( Graphics2D g, Node n, int x, int y )
    {
        paintNode(	
	        g, n, x, y, 
                selectNodeBorderColor(g,n), 
                selectNodeColor(g,n), 
                nodeFontColor,
		nodeStroke );
    }
    

    /**
     * Implementación de paintNode(...)
     * @see oracle.paint.PaintAutomaton#paintNode(Graphics2D,Node)
     */
    public void paintNode( 
                Graphics2D g, Node n, int x, int y, 
                Color nOut, Color nIn, Color nFont, float stroke )
    {
       //Dibuja el nodo
       g.setStroke( new BasicStroke( stroke ) );
       g.setColor(nIn);
       g.fillOval(x,y, nodeSize.width, nodeSize.height);
       g.setColor(nOut);
       g.drawOval(x,y, nodeSize.width, nodeSize.height);
       // A second oval 1 px larger on each side thickens the border.
       g.drawOval(x-1,y-1, nodeSize.width+2, nodeSize.height+2);
       
       //Dibuja un redondel interior si el nodo es final
       if ( n.getType() == FactorOracleConst.NODE_FINAL 
         || n.getType() == FactorOracleConst.NODE_INITIAL_FINAL 
         || n.getType() == FactorOracleConst.NODE_FINAL_SPECIAL )
           g.drawOval(x+3,y+3, nodeSize.width-6, nodeSize.height-6);
       
       //Dibuja una flecha si el nodo es inicial
       if (n.getType() == FactorOracleConst.NODE_INITIAL 
         || n.getType() == FactorOracleConst.NODE_INITIAL_FINAL )
         drawArrow( g, x-20, y+nodeSize.height/2,
                    x-2,  y+nodeSize.height/2, 10);

       //Dibuja el nombre del nodo
       g.setColor(nFont);
       // The font must be set before fontX and fontY, because both measure with g's current font.
       g.setFont(nodeFont);
       int xFont = fontX( g, x, nodeSize.width, n.getName() );
       int yFont = fontY( g, y, nodeSize.height );
       g.drawString( n.getName(), xFont, yFont );
    }
    

    public void paintRoughNode( Graphics2D g, Node n )
    {
        int x = automatonStartPoint.x 
                + n.getOrder() * nodeTotalWidth;
       //Sólo uno de cada cinco nodos se rellena y lleva nombre
    
       if ( n.getOrder() % 5 == 0 )
       {
           g.setColor(nodeInsideColor);
           g.fillOval(x,automatonStartPoint.y, 
                    nodeSize.width, nodeSize.height);
           g.setColor(nodeFontColor);
           g.setFont(nodeFont);
           int xFont = fontX( g, x, nodeSize.width, n.getName() );
           int yFont = fontY( g, automatonStartPoint.y, nodeSize.height );
           g.drawString( n.getName(), xFont, yFont );
       }
       
       g.setColor(nodeBorderColor);
       g.drawOval(x,automatonStartPoint.y, 
                nodeSize.width, nodeSize.height);

                
    }
    
    
    /**
     * Método de conveniencia
     * @param g 
     * @param n 
     * @see oracle.paint.PaintAutomaton#paintNode
     */
    public void paintSelectedNode( Graphics2D g, Node n )
    {
        int x = automatonStartPoint.x 
                + n.getOrder() * nodeTotalWidth;
        paintNode(	
	        g, n, x, automatonStartPoint.y, 
                nodeSelectedBorderColor, 
                nodeSelectedInsideColor, 
                nodeFontColor,
		nodeStroke );
    }
    

    public void paintSelectedNode( Graphics2D g, Node n, int x, int y )
    {
        paintNode(	
	        g, n, x, y, 
                nodeSelectedBorderColor, 
                nodeSelectedInsideColor, 
                nodeFontColor,
		nodeStroke );
    }
    

    public void paintCurrentNode( Graphics2D g, Node n )
    {
        int x = automatonStartPoint.x 
                + n.getOrder() * nodeTotalWidth;
        paintNode(	
	        g, n, x, automatonStartPoint.y, 
                nodeCurrentBorderColor, 
                nodeCurrentInsideColor, 
                nodeFontColor,
		nodeStroke );
    }
    

    public void paintCurrentNode( Graphics2D g, Node n, int x, int y )
    {
        paintNode(	
	        g, n, x, y,  
                nodeCurrentBorderColor, 
                nodeCurrentInsideColor, 
                nodeFontColor,
		nodeStroke );
    }
    
     /**
     * Método principal de dibujo de transiciones.
     * @param g areá de dibujo
     * @param t transición a dibujar
     * @param up TRUE si el arco se dibuja por encima de los nodos
     */
    public void drawTransition( 
                            Graphics2D g, 
                            Transition t, boolean up, 
                            Color trs , Color fnt, float stroke )
    {
        int distanciaEntreNodos, tStart;
        int h;
        // A transition whose start equals its end has span 0 and draws nothing at all, not even
        // the stroke change.
        if ( (distanciaEntreNodos = 
                  Math.abs(t.getStart()-t.getEnd()) ) == 0 )
            return;
        
        // Only the smaller index picks the left end. A transition and its reverse are drawn in the
        // same place, with the arrowhead pointing toward higher x in both cases.
        if ( t.getStart() > t.getEnd() )
            tStart = t.getEnd();
        else
            tStart = t.getStart();
        
        g.setStroke( new BasicStroke( stroke ) );
        // Arcs grow taller with span: span 2 gets height transitionHeight, span 3 gets twice that.
        // With transitionHeight 20 and span 3, h is 40.
        h = transitionHeight * ( distanciaEntreNodos - 1 );
        // xA is the horizontal centre of the left node.
        int xA = automatonStartPoint.x 
                    + tStart*nodeTotalWidth 
                    + nodeSize.width/2;
                 
        g.setColor( trs );
        g.setFont(transitionFont);
        if ( distanciaEntreNodos == 1 )
        {
            // The arrow runs from the left node's right edge to 1 px short of the next node's left
            // edge. This fits because nodeTotalWidth is width plus separation.
            drawArrow( 
                g, xA+(nodeSize.width)/2, 
                automatonStartPoint.y+nodeSize.height/2,
                xA+(nodeSize.width)/2+nodeSeparation-1,  
                automatonStartPoint.y+nodeSize.height/2,
                transitionArrowSize);
            // Needed because drawArrow leaves g black. The label is centred over the gap, with its
            // baseline 2 px above the arrow line.
            g.setColor(fnt);
            g.drawString(t.getWord(), 
                         fontX(
                            g,  
                            xA+(nodeSize.width)/2, 
                            nodeSeparation, 
                            t.getWord() ),
                         automatonStartPoint.y+nodeSize.height/2-2 );
        }
        else //transiciones de varios nodos
        {
            // The arc's bounding box spans from the centre of the left node to the centre of the
            // right node. Its vertical middle is the row's centre line. Example: start y 100, node
            // height 40, h 20, transitionStart 0 gives yA 80 and yH 80, so the middle is at 120,
            // which is 100 + 40/2.
            int yA = automatonStartPoint.y - h - transitionStart;
            int xW = distanciaEntreNodos * nodeTotalWidth;
            int yH = 2 * ( transitionStart + h + nodeSize.height/2 );
            if ( up )
            {
                // Angles 0 to 180 sweep counter-clockwise over the top half of the box. The
                // negative sweep below draws the bottom half.
                g.drawArc
                    (xA, yA, xW, yH, 0,  PaintAutomaton.GRADOS_ARCO );
            }
            else
            {
                g.drawArc(
                   xA, yA, xW, yH, 0, - PaintAutomaton.GRADOS_ARCO );
                // yA moves to the bottom of the box, the lowest point of the lower arc. That way
                // the arrow and label below sit on the arc's apex in both cases.
                yA += yH;
            }                
            // The arrow is 4 px long and horizontal at the apex, so only its head shows.
            drawArrow(
                    g,  
                    xA+xW/2-2, yA, xA+xW/2+2, yA, 
                    transitionArrowSize);
            g.setColor(fnt);
            // The label is centred on the arc span, with its baseline 4 px above the apex.
            g.drawString( t.getWord(), fontX( g, xA, xW, t.getWord() ), yA-4);
                  
        }
    }
    
    
    /**
     * Dibuja la transición como línea o arco fino. Los aspectos
     * complejos como fuentes y flechas NO SE DIBUJAN.
     * @param g areá de dibujo
     * @param t transición a dibujar
     * @param up TRUE si el arco se dibuja por encima de los nodos
     */
    public void drawRoughTransition( Graphics2D g, Transition t, boolean up )
    {
        int distanciaEntreNodos, tStart;
        int h;
        if ( (distanciaEntreNodos = 
           Math.abs(t.getStart()-t.getEnd()) ) == 0 )
            return;
        
        if ( t.getStart() > t.getEnd() )
            tStart = t.getEnd();
        else
            tStart = t.getStart();

        h = transitionHeight * ( distanciaEntreNodos - 1 );
        int xA = //posición de x
            automatonStartPoint.x 
            + tStart*nodeTotalWidth 
            + nodeSize.width/2;
                 
        g.setColor( transitionColor );
        if ( distanciaEntreNodos == 1 )
        {
            g.drawLine(
                xA+(nodeSize.width)/2, 
                automatonStartPoint.y+nodeSize.height/2,
                xA+(nodeSize.width)/2+nodeSeparation-1,  
                automatonStartPoint.y+nodeSize.height/2);
        }
        else //transiciones de varios nodos
        {
            int yA = automatonStartPoint.y - h - transitionStart;
            int xW = distanciaEntreNodos * nodeTotalWidth;
            int yH = 2 * ( transitionStart + h + nodeSize.height/2 );
            if ( up )
                g.drawArc
                    (xA, yA, xW, yH, 0,  PaintAutomaton.GRADOS_ARCO );
            else
                g.drawArc(
                    xA, yA, xW, yH, 0, - PaintAutomaton.GRADOS_ARCO );
        }
    }
    
    
    public void drawTransition( Graphics2D g, Transition t, boolean up )
    {
        drawTransition( 
            g, t, up, transitionColor, 
            transitionFontColor, transitionStroke );
    }
    
    
    /**
     * drawTransition
     * @param g 
     * @param t 
     * @param up 
     * @see oracle.paint.PaintAutomaton#drawTransition
     * @see oracle.paint.PaintAutomaton#drawTransition
     */
    public void drawSelectedTransition( Graphics2D g, Transition t, boolean up )
    {
        drawTransition( 
            g, t, up, transitionSelectedColor, 
            transitionFontColor, transitionStroke );
    }

    
    /**
     * drawTransition
     * @param g 
     * @param t 
     * @param up 
     * @see oracle.paint.PaintAutomaton#drawTransition
     * @see oracle.paint.PaintAutomaton#drawTransition
     */
    public void drawCreatedTransition(Graphics2D g, Transition t, boolean up )
    {
        drawTransition( g, t, up, transitionCreatedColor, 
        		transitionFontColor, transitionStroke );
    }
    
    
    /**
     * Dibuja una flecha
     * @param g areá de dibujo
     * @param xCenter posición de X del origen de la flecha
     * @param yCenter posición de Y del origen de la flecha
     * @param x punto hacia el cual debe apuntar la flecha
     * @param y punto hacia el cual debe apuntar la flecha
     */
    public void drawArrow(Graphics2D g, 
                             int xCenter, int yCenter, 
                             int x, int y, int arrowSize)
    {
        // Uses the configured transitionArrowStroke for the head.
        drawArrow(g, xCenter, yCenter, x, y, 
                    arrowSize, transitionArrowStroke);
    }
    
    
    public void drawArrow(Graphics2D g, 
                             int xCenter, int yCenter, 
                             int x, int y, int arrowSize, float stroke )
    {
        // The x difference is passed first, so the angle is measured from the +y axis, pointing
        // from the tip back toward the tail. xCor uses sin and yCor uses cos to match. Swapping
        // the arguments here or there would turn the head sideways.
        double aDir = Math.atan2( xCenter - x, yCenter - y );
        int wingSize = arrowSize;
        int notchSize = (int)(arrowSize/1.5);
        Polygon arrowHead = new Polygon();
        arrowHead.addPoint(x, y);
        // The wings sit 0.5 rad (about 28.6 degrees) either side of the shaft. The notch point
        // sits on the shaft at two thirds of the wing length. For arrowSize 12 that gives wings of
        // 12 px and a notch of 8 px.
        arrowHead.addPoint(
                x + xCor(wingSize, aDir + 0.5), y + yCor(wingSize, aDir + 0.5));
        arrowHead.addPoint(
                x + xCor(notchSize, aDir), y + yCor(notchSize, aDir));
        arrowHead.addPoint(
                x + xCor(wingSize, aDir - 0.5), 
                y + yCor(wingSize, aDir - 0.5));
        arrowHead.addPoint(x, y);
        // The shaft is drawn with whatever stroke the caller had set, such as the transition
        // stroke. Only the head uses the arrow stroke set on the next line.
        g.drawLine(x, y, xCenter, yCenter);
        g.setStroke( new BasicStroke( stroke ));
        g.fillPolygon(arrowHead);
        // The head outline is always black, and g is left black with the arrow stroke afterwards.
        // Callers that draw text next must set their colour again.
        g.setColor(Color.black);
        g.drawPolygon(arrowHead);
    }
    
    
    private static int yCor(int len, double dir)
    {
        // The cast truncates toward zero, so head points can be off by up to one pixel.
        return (int) (len * Math.cos(dir));
    }
    
    
    private static int xCor(int len, double dir)
    {
        return (int) (len * Math.sin(dir));
    }
    
    
    //-------------------------------------------- finales
    
    
    private int fontX( Graphics2D g, int x, int w, String str )
    {
    	// Centres str in a span of width w. Example: x 0, w 800, text 101 px wide gives 0 + 400 -
    	// 50 = 350.
    	return x + w/2 - g.getFontMetrics().stringWidth(str)/2;        
    }
    
    
    private int fontY( Graphics2D g, int posY, int nodeHeight )
    {
    	// This is the baseline that centres the glyphs vertically. Example: posY 100, height 40,
    	// ascent 15, descent 5 gives 100 + 20 + 5 = 125.
    	return posY + nodeHeight/2 +
    	    (g.getFontMetrics().getAscent()-g.getFontMetrics().getDescent())/2;
    }
    
    
    public void drawGraphTitle( Graphics2D g, Dimension d, String pattern )
    {       
        g.setFont( patternFont );
        int x = fontX( g, 0, d.width, pattern );
        // The title is centred in a 50 px band starting at y 0.
        int y = fontY( g, 0, 50);        
        int w = g.getFontMetrics().stringWidth(pattern)+10;
        
        //fondo
        g.setColor(Color.red);
        // The box starts 12 px left of x and the text starts at x-7. That gives 5 px of padding on
        // each side, and the box ends 5 px below the baseline.
        g.drawRect(x-12, y-25, w, 30);
        g.setColor(Color.black);
        // The fill is inset 1 px so it covers only the interior and the red outline stays visible.
        // It must come after drawRect.
        g.fillRect(x-12+1, y-25+1, w-1, 29);
        
        //etiqueta del patrón
        g.setColor(patternFontColor);
        g.drawString(pattern, x-7, y);
    }
    
    
    /**
     * Dibuja bajo el nodo una tag con el texto que se pasa como valor.
     * @param g
     * @param nodeNumber Número de nodo.
     * @param text Cadena a dibujar.
     * @param descartaCeros TRUE no dibuja si el número de nodo es CERO.
     */
    public void drawNodeTag( 
        Graphics2D g, int nodeNumber, 
        String text, boolean descartaCeros )
    {
        if ( descartaCeros && nodeNumber == 0 )
        {
            return;
        }
        
        g.setFont(tagFont);
        
        // This stroke stays set on g after the call.
        g.setStroke( new BasicStroke( 1.5f ));

        // The tag starts three quarters of the way across the node, just under its bottom edge.
        int x = automatonStartPoint.x 
                + nodeNumber * nodeTotalWidth
                + 3 * nodeSize.width/4;
        int y = automatonStartPoint.y + nodeSize.height;
        // Width is at least 19 px, even for empty text.
        int w = 
            Math.max(8,g.getFontMetrics().stringWidth(text)) + 11;
        
        //Etiqueta
        g.setColor( tagColor );       
        g.fillRect(x,y,w,15);
        g.setColor( Color.black );
        g.drawRect(x,y,w,15);
        
        //Texto de la etiqueta
        g.setColor( tagFontColor );
        // The text is centred horizontally in the tag, and vertically in a 17 px band from the
        // tag's top.
        g.drawString(
                text, 
                x + w/2 - g.getFontMetrics().stringWidth(text)/2, 
                fontY( g, y, 17));
    }
    
    
}
