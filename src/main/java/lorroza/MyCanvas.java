package lorroza;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Lienzo base de los algoritmos: se añade al panel que lo contiene,
 * ocupa todo su tamaño y se repinta directamente sobre g2d.
 * Las subclases definen paint y, si lo necesitan, los eventos de ratón.
 */
public abstract class MyCanvas extends Canvas {
    
    /**
     * Not assigned in this class. A subclass must set it before repaint or cleanBackground runs,
     * since both dereference it.
     */
    protected Graphics2D g2d;
    protected BufferStrategy strategy;
    protected boolean start;
    protected JPanel panel;
    
    
    /** Creates a new instance of MyCanvas */
    public MyCanvas(JPanel jpanel) {
        
        jpanel.add(this);
        // Takes the panel's size at construction. If the panel has not been laid out yet, this is
        // 0x0 until the first resize event.
        setBounds(0,0,jpanel.getWidth(),jpanel.getHeight());
    }//end of constructor
    
    
    /**
     * Ajusta el tamaño del lienzo a la dimensión dada
     */
    private void resizeMyCanvas(Dimension d){
        setBounds(0,0,d.width,d.height);
    }
    
    
    /**
     * Limpia todo el fondo del lienzo con el color dado
     */
    protected void cleanBackground(Color c){
        
        g2d.setBackground(c);
        // g2d draws in the canvas's own coordinates, which start at 0, 0.
        g2d.clearRect(0,0,getWidth(),getHeight());
    }
    
    
    /**
     * Devuelve si el inicio del algoritmo se ha puesto ya en marcha
     */
    protected boolean isStarted(){
        return start;
    }
    
    
    /**
     * Registra los listeners: el redimensionado de la ventana ajusta el lienzo
     * al panel, y los eventos de ratón del lienzo se pasan a las subclases
     *@param jframe the main frame
     *@param jpanel the main jpanel
     */
    public void setDefaultListeners(JFrame jframe, JPanel jpanel){
        
        // The resize handler reads this field. Resizing is only wired up below, so it is always
        // set by the time that handler runs.
        panel = jpanel;
        
        /** The main frame listener to resize accordingly*/
        jframe.addComponentListener(new ComponentListener(){
            public void componentShown(ComponentEvent evt) {}
            // Follows the frame's resize events, then copies the panel's size, not the frame's.
            public void componentResized(ComponentEvent evt) {
                componentResizedEvent(evt);
            }
            public void componentMoved(ComponentEvent evt) {}
            public void componentHidden(ComponentEvent evt) {}
        });
        
        
        //this is the listener of the mouse motion at the MyCanvas
        addMouseMotionListener(new MouseMotionListener(){
            public void mouseDragged(MouseEvent evt) {
                mouseDraggedEvent(evt);
            }
            public void mouseMoved(MouseEvent evt) {}
        });
        
        
        //this is the listener of the mouse listener at the MyCanvas
        addMouseListener(new MouseListener(){
            public void mouseClicked(MouseEvent evt) {}
            public void mousePressed(MouseEvent evt) {
                mousePressedEvent(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                mouseReleasedEvent(evt);
            }
            public void mouseEntered(MouseEvent evt) {}
            public void mouseExited(MouseEvent evt) {}
        });
        
    }//end of setDefaultListener
    
    
    protected void mousePressedEvent(MouseEvent evt){}
    
    protected void mouseReleasedEvent(MouseEvent evt){}
    
    protected void mouseDraggedEvent(MouseEvent evt){}
    
    protected void componentResizedEvent(ComponentEvent e){
        resizeMyCanvas(panel.getSize());
    }
    
    
    /**
     * Paints immediately on g2d instead of scheduling an AWT repaint.
     */
    public void repaint(){
        update(g2d);
    }
    
    public abstract void paint(Graphics g);
    
    /**
     * Skips the default background clear before paint, so each frame is drawn over the previous
     * one.
     */
    public void update(Graphics g){
        paint(g);
    }
     
}
