package oracle.paint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import oracle.FactorOracle;
import oracle.FactorOracleConst;
import oracle.Transition;

public class PaintFactorOracle extends PaintAutomaton {
    protected Color linkColor;
    protected Color linkSelectedColor;
    protected Color linkCreatedColor;
    protected int linkHeight;
    protected int linkStart;
    protected float linkStroke;

    public PaintFactorOracle() {
        setDefaultValues();
    }

    public Color getLinkColor() {
        return linkColor;
    }

    public Color getLinkSelectedColor() {
        return linkSelectedColor;
    }

    public Color getLinkCreatedColor() {
        return linkCreatedColor;
    }

    public int getLinkHeight() {
        return linkHeight;
    }

    public int getLinkStart() {
        return linkStart;
    }

    public float getLinkStroke() {
        return linkStroke;
    }

    /**
     * Set default values for PaintFactorOracle class
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        linkColor = FactorOracleConst.LINK_COLOR;
        linkCreatedColor = FactorOracleConst.LINK_CREATED_COLOR;
        linkSelectedColor = FactorOracleConst.LINK_SELECTED_COLOR;
        linkHeight = FactorOracleConst.LINK_HEIGHT;
        linkStart = FactorOracleConst.LINK_START;
        linkStroke = FactorOracleConst.LINK_STROKE;
    }

    public void setLinkColor(Color c) {
        linkColor = c;
    }

    public void setLinkSelectedColor(Color c) {
        linkSelectedColor = c;
    }

    public void setLinkCreatedColor(Color c) {
        linkCreatedColor = c;
    }

    public void setLinkHeight(int i) {
        linkHeight = i;
    }

    public void setLinkStart(int i) {
        linkStart = i;
    }

    public void setLinkStroke(float f) {
        linkStroke = f;
    }

    /**
     * Resizes the automaton and sets the link height to the transition height
     */
    public void resize(Dimension d) {
        super.resize(d);
        // Any value given through setLinkHeight is replaced here on every resize.
        linkHeight = transitionHeight;
    }

    /**
     * Realiza el pintado del autómata, con sus nodos y transiciones
     * First, for every single node of the FactorOracle we draw their suffix links and their transitions that
     * goes from one node straight to other.
     * In other hand, if drawLink is false, we only draw their transition, not the suffix link
     * After all of the above, we paint the states.
     * @param g, graphic
     * @param drawLink, true if we have to draw the arc
     */
    public void paintFactorOracle(Graphics2D g, FactorOracle go, boolean drawLink) {

        // With links on, every node is painted after all transitions and links, so nodes cover the
        // arc ends.
        if (drawLink) {
            for (int i = 0; i < go.size(); i++) {
                for (int j = 0; j < go.getNode(i).getNumberOfTransitions(); j++)
                    super.drawTransition(g, go.getNode(i).getTransition(j), false);

                drawLink(g, go.getNode(i).getLink());
            }

            for (int i = 0; i < go.size(); i++)
                super.paintNode(g,go.getNode(i));
        } else {
            // Without links, each node is painted right after its own transitions.
            for (int i = 0; i < go.size(); i++) {
                for (int j = 0; j < go.getNode(i).getNumberOfTransitions(); j++)
                    super.drawTransition(g, go.getNode(i).getTransition(j), false);

                super.paintNode(g, go.getNode(i));
            }
        }
    }

    /**
     * Realiza el pintado del automata, con los nodos y transiciones rugosas
     */
    public void paintRoughFactorOracle(Graphics2D g, FactorOracle go, boolean drawLink) {
        // One stroke for the whole rough drawing, since drawRoughLink sets none.
        g.setStroke(new BasicStroke(1));

        if (drawLink) {
            for (int i = 0; i < go.size(); i++) {
                drawRoughLink(g, go.getNode(i).getLink());
            }
        }

        for (int i = 0; i < go.size(); i++) {
            for (int j = 0; j < go.getNode(i).getNumberOfTransitions(); j++)
                super.drawRoughTransition(g, go.getNode(i).getTransition(j), false);

            super.paintRoughNode(g, go.getNode(i));
        }
    }

    public void drawLink(Graphics2D g, Transition t, Color c, float stroke) {
        int distanciaEntreNodos;

        // A link to the same node has no arc, and the method returns before the stroke on g is
        // changed.
        if ((distanciaEntreNodos = Math.abs(t.getStart()  - t.getEnd())) == 0) return; //link con el mismo nodo
        // This stroke stays set on g after the call.
        g.setStroke(new BasicStroke(stroke));

        // Links spanning more nodes rise higher. A distance of 3 with transitionHeight 10 gives h
        // = 30, so the arc top sits 30 + transitionStart above automatonStartPoint.y.
        int h = transitionHeight * distanciaEntreNodos;
        // The arc's box starts at the horizontal center of the end node and is distanciaEntreNodos
        // node widths wide, reaching the center of the node that many positions to the right.
        int xA = automatonStartPoint.x + t.getEnd() * nodeTotalWidth + nodeSize.width/2;
        int yA = automatonStartPoint.y - h - transitionStart;

        int xW = distanciaEntreNodos * nodeTotalWidth;
        // Twice the drop from the arc top down to the nodes, so the ellipse's center lands on
        // automatonStartPoint.y + nodeSize.height/2 and the upper half (0 to 180 degrees) ends
        // there.
        int yH = 2 * (transitionStart + h + nodeSize.height/2);
        g.setColor(c);
        g.drawArc(xA, yA, xW, yH, 0, GRADOS_ARCO);
        // A short arrow at the top center of the arc, pointing toward lower x.
        super.drawArrow(g, xA + xW/2 + 2, yA, xA + xW/2 - 2, yA, transitionArrowSize);
    }

    public void drawRoughLink(Graphics2D g, Transition t) {
        int distanciaEntreNodos;

        if ((distanciaEntreNodos = Math.abs(t.getStart()  - t.getEnd())) == 0) return; //link con el mismo nodo

        int h = transitionHeight * distanciaEntreNodos;
        int xA = automatonStartPoint.x + t.getEnd() * nodeTotalWidth + nodeSize.width/2;
        int yA = automatonStartPoint.y - h - transitionStart;

        int xW = distanciaEntreNodos * nodeTotalWidth;
        int yH = 2 * (transitionStart + h + nodeSize.height/2);
        g.setColor(linkColor);
        g.drawArc(xA, yA, xW, yH, 0, GRADOS_ARCO);
    }

    /**
     * Dibuja un enlace entre dos nodos
     * @param g, graphic
     * @param t, Transition
     */
    public void drawLink(Graphics2D g, Transition t) {
        drawLink(g, t, linkColor, linkStroke);
    }

    /**
     * Dibuja un enlace seleccionado
     * @param g, graphic
     * @param t, Transition
     */
    public void drawSelectedLink(Graphics2D g, Transition t) {
        drawLink(g, t, linkSelectedColor, linkStroke);
    }

    /**
     * Draws a created link
     * @param g, graphic
     * @param t, Transition
     */
    public void drawCreatedLink(Graphics2D g, Transition t) {
        drawLink(g, t, linkCreatedColor, linkStroke);
    }
}
