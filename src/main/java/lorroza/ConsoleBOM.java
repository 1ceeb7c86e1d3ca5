/*
 * Swing control console for stepping through a Backward Oracle Matching search, driving two
 * separate drawing windows: one for the text scan and one for the factor oracle of the reversed
 * pattern. The constructor builds the console, then the BOM window beside it, then the oracle
 * window below that, since each window is placed from the bounds of the previous one. Buttons,
 * check boxes and key presses in either drawing window all route into the same do* methods. Those
 * methods call the canvas, keep the enabled state of the buttons consistent with the search
 * position, and rebuild the oracle's highlighted transitions from the canvas's current string
 * whenever the graph is shown. Closing the console disposes all three windows.
 */
package lorroza;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConsoleBOM extends JFrame{

    /**
     * Canvas that runs and draws the search over the text; its isStarted() state gates resizing,
     * moving and oracle key handling.
     */
    private MyCanvasBOM c;
    /**
     * Canvas that draws the oracle; it is built fully at start, and stepping only changes which
     * transitions are highlighted.
     */
    private MyCanvasOracle co;
    /**
     * Upper-cased pattern from the last start that passed validation; empty until then.
     */
    private String pattern = "";

    private JFrame jFrameMyCanvasBOM;
    private JFrame jFrameMyCanvasOracle;
    private JPanel jPanelMyCanvasBOM;
    private JPanel jPanelMyCanvasOracle;
    
    private JButton jButtonComplete;
    private JButton jButtonHelp;
    private JButton jButtonMoveToStart;
    private JButton jButtonReset;
    private JButton jButtonResizeBigger;
    private JButton jButtonResizeOK;
    private JButton jButtonResizeSmaller;
    private JButton jButtonStart;
    private JButton jButtonStep;
    private JButton jButtonStepBack;
    private JCheckBox jCheckBoxFitToScreen;
    private JCheckBox jCheckBoxShowGraph;
    private JPanel jPanelBOM;
    private JPanel jPanelConsole;
    private JPanel jPanelHelp;
    private JPanel jPanelRedraw;
    private JPanel jPanelSteps;
    private JTextField jTextFieldPattern;
    private JTextField jTextFieldSize;
    private JTextField jTextFieldText;


    /**
     * Order matters: initConsoleBOM sizes the console before the canvas windows read its position
     * and width, and initMyCanvasBOM must run before initMyCanvasOracle, which reads
     * jFrameMyCanvasBOM's bounds.
     */
    public ConsoleBOM(){
        
        initConsoleBOM();
        show();
        
        initMyCanvasBOM();
        initMyCanvasOracle();
        
        jTextFieldText.requestFocus();
    }

    
    /**
     * Same setup as the no-argument constructor, but the pattern field is filled with the argument
     * reversed, so "ABC" shows as "CBA" in the field.
     */
    public ConsoleBOM(String pattern){
        
        initConsoleBOM();
        show();
        
        initMyCanvasBOM();
        initMyCanvasOracle();
        
        jTextFieldPattern.setText(new StringBuffer(pattern).reverse().toString());
        
        jTextFieldText.requestFocus();
    }

    
    
    
    
    /**
     * Sets the icon, builds the widgets, then installs listeners that keep the canvas windows in
     * step with the console. Because initComponents sets DO_NOTHING_ON_CLOSE, the windowClosing
     * handler here is what actually closes the program's windows.
     */
    private void initConsoleBOM(){

        setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM.gif").getImage());
        
        initComponents();
        
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            
            public void windowLostFocus(java.awt.event.WindowEvent evt) {}
            
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                // Regaining focus repaints the canvases, in case they were drawn over while the
                // console was in front.
                windowGainedFocusEvent(evt);
            }
        });

        addWindowListener(new java.awt.event.WindowListener() {
            public void windowOpened(java.awt.event.WindowEvent evt) {}
            
            // Minimizing the console hides both canvas windows; the oracle window is touched only
            // when "show graph" is ticked, so a graph the user hid is left alone.
            public void windowIconified(java.awt.event.WindowEvent evt) {
                jFrameMyCanvasBOM.hide();
                if (jCheckBoxShowGraph.isSelected())
                    jFrameMyCanvasOracle.hide();
            }
            
            // Restores the same windows that iconifying hid, then brings the console back on top
            // of them.
            public void windowDeiconified(java.awt.event.WindowEvent evt) {
                jFrameMyCanvasBOM.show();
                if (jCheckBoxShowGraph.isSelected())
                    jFrameMyCanvasOracle.show();
                toFront();
            }
            
            public void windowDeactivated(java.awt.event.WindowEvent evt) {}
            
            public void windowClosing(java.awt.event.WindowEvent evt) {
                doClose();
            }
            
            public void windowClosed(java.awt.event.WindowEvent evt) {}
            
            public void windowActivated(java.awt.event.WindowEvent evt) {}
        });
    }


    
    
    
    /**
     * Creates the BOM window to the right of the console, spanning the rest of the screen width.
     * Its height is the screen height minus 280 pixels, leaving room for the oracle window below.
     * Example on a 1280x1024 screen with the 138-wide console at x=0: the window sits at x=138 and
     * is 1142 wide and 744 high.
     */
    private void initMyCanvasBOM(){

        jFrameMyCanvasBOM = new javax.swing.JFrame();

        jFrameMyCanvasBOM.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());

        jFrameMyCanvasBOM.setBounds(getX() + getWidth(), getY(), 
                SystemScreenSize().width - getWidth() , SystemScreenSize().height-30-250);
       
        
        // The canvas windows ignore their close box; they go away only through doClose or by
        // hiding.
        jFrameMyCanvasBOM.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasBOM.setVisible(true);

        jFrameMyCanvasBOM.setTitle("Backwards Oracle Matching");
        
        JPanel jPanelMyCanvasBOM = (javax.swing.JPanel) jFrameMyCanvasBOM.getContentPane();
        // The content pane uses a null layout, so the canvas is placed by MyCanvasBOM itself,
        // sized to the frame.
        jPanelMyCanvasBOM.setPreferredSize(jFrameMyCanvasBOM.getSize());
        jPanelMyCanvasBOM.setLayout(null);
        c = new MyCanvasBOM(jPanelMyCanvasBOM);
        // Frame and panel take the canvas background so no other colour shows around the drawing.
        jPanelMyCanvasBOM.setBackground(c.getBackground());
        jFrameMyCanvasBOM.setBackground(c.getBackground());
        
        c.setDefaultListeners(jFrameMyCanvasBOM, jPanelMyCanvasBOM);
        
        // The same handler is attached to the canvas and to its frame, so shortcuts work whichever
        // of the two holds keyboard focus.
        c.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent evt) {

            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyPressed(KeyEvent evt) {

                MyCanvasBOMKeyPressed(evt);
            }
        });

        jFrameMyCanvasBOM.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent evt) {

            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyPressed(KeyEvent evt) {

                MyCanvasBOMKeyPressed(evt);
            }
        });
    }

   

    

    /**
     * Places the oracle window directly under the BOM window with the same x and width. Its height
     * is what remains of the screen minus 30 pixels, whatever y the windows start at; continuing
     * the 1024-high example: 1024 - 744 - 30 = 250.
     */
    private void initMyCanvasOracle(){

        jFrameMyCanvasOracle = new javax.swing.JFrame();

        jFrameMyCanvasOracle.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());
        
        // Reads jFrameMyCanvasBOM, so this must run after initMyCanvasBOM has created that frame.
        jFrameMyCanvasOracle.setBounds(jFrameMyCanvasBOM.getX(),jFrameMyCanvasBOM.getY() 
                + jFrameMyCanvasBOM.getHeight(), 
                jFrameMyCanvasBOM.getWidth(),
                SystemScreenSize().height - jFrameMyCanvasBOM.getHeight() -30);

        
        jFrameMyCanvasOracle.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasOracle.setVisible(true);

        jFrameMyCanvasOracle.setTitle("Factor Oracle");
        
        JPanel jPanelMyCanvasOracle = (javax.swing.JPanel) jFrameMyCanvasOracle.getContentPane();
        jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracle.getSize());
        jPanelMyCanvasOracle.setLayout(null);
        co = new MyCanvasOracle(jPanelMyCanvasOracle);
        co.setSearchMode(true);

        co.setDefaultListeners(jFrameMyCanvasOracle, jPanelMyCanvasOracle);
        
        // As with the BOM window, keys reach MyCanvasOracleKeyPressed from both the canvas and its
        // frame.
        co.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent evt) {

            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyPressed(KeyEvent evt) {

                MyCanvasOracleKeyPressed(evt);
            }
        });

        jFrameMyCanvasOracle.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent evt) {

            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyPressed(KeyEvent evt) {

                MyCanvasOracleKeyPressed(evt);
            }
        });
    }



    private void jCheckBoxShowGraphActionPerformed(ActionEvent evt) {
        doShowGraph();
    }

    
    private void jButtonStepBackActionPerformed(ActionEvent evt) {
        doStepBack();
    }

    
    private void jTextFieldTextActionPerformed(ActionEvent evt) {
    }

    
    private void jButtonResizeBiggerActionPerformed(ActionEvent evt) {
        doBigger();
    }

    
    private void jButtonResizeOKActionPerformed(ActionEvent evt) {
        doResize();
    }

    
    private void jButtonResizeSmallerActionPerformed(ActionEvent evt) {
        doSmaller();
    }

    
    private void jCheckBoxFitToScreenActionPerformed(ActionEvent evt) {
        doFitToScreen();
    }

    
    private void jButtonMoveToStartActionPerformed(ActionEvent evt) {
        doMoveToStart();
    }

    
    private void jButtonStartActionPerformed(ActionEvent evt) {
        doStart();
    }

    
    private void jButtonCompleteActionPerformed(ActionEvent evt) {
        doComplete();
    }

    
    private void jButtonResetActionPerformed(ActionEvent evt) {
        doReset();
    }
    
    
    private void jButtonStepActionPerformed(ActionEvent evt) {
        doStep();
    }

    
    

    /**
     * Runs only when text and pattern are non-empty and the text is at least as long as the
     * pattern; otherwise it does nothing and leaves the button states unchanged. Both inputs are
     * upper-cased and written back to the fields, so the fields show exactly what is searched.
     */
    private void doStart(){
        
        if (jTextFieldText.getText().length() > 0
                && jTextFieldPattern.getText().length() > 0
                && jTextFieldText.getText().length() >=  jTextFieldPattern.getText().length()){

            String text = jTextFieldText.getText().toUpperCase();

            pattern = jTextFieldPattern.getText().toUpperCase();

            jTextFieldText.setText(text);
            jTextFieldPattern.setText(pattern);

            String t;
            // Backward Oracle Matching uses the factor oracle of the reversed pattern, so the
            // oracle canvas gets the reversed string while the BOM canvas gets the pattern as
            // entered.
            String patternReversed = new StringBuffer(pattern).reverse().toString();

            // Title keeps at most 30 characters of the reversed pattern. With the default
            // "ATGTATG" the title reads "Factor Oracle - GTATGTA (7 caracteres)".
            if (pattern.length()>30)    t = patternReversed.substring(0,30) + "...";
            else                        t = patternReversed.substring(0,pattern.length());
            t += " (" + pattern.length() + " caracteres)";
            jFrameMyCanvasOracle.setTitle("Factor Oracle - " + t);

            // The oracle is fitted and completed at once, because later steps only highlight its
            // transitions and never grow it.
            co.start(patternReversed);
            co.fitToScreen();
            co.complete();

            // Shows the text cut to 25 characters and the pattern cut to 8. The default
            // 28-character text becomes "GTACTAGAATGTGTAGACATGTATG... (28 caracteres) ATGTATG (7
            // caracteres)".
            if (text.length() > 25) t = text.substring(0,25) + "...";
            else                    t = text.substring(0,text.length());
            t += " (" + text.length() + " caracteres) ";
            if (pattern.length() > 8)   t += pattern.substring(0,8) + "...";
            else                        t += pattern.substring(0,pattern.length());
            t += " (" + pattern.length() + " caracteres)";
            jFrameMyCanvasBOM.setTitle("BOM - " + t);

            c.start(text,pattern);
            // Applies fit-to-screen only if its box is ticked, and then writes the chosen size
            // into the size field.
            doFitToScreen();

            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            // A fresh search is at its first position, so there is nothing to step back to.
            jButtonStepBack.setEnabled(false);
            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            jButtonMoveToStart.setEnabled(true);

            c.repaint();

            if (jCheckBoxShowGraph.isSelected())
                co.repaint();
        }
    }

    
    /**
     * Runs the search to its end, so forward stepping is switched off and only stepping back stays
     * available.
     */
    private void doComplete(){
        
        c.complete();

        jButtonComplete.setEnabled(false);
        jButtonStep.setEnabled(false);
        jButtonStepBack.setEnabled(true);

        c.repaint();
        if (jCheckBoxShowGraph.isSelected()){
            // Clears the oracle highlights rather than showing the ones for the final position.
            co.flushTransitionsList();
            co.repaint();
        }
    }

    
    /**
     * Restores the search to its starting position and re-enables the same controls doStart does,
     * without rebuilding the oracle or rereading the text fields.
     */
    private void doReset(){
        
        c.reset();

        jButtonComplete.setEnabled(true);
        jButtonStep.setEnabled(true);
        jButtonStepBack.setEnabled(false);
        jButtonResizeBigger.setEnabled(true);
        jButtonResizeSmaller.setEnabled(true);
        jButtonResizeOK.setEnabled(true);
        jTextFieldSize.setEnabled(true);
        jButtonMoveToStart.setEnabled(true);

        c.repaint();
        if (jCheckBoxShowGraph.isSelected()){
            co.flushTransitionsList();
            co.repaint();
        }
    }
    
    
    /**
     * c.step() returning false means no further step is possible, so step and complete are
     * disabled. Step back is enabled either way, since at least one step now exists.
     */
    private void doStep(){
        
        if (!c.step()){
            jButtonStep.setEnabled(false);
            jButtonComplete.setEnabled(false);
        }
        jButtonStepBack.setEnabled(true);

        c.repaint();
        if (jCheckBoxShowGraph.isSelected()){
            // The highlighted transitions are rebuilt from scratch for the canvas's current
            // string; flushing first stops highlights from earlier positions from piling up.
            co.flushTransitionsList();
            co.addTransitionsFoundToList(c.getCurrentString());
            co.repaint();
        }
    }
    
    
    /**
     * Mirror of doStep: false from stepBack() means the start has been reached. Forward stepping
     * is possible again after any step back.
     */
    private void doStepBack(){
        
        if (!c.stepBack())
            jButtonStepBack.setEnabled(false);
        jButtonStep.setEnabled(true);
        jButtonComplete.setEnabled(true);

        c.repaint();

        if (jCheckBoxShowGraph.isSelected()){
            co.flushTransitionsList();
            co.addTransitionsFoundToList(c.getCurrentString());
            co.repaint();
        }
    }

    
    /**
     * The new size returned by the canvas is shown in the size field. If fit-to-screen is ticked,
     * doClick unticks it and fires its action, which runs doFitToScreen and switches fitting off;
     * a manual zoom would otherwise be overridden by the next fit.
     */
    private void doBigger(){
        
        jTextFieldSize.setText(Integer.toString(c.makeItBigger()));
        if (jCheckBoxFitToScreen.isSelected()){
            jCheckBoxFitToScreen.doClick();
        }
        c.setFitToScreen(false);
        c.repaint();
    }

    
    private void doSmaller(){
        
        // A return of -1 means the canvas refused to shrink further, and in that case nothing is
        // changed, including the fit-to-screen box.
        int fontSize = c.makeItSmaller();
        
        if (fontSize !=  -1){
            c.setFitToScreen(false);
            jTextFieldSize.setText(Integer.toString(fontSize));
            if (jCheckBoxFitToScreen.isSelected()){
                jCheckBoxFitToScreen.doClick();
            }
            c.repaint();
        }
    }

    
    /**
     * Text in the size field that is not an integer leaves size at -1. Zero, negatives and a
     * search that has not started are all ignored, so only a positive size on a started canvas is
     * applied.
     */
    private void doResize(){
        
        int size = -1;
        try{
            size = Integer.parseInt(jTextFieldSize.getText());
        } catch (NumberFormatException nfe){}
        
        if (size > 0 && c.isStarted()){
            c.resizeBOM(size);
            if (jCheckBoxFitToScreen.isSelected()){
                jCheckBoxFitToScreen.doClick();
            }
            c.setFitToScreen(false);
            c.repaint();
        }
    }

    
    /**
     * Fits only when the box is ticked and a search exists; the resulting size is copied to the
     * size field. Any other case, including unticking the box, just turns fitting off on the
     * canvas without repainting.
     */
    private void doFitToScreen(){
        
        if (jCheckBoxFitToScreen.isSelected() && c.isStarted()){
            jTextFieldSize.setText(Integer.toString(c.fitToScreen()));
            c.setFitToScreen(true);
            c.repaint();
        }
        else{
            c.setFitToScreen(false);
        }
    }

    
    /**
     * Before showing the graph, its highlights are rebuilt for the current search position,
     * because steps taken while it was hidden did not update them.
     */
    private void doShowGraph(){
        
        if (jCheckBoxShowGraph.isSelected()){
            if (c.isStarted()){
                co.flushTransitionsList();
                co.addTransitionsFoundToList(c.getCurrentString());
                co.repaint();
            }
            jFrameMyCanvasOracle.show();
        }
        else{
            jFrameMyCanvasOracle.hide();
        }
    }

    
    private void doMoveToStart(){
        
        c.moveToDefaultStartPoint();
        c.repaint();
    }

    
    /**
     * Shifts the text drawing by the given offset from its start point; ignored until a search has
     * started.
     */
    private void doMove(int x, int y){
        
        if (c.isStarted()){
            c.moveFromTextStartPoint(x,y);
            c.repaint();
        }
    }

    
    /**
     * Disposes the two canvas windows before the console itself, since they are separate frames
     * and would otherwise stay open.
     */
    private void doClose(){
        
        jFrameMyCanvasBOM.dispose();
        jFrameMyCanvasOracle.dispose();
        dispose();
    }

    
    /**
     * Keyboard shortcuts for the BOM window. Actions that have a button are allowed only while
     * that button is enabled, so the keyboard cannot skip the rules that enable or disable the
     * buttons. The check boxes are toggled through doClick so their ticks and their actions stay
     * in sync. S calls doStart directly, which checks its own inputs.
     */
    private void MyCanvasBOMKeyPressed(KeyEvent evt){

        switch (evt.getKeyCode()){

            case KeyEvent.VK_F:
                jCheckBoxFitToScreen.doClick();
                break;
                
            case KeyEvent.VK_H:
            case KeyEvent.VK_G:
                jCheckBoxShowGraph.doClick();
                break;
                
            case KeyEvent.VK_ENTER:
                if (jButtonComplete.isEnabled())
                    doComplete();
                break;
                
            case KeyEvent.VK_SPACE:
                if (jButtonStep.isEnabled())
                    doStep();
                break;
                
            case KeyEvent.VK_BACK_SPACE:
                if (jButtonStepBack.isEnabled())
                    doStepBack();
                break;
                
            // Offsets are the opposite of the arrow direction: Down passes (0,-150) and Left
            // passes (150,0), 150 pixels per press.
            case KeyEvent.VK_DOWN:
                doMove(0,-150);
                break;
                
            case KeyEvent.VK_UP:
                doMove(0,150);
                break;
                
            case KeyEvent.VK_LEFT:
                doMove(150,0);
                break;
                
            case KeyEvent.VK_RIGHT:
                doMove(-150,0);
                break;
                
            case KeyEvent.VK_R:
                if (jButtonReset.isEnabled())
                    doReset();
                break;
                
            case KeyEvent.VK_C:
                if (jButtonMoveToStart.isEnabled())
                    doMoveToStart();
                break;
                
            case KeyEvent.VK_S:
                doStart();
                break;
                
            case KeyEvent.VK_ADD:
            case KeyEvent.VK_PLUS:
                if (jButtonResizeBigger.isEnabled())
                    doBigger();
                break;
                
            case KeyEvent.VK_SUBTRACT:
            case KeyEvent.VK_MINUS:
                if (jButtonResizeSmaller.isEnabled())
                    doSmaller();
                break;
                
        }
    }

    
    /**
     * Shortcuts for the oracle window. They work only while the graph is shown and a search has
     * started. Panning (100 pixels per press, signs inverted as in the BOM window), zooming,
     * fitting and centring act on the oracle canvas alone and do not touch the size field.
     */
    private void MyCanvasOracleKeyPressed(KeyEvent evt){

        if (jCheckBoxShowGraph.isSelected() &&  c.isStarted()){

            switch (evt.getKeyCode()){

                case KeyEvent.VK_F:
                    co.fitToScreen();
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_H:
                case KeyEvent.VK_G:
                    // Hiding the graph from its own window moves focus back to the BOM canvas, so
                    // shortcuts keep working there.
                    jCheckBoxShowGraph.doClick();
                    if (!jCheckBoxShowGraph.isSelected())
                        c.requestFocus();
                    break;
                    
                case KeyEvent.VK_ENTER:
                    if (jButtonComplete.isEnabled())
                        doComplete();
                    break;
                    
                case KeyEvent.VK_SPACE:
                    if (jButtonStep.isEnabled())
                        doStep();
                    break;
                    
                case KeyEvent.VK_BACK_SPACE:
                    if (jButtonStepBack.isEnabled())
                        doStepBack();
                    break;
                    
                case KeyEvent.VK_DOWN:
                    co.moveFromStartPoint(0,-100);
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_UP:
                    co.moveFromStartPoint(0,100);
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_LEFT:
                    co.moveFromStartPoint(100,0);
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_RIGHT:
                    co.moveFromStartPoint(-100,0);
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_R:
                    if (jButtonReset.isEnabled())
                        doReset();
                    break;
                    
                case KeyEvent.VK_C:
                    co.moveToDefaultStartPoint();
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_S:
                    doStart();
                    break;
                    
                case KeyEvent.VK_ADD:
                case KeyEvent.VK_PLUS:
                    co.makeItBigger();
                    co.repaint();
                    break;
                    
                case KeyEvent.VK_SUBTRACT:
                case KeyEvent.VK_MINUS:
                    co.makeItSmaller();
                    co.repaint();
                    break;
            }
        }
    }

    
    
    
    private void windowGainedFocusEvent(java.awt.event.WindowEvent evt){
        
        if (c.isStarted()){
            c.repaint();
            if (jCheckBoxShowGraph.isSelected())
                co.repaint();
        }
    }

    
    
    /**
     * Full primary screen size from the default toolkit; it is used to lay out both canvas
     * windows.
     */
    private Dimension SystemScreenSize(){
		
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    
    
    
        
    /**
     * Builds the console: a titled BOM panel with the text and pattern fields, start, reset, step
     * and complete buttons, and an options panel for size, fit, graph and centring. Every control
     * that needs a started search begins disabled, and doStart enables it. The fields start with a
     * sample DNA text and pattern, the size field with 30, and both check boxes ticked.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanelConsole = new javax.swing.JPanel();
        jPanelBOM = new javax.swing.JPanel();
        jTextFieldText = new javax.swing.JTextField();
        jTextFieldPattern = new javax.swing.JTextField();
        jButtonStart = new javax.swing.JButton();
        jButtonReset = new javax.swing.JButton();
        jPanelSteps = new javax.swing.JPanel();
        jButtonStepBack = new javax.swing.JButton();
        jButtonStep = new javax.swing.JButton();
        jButtonComplete = new javax.swing.JButton();
        jPanelRedraw = new javax.swing.JPanel();
        jTextFieldSize = new javax.swing.JTextField();
        jButtonResizeOK = new javax.swing.JButton();
        jButtonResizeBigger = new javax.swing.JButton();
        jButtonResizeSmaller = new javax.swing.JButton();
        jCheckBoxFitToScreen = new javax.swing.JCheckBox();
        jButtonMoveToStart = new javax.swing.JButton();
        jCheckBoxShowGraph = new javax.swing.JCheckBox();
        jPanelHelp = new javax.swing.JPanel();
        jButtonHelp = new javax.swing.JButton();

        getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        // The close box is handled by the windowClosing listener added in initConsoleBOM, which
        // calls doClose.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Consola BOM");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setName("JFrameConsole");
        getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
        jPanelConsole.setBorder(new javax.swing.border.TitledBorder("Consola"));
        jPanelConsole.setMinimumSize(new java.awt.Dimension(40, 0));
        jPanelConsole.setPreferredSize(new java.awt.Dimension(130, 350));
        // Six rows hold text, pattern, start, reset, the two-button step row and complete, in that
        // order.
        jPanelBOM.setLayout(new java.awt.GridLayout(6, 1));

        jPanelBOM.setBorder(new javax.swing.border.TitledBorder("BOM"));
        jTextFieldText.setText("GTACTAGAATGTGTAGACATGTATGGTG");
        jTextFieldText.setMargin(new java.awt.Insets(1, 1, 2, 4));
        jTextFieldText.setMaximumSize(new java.awt.Dimension(50, 20));
        jTextFieldText.setPreferredSize(new java.awt.Dimension(100, 20));
        jTextFieldText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTextActionPerformed(evt);
            }
        });

        jPanelBOM.add(jTextFieldText);

        jTextFieldPattern.setText("ATGTATG");
        jTextFieldPattern.setMargin(new java.awt.Insets(1, 1, 2, 4));
        jTextFieldPattern.setMaximumSize(new java.awt.Dimension(50, 20));
        jTextFieldPattern.setPreferredSize(new java.awt.Dimension(100, 20));
        jPanelBOM.add(jTextFieldPattern);

        jButtonStart.setText("Empezar");
        jButtonStart.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStart.setMaximumSize(getPreferredSize());
        jButtonStart.setMinimumSize(getPreferredSize());
        jButtonStart.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonStart);

        jButtonReset.setText("Resetear");
        jButtonReset.setEnabled(false);
        jButtonReset.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonReset.setMaximumSize(getPreferredSize());
        jButtonReset.setMinimumSize(getPreferredSize());
        jButtonReset.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonResetActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonReset);

        jPanelSteps.setLayout(new java.awt.GridLayout(1, 2));

        jButtonStepBack.setText("<<");
        jButtonStepBack.setEnabled(false);
        jButtonStepBack.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStepBack.setMaximumSize(getPreferredSize());
        jButtonStepBack.setMinimumSize(getPreferredSize());
        jButtonStepBack.setPreferredSize(new java.awt.Dimension(50, 23));
        jButtonStepBack.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStepBackActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStepBack);

        jButtonStep.setText(">>");
        jButtonStep.setEnabled(false);
        jButtonStep.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStep.setMaximumSize(getPreferredSize());
        jButtonStep.setMinimumSize(getPreferredSize());
        jButtonStep.setPreferredSize(new java.awt.Dimension(50, 23));
        jButtonStep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStepActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStep);

        jPanelBOM.add(jPanelSteps);

        jButtonComplete.setText("Completar");
        jButtonComplete.setEnabled(false);
        jButtonComplete.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonComplete.setMaximumSize(getPreferredSize());
        jButtonComplete.setMinimumSize(getPreferredSize());
        jButtonComplete.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonComplete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCompleteActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonComplete);

        jPanelConsole.add(jPanelBOM);

        jPanelRedraw.setLayout(new java.awt.GridBagLayout());

        jPanelRedraw.setBorder(new javax.swing.border.TitledBorder("Opciones"));
        jPanelRedraw.setMaximumSize(getPreferredSize());
        jTextFieldSize.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldSize.setText("30");
        jTextFieldSize.setEnabled(false);
        jTextFieldSize.setMaximumSize(getPreferredSize());
        jTextFieldSize.setMinimumSize(getPreferredSize());
        jTextFieldSize.setPreferredSize(new java.awt.Dimension(60, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanelRedraw.add(jTextFieldSize, gridBagConstraints);

        jButtonResizeOK.setText("OK");
        jButtonResizeOK.setEnabled(false);
        jButtonResizeOK.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonResizeOK.setMaximumSize(getPreferredSize());
        jButtonResizeOK.setMinimumSize(getPreferredSize());
        jButtonResizeOK.setPreferredSize(new java.awt.Dimension(60, 23));
        jButtonResizeOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonResizeOKActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanelRedraw.add(jButtonResizeOK, gridBagConstraints);

        jButtonResizeBigger.setText("+");
        jButtonResizeBigger.setEnabled(false);
        jButtonResizeBigger.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonResizeBigger.setMaximumSize(getPreferredSize());
        jButtonResizeBigger.setMinimumSize(getPreferredSize());
        jButtonResizeBigger.setPreferredSize(new java.awt.Dimension(40, 23));
        jButtonResizeBigger.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonResizeBiggerActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanelRedraw.add(jButtonResizeBigger, gridBagConstraints);

        jButtonResizeSmaller.setText("-");
        jButtonResizeSmaller.setEnabled(false);
        jButtonResizeSmaller.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonResizeSmaller.setMaximumSize(getPreferredSize());
        jButtonResizeSmaller.setMinimumSize(getPreferredSize());
        jButtonResizeSmaller.setPreferredSize(new java.awt.Dimension(40, 23));
        jButtonResizeSmaller.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonResizeSmallerActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanelRedraw.add(jButtonResizeSmaller, gridBagConstraints);

        jCheckBoxFitToScreen.setSelected(true);
        jCheckBoxFitToScreen.setText("fit to screen");
        jCheckBoxFitToScreen.setMinimumSize(getPreferredSize());
        jCheckBoxFitToScreen.setPreferredSize(new java.awt.Dimension(100, 23));
        jCheckBoxFitToScreen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxFitToScreenActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // REMAINDER makes the fit-to-screen box span the rest of its row in the grid.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanelRedraw.add(jCheckBoxFitToScreen, gridBagConstraints);

        jButtonMoveToStart.setText("Centrar");
        jButtonMoveToStart.setEnabled(false);
        jButtonMoveToStart.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonMoveToStart.setMaximumSize(getPreferredSize());
        jButtonMoveToStart.setMinimumSize(getPreferredSize());
        jButtonMoveToStart.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonMoveToStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonMoveToStartActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelRedraw.add(jButtonMoveToStart, gridBagConstraints);

        jCheckBoxShowGraph.setSelected(true);
        jCheckBoxShowGraph.setText("show graph");
        jCheckBoxShowGraph.setMinimumSize(getPreferredSize());
        jCheckBoxShowGraph.setPreferredSize(new java.awt.Dimension(100, 23));
        jCheckBoxShowGraph.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxShowGraphActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelRedraw.add(jCheckBoxShowGraph, gridBagConstraints);

        jPanelConsole.add(jPanelRedraw);

        jPanelHelp.setLayout(new java.awt.GridLayout(1, 0));
        jPanelHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setText("Ayuda");
        jButtonHelp.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonHelp.setMaximumSize(new java.awt.Dimension(100, 23));
        jButtonHelp.setMinimumSize(new java.awt.Dimension(100, 23));
        jButtonHelp.setPreferredSize(new java.awt.Dimension(100, 23));
        jPanelHelp.add(jButtonHelp);

        jPanelConsole.add(jPanelHelp);

        getContentPane().add(jPanelConsole);

        // This width is what initMyCanvasBOM subtracts from the screen width to size the canvas
        // window.
        setSize(new java.awt.Dimension(138, 442));
    }
    
    /**
     * Builds the console on the event dispatch thread, as Swing requires.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ConsoleBOM().setVisible(true);
            }
        });
    }

}
