/*
 * Builds a small Swing control console and, beside it, a second frame holding a MyCanvasOracle,
 * which the console drives. Buttons and keyboard shortcuts call the same do* methods. Each one
 * calls into the shared canvas field co, then sets which buttons are enabled, so a button's
 * enabled flag records which actions are open at that moment. initComponents must run before
 * initMyCanvasOracle, because the canvas frame takes its position and size from this window's
 * bounds. Closing the console, or switching to ConsoleBOM, disposes both frames together.
 */
package lorroza;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ConsoleOracle extends javax.swing.JFrame
{
    
    
    /**
     * Shared canvas that every do* method drives. It is only assigned in initMyCanvasOracle, after
     * the console has been built and shown.
     */
    private MyCanvasOracle co;
    /**
     * Second top-level window holding the canvas. It is hidden, restored and disposed in step with
     * this console.
     */
    private JFrame jFrameMyCanvasOracle;
    private javax.swing.JPanel jPanelMyCanvasOracle;
    private javax.swing.JButton jButtonBOM;
    private javax.swing.JButton jButtonComplete;
    private javax.swing.JButton jButtonHelp;
    private javax.swing.JButton jButtonMoveToStart;
    private javax.swing.JButton jButtonReset;
    private javax.swing.JButton jButtonResizeBigger;
    private javax.swing.JButton jButtonResizeOK;
    private javax.swing.JButton jButtonResizeSmaller;
    private javax.swing.JButton jButtonStart;
    private javax.swing.JButton jButtonStep;
    private javax.swing.JButton jButtonStepBack;
    private javax.swing.JCheckBox jCheckBoxFitToScreen;
    private javax.swing.JPanel jPanelConsoleOracle;
    private javax.swing.JPanel jPanelFactorOracle;
    private javax.swing.JPanel jPanelHelp;
    private javax.swing.JPanel jPanelRedrawing;
    private javax.swing.JPanel jPanelSteps;
    private javax.swing.JTextField jTextFieldPattern;
    private javax.swing.JTextField jTextFieldSize;
    
    /** Creates new form ConsoleOracle */
    public ConsoleOracle()
    {
        // The layout and bounds set by initComponents are needed before initMyCanvasOracle, which
        // places the canvas frame against this window's position and width.
        super();
        
        // Icon
        setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracle.gif").getImage());
        
        initComponents();
                
        // When the console regains focus, the canvas frame is asked to redraw.
        addWindowFocusListener(new WindowFocusListener()
        {
            public void windowLostFocus(java.awt.event.WindowEvent evt){}
                    public void windowGainedFocus(java.awt.event.WindowEvent evt)
             {
                 windowGainedFocusEvent();
             }
        });
        
        // Minimizing or restoring the console hides or shows the canvas frame too. In the restore
        // case, toFront runs after the canvas frame is shown, so the console stays on top of it.
        addWindowListener(new WindowListener()
        {
            public void windowOpened(WindowEvent evt){}
                    public void windowIconified(WindowEvent evt)
                    {
                        jFrameMyCanvasOracle.hide();
                    }
                    public void windowDeiconified(WindowEvent evt)
                    {
                        jFrameMyCanvasOracle.show();
                        toFront();
                    }
                    public void windowDeactivated(WindowEvent evt){}
                    // initComponents sets DO_NOTHING_ON_CLOSE, so this handler is the only path by
                    // which the close button shuts the console. doClose also disposes the canvas
                    // frame.
                    public void windowClosing(WindowEvent evt)
                    {
                        // Definiendo nuestro comportamiento en el closing
                        doClose();
                    }
                    public void windowClosed(WindowEvent evt){}
                    public void windowActivated(WindowEvent evt){}
        });
        
        show();
        // The canvas frame is created only after the console is shown, using the console's final
        // bounds.
        initMyCanvasOracle();
        
        // Puts the cursor in the pattern field, so a pattern can be typed and started right away.
        jTextFieldPattern.requestFocus();
    }
    

    private void windowGainedFocusEvent()
    {
        // Repaints only after a pattern has been started; before that there is nothing on the
        // canvas to redraw.
        if (co.isStarted()) co.repaint();
    }
        
    
    /**
     * Creates the canvas frame to the right of the console, filling the rest of the screen width,
     * and installs the canvas with its key handling.
     */
    private void initMyCanvasOracle()
    {
        // El Layout del jFrameMyCanvasOracle ha de ser sin definir, ya que nosotros posicionaremos
        // y redimensionaremos el MyCanvasOracle manualmente:
     
        // Situamos jFrameMyCanvasOracle a ConsoleOracle
        //  +-------------------+ +--------------+
        //  |                   | |              |
        //  |                   | |              |
        //  |   ConsoleOracle   | | FactorOracle |
        //  |                   | |              |
        //  |                   | |              |
        //  +-------------------+ +--------------+
        
        jFrameMyCanvasOracle = new JFrame();
        jFrameMyCanvasOracle.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracle32x32.gif").getImage());
        // With a 1280x1024 screen and the console at (0,0) with width 136, the canvas frame opens
        // at (136,0) with size 1144x994. Its height is the screen height minus 30.
        jFrameMyCanvasOracle.setBounds(getX()+getWidth(),getY(),(int)SystemScreenSize().getWidth()-getWidth(),(int)SystemScreenSize().getHeight()-30);
        // The canvas frame ignores its own close button; it is only disposed through doClose.
        jFrameMyCanvasOracle.setDefaultCloseOperation(jFrameMyCanvasOracle.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasOracle.setVisible(true);
        jFrameMyCanvasOracle.setTitle("Factor Oracle");
        
        // The content pane becomes the canvas's parent panel, and its preferred size is matched to
        // the frame's size.
        JPanel jPanelMyCanvasOracle = (JPanel)jFrameMyCanvasOracle.getContentPane();
        jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracle.getSize());
        
        jPanelMyCanvasOracle.setLayout(null);
        
        // The canvas is built on the content pane. The same pane and the frame are later handed to
        // setDefaultListeners.
        co = new MyCanvasOracle(jPanelMyCanvasOracle);

        co.setDrawLink(true);
        
        // The shortcut handler is registered on both the canvas and its frame, so keys reach it
        // whichever of the two holds keyboard focus.
        co.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent evt){}
                    public void keyReleased(KeyEvent evt){}
                    public void keyPressed(KeyEvent evt)
                    {
                        MyCanvasOracleKeyPressed(evt);
                    }
        });
        
        jFrameMyCanvasOracle.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent evt){}
                    public void keyReleased(KeyEvent evt){}
                    public void keyPressed(KeyEvent evt)
                    {
                        MyCanvasOracleKeyPressed(evt);
                    }
        });
        
        // Registration with the frame and panel comes last, after the key listeners above are
        // attached.
        co.setDefaultListeners(jFrameMyCanvasOracle, jPanelMyCanvasOracle);
    }
    
    
    /**
     * Shortcuts tied to a button check that button's enabled state first, so a key never does what
     * its button currently disallows. S, F and the arrows are not tied to a button's state.
     */
    private void MyCanvasOracleKeyPressed(KeyEvent evt)
    {
        // Jugar con el CANVAS del FactorOracle
        switch (evt.getKeyCode())
        {
            // Empezar
            //
            case KeyEvent.VK_S :
                // Not gated by a button state: the Start button is never disabled, and doStart
                // itself ignores an empty pattern.
                doStart();
                break;
                
                // Completar
                //
            case KeyEvent.VK_ENTER :
                if (jButtonComplete.isEnabled()) doComplete();
                break;
                
                // Un paso
                //
            case KeyEvent.VK_SPACE :
                if (jButtonStep.isEnabled()) doStep();
                break;
                
                // Un paso atras
                //
            case KeyEvent.VK_BACK_SPACE :
                if (jButtonStepBack.isEnabled()) doStepBack();
                break;
                
                // Mover a la izquierda
                //
            case KeyEvent.VK_LEFT :
                doMove(100,0);
                break;
                
                // Mover a la derecha
                //
            case KeyEvent.VK_RIGHT :
                doMove(-100,0);
                break;
                
                // Mover para arriba
                //
            case KeyEvent.VK_UP :
                doMove(0,100);
                break;
                
                // Mover para abajo
                //
            case KeyEvent.VK_DOWN :
                doMove(0,-100);
                break;
                
                // Retornar el FactorOracle al centro
                //
            case KeyEvent.VK_C :
                if (jButtonMoveToStart.isEnabled()) doMoveToStart();
                break;
                
                // Activa boton fitToScreen
                //
            case KeyEvent.VK_F:
                // doClick toggles the checkbox and fires its action listener, so doFitToScreen
                // runs exactly as it would for a mouse click.
                jCheckBoxFitToScreen.doClick();
                break;
                
                // Resetear el FactorOracle
                //
            case KeyEvent.VK_R :
                if (jButtonReset.isEnabled()) doReset();
                break;
                
                // Agrandar tamaño del FactorOracle
                //
            case KeyEvent.VK_PLUS :
            // Accepts both the main-keyboard plus key and the keypad add key.
            case KeyEvent.VK_ADD :
                if (jButtonResizeBigger.isEnabled()) doBigger();
                break;
                
                // Disminuir tamaño del FactorOracle
                //
            case KeyEvent.VK_MINUS :
            // Accepts both the main-keyboard minus key and the keypad subtract key.
            case KeyEvent.VK_SUBTRACT :
                if (jButtonResizeSmaller.isEnabled()) doSmaller();
                break;
                
                // Hacia la consola para realizar BOM
                //
            case KeyEvent.VK_B :
                // doGotoBOM closes both windows, so this shortcut ends the console session.
                if (jButtonBOM.isEnabled()) doGotoBOM();
                break;
        }
        
        
    }
    
    
    /**
     * Reads the full screen size each time it is called. initMyCanvasOracle uses it twice when
     * sizing the canvas frame.
     */
    private Dimension SystemScreenSize()
    {
        return java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    }
    
    
    // Código Generador de Swing
    //
    private void initComponents()
    {
        // Builds the console's three stacked sections: pattern and stepping, redrawing, and
        // BOM/help. Every control tied to a started pattern begins disabled until doStart enables
        // it.
        java.awt.GridBagConstraints gridBagConstraints;
        
        jPanelConsoleOracle = new javax.swing.JPanel();
        jPanelFactorOracle = new javax.swing.JPanel();
        jTextFieldPattern = new javax.swing.JTextField();
        jButtonStart = new javax.swing.JButton();
        jButtonReset = new javax.swing.JButton();
        jPanelSteps = new javax.swing.JPanel();
        jButtonStepBack = new javax.swing.JButton();
        jButtonStep = new javax.swing.JButton();
        jButtonComplete = new javax.swing.JButton();
        jPanelRedrawing = new javax.swing.JPanel();
        jTextFieldSize = new javax.swing.JTextField();
        jButtonResizeOK = new javax.swing.JButton();
        jButtonResizeBigger = new javax.swing.JButton();
        jButtonResizeSmaller = new javax.swing.JButton();
        jCheckBoxFitToScreen = new javax.swing.JCheckBox();
        jButtonMoveToStart = new javax.swing.JButton();
        jPanelHelp = new javax.swing.JPanel();
        jButtonBOM = new javax.swing.JButton();
        jButtonHelp = new javax.swing.JButton();

        // A GridLayout with one row and any number of columns holds the single console panel.
        getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        // Closing is routed through the windowClosing handler, so both frames are disposed
        // together.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Consola Factor Oracle");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setName("JFrameConsole");
        getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
        jPanelConsoleOracle.setBorder(new javax.swing.border.TitledBorder("Consola"));
        jPanelConsoleOracle.setMinimumSize(new java.awt.Dimension(40, 0));

        // Five rows, filled in order: pattern field, Start, Reset, the step-back/step pair, and
        // Complete.
        jPanelFactorOracle.setLayout(new java.awt.GridLayout(5, 1));

        jPanelFactorOracle.setBorder(new javax.swing.border.TitledBorder("Factor Oracle"));
        jPanelFactorOracle.setMaximumSize(getPreferredSize());
        // Default pattern text, which the user can start immediately without typing.
        jTextFieldPattern.setText("GTATGTA");
        jTextFieldPattern.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
        jTextFieldPattern.setMargin(new java.awt.Insets(1, 1, 2, 4));
        jTextFieldPattern.setMaximumSize(new java.awt.Dimension(50, 20));
        jTextFieldPattern.setPreferredSize(new java.awt.Dimension(100, 20));
        jPanelFactorOracle.add(jTextFieldPattern);

        jButtonStart.setText("Empezar");
        jButtonStart.setToolTipText("Comenzar con el Factor Oracle introducido");
        jButtonStart.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStart.setMaximumSize(getPreferredSize());
        jButtonStart.setMinimumSize(getPreferredSize());
        jButtonStart.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonStart.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonStartActionPerformed(evt);
            }
        }
        );

        jPanelFactorOracle.add(jButtonStart);

        jButtonReset.setText("Resetear");
        jButtonReset.setToolTipText("Resetear el Factor Oracle actual");
        // Reset, the step buttons, Complete, the resize controls, Centrar and BOM all start
        // disabled; doStart enables them once a pattern exists.
        jButtonReset.setEnabled(false);
        jButtonReset.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonReset.setMaximumSize(getPreferredSize());
        jButtonReset.setMinimumSize(getPreferredSize());
        jButtonReset.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonReset.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonResetActionPerformed(evt);
            }
        }
        );

        jPanelFactorOracle.add(jButtonReset);

        // Step back and step share one row, each taking half of the row's 100-pixel preferred
        // width.
        jPanelSteps.setLayout(new java.awt.GridLayout(1, 0));

        jPanelSteps.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonStepBack.setText("<<");
        jButtonStepBack.setToolTipText("Retroceder un paso del Factor Oracle");
        jButtonStepBack.setEnabled(false);
        jButtonStepBack.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStepBack.setMaximumSize(new java.awt.Dimension(50, 23));
        jButtonStepBack.setMinimumSize(new java.awt.Dimension(50, 23));
        jButtonStepBack.setPreferredSize(new java.awt.Dimension(50, 23));
        jButtonStepBack.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonStepBackActionPerformed(evt);
            }
        }
        );

        jPanelSteps.add(jButtonStepBack);

        jButtonStep.setText(">>");
        jButtonStep.setToolTipText("Avanzar un paso del Factor Oracle");
        jButtonStep.setEnabled(false);
        jButtonStep.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonStep.setMaximumSize(new java.awt.Dimension(50, 23));
        jButtonStep.setMinimumSize(getPreferredSize());
        jButtonStep.setPreferredSize(new java.awt.Dimension(50, 23));
        jButtonStep.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonStepActionPerformed(evt);
            }
        }
        );

        jPanelSteps.add(jButtonStep);

        jPanelFactorOracle.add(jPanelSteps);

        jButtonComplete.setText("Completar");
        jButtonComplete.setToolTipText("Completar el Factor Oracle\n");
        jButtonComplete.setEnabled(false);
        jButtonComplete.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButtonComplete.setMaximumSize(getPreferredSize());
        jButtonComplete.setMinimumSize(getPreferredSize());
        jButtonComplete.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonComplete.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonCompleteActionPerformed(evt);
            }
        }
        );

        jPanelFactorOracle.add(jButtonComplete);

        jPanelConsoleOracle.add(jPanelFactorOracle);

        // Grid cells: the size field is at column 0, row 1, with + beside it; OK is at column 0,
        // row 2, with - beside it; the checkbox spans row 3. Centrar is added last, spanning two
        // columns.
        jPanelRedrawing.setLayout(new java.awt.GridBagLayout());

        jPanelRedrawing.setBorder(new javax.swing.border.TitledBorder("Redibujado"));
        jPanelRedrawing.setMaximumSize(getPreferredSize());
        jTextFieldSize.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Initial node size shown before any pattern is started. doFitToScreen, doBigger and
        // doSmaller overwrite it with the canvas's reported size.
        jTextFieldSize.setText("30");
        jTextFieldSize.setToolTipText("Tamaño de los nodos del FactorOracle");
        jTextFieldSize.setEnabled(false);
        jTextFieldSize.setMaximumSize(getPreferredSize());
        jTextFieldSize.setMinimumSize(getPreferredSize());
        jTextFieldSize.setPreferredSize(new java.awt.Dimension(60, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanelRedrawing.add(jTextFieldSize, gridBagConstraints);

        jButtonResizeOK.setText("OK");
        jButtonResizeOK.setToolTipText("Cambiar el tamaño de los nodos del FactorOracle indicados por el campo superior");
        jButtonResizeOK.setEnabled(false);
        jButtonResizeOK.setMaximumSize(getPreferredSize());
        jButtonResizeOK.setMinimumSize(getPreferredSize());
        jButtonResizeOK.setPreferredSize(new java.awt.Dimension(60, 23));
        jButtonResizeOK.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonResizeOKActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanelRedrawing.add(jButtonResizeOK, gridBagConstraints);

        jButtonResizeBigger.setText("+");
        jButtonResizeBigger.setToolTipText("Aumentar en un pixel el tamaño actual del Factor Oracle");
        jButtonResizeBigger.setEnabled(false);
        jButtonResizeBigger.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonResizeBigger.setMaximumSize(getPreferredSize());
        jButtonResizeBigger.setMinimumSize(getPreferredSize());
        jButtonResizeBigger.setPreferredSize(new java.awt.Dimension(40, 23));
        jButtonResizeBigger.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonResizeBiggerActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanelRedrawing.add(jButtonResizeBigger, gridBagConstraints);

        jButtonResizeSmaller.setText("-");
        jButtonResizeSmaller.setToolTipText("Disminuir en un pixel el tamaño actual del Factor Oracle");
        jButtonResizeSmaller.setEnabled(false);
        jButtonResizeSmaller.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonResizeSmaller.setMaximumSize(getPreferredSize());
        jButtonResizeSmaller.setMinimumSize(getPreferredSize());
        jButtonResizeSmaller.setPreferredSize(new java.awt.Dimension(40, 23));
        jButtonResizeSmaller.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonResizeSmallerActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanelRedrawing.add(jButtonResizeSmaller, gridBagConstraints);

        // Selected by default, so the doFitToScreen call inside doStart scales the first drawing
        // to the window.
        jCheckBoxFitToScreen.setSelected(true);
        jCheckBoxFitToScreen.setText("fit to screen");
        jCheckBoxFitToScreen.setToolTipText("Ajusta el tamaño del Factor Oracle para un mejor visualizado en la ventana actual");
        jCheckBoxFitToScreen.setMinimumSize(getPreferredSize());
        jCheckBoxFitToScreen.setPreferredSize(new java.awt.Dimension(100, 23));
        jCheckBoxFitToScreen.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jCheckBoxFitToScreenActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // REMAINDER lets the checkbox span every column of its row, under both the size column and
        // the +/- column.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanelRedrawing.add(jCheckBoxFitToScreen, gridBagConstraints);

        jButtonMoveToStart.setText("Centrar");
        jButtonMoveToStart.setToolTipText("Mover el Factor Oracle a la posición inicial");
        jButtonMoveToStart.setEnabled(false);
        jButtonMoveToStart.setMaximumSize(getPreferredSize());
        jButtonMoveToStart.setMinimumSize(getPreferredSize());
        jButtonMoveToStart.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonMoveToStart.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonMoveToStartActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Spans both columns and stretches horizontally, so Centrar is as wide as the two columns
        // above it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelRedrawing.add(jButtonMoveToStart, gridBagConstraints);

        jPanelConsoleOracle.add(jPanelRedrawing);

        jPanelHelp.setLayout(new java.awt.GridLayout(2, 1));

        jPanelHelp.setMaximumSize(getPreferredSize());
        jButtonBOM.setText("BOM");
        jButtonBOM.setToolTipText("Realizar una búsqueda BOM usando el Factor Oracle actual\n");
        jButtonBOM.setEnabled(false);
        jButtonBOM.setMaximumSize(getPreferredSize());
        jButtonBOM.setMinimumSize(getPreferredSize());
        jButtonBOM.setPreferredSize(new java.awt.Dimension(100, 23));
        jButtonBOM.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButtonBOMActionPerformed(evt);
            }
        }
        );

        jPanelHelp.add(jButtonBOM);

        // Ayuda gets text, tooltip and sizing here.
        jButtonHelp.setText("Ayuda");
        jButtonHelp.setToolTipText("Ayuda de los controles de esta Consola");
        jButtonHelp.setMargin(new java.awt.Insets(2, 0, 2, 0));
        jButtonHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setMinimumSize(getPreferredSize());
        jButtonHelp.setPreferredSize(new java.awt.Dimension(100, 23));
        jPanelHelp.add(jButtonHelp);

        jPanelConsoleOracle.add(jPanelHelp);

        getContentPane().add(jPanelConsoleOracle);

        // A 136x419 window at the top-left of the screen. These bounds decide where
        // initMyCanvasOracle places the canvas frame.
        setBounds(0, 0, 136, 419);
    }


    /**
     * Each button handler only delegates to a do* method. The key shortcuts call the same methods,
     * so both input paths share one set of state changes.
     */
    private void jButtonBOMActionPerformed(java.awt.event.ActionEvent evt)
    {
        doGotoBOM();
    }

    private void jButtonStepBackActionPerformed(java.awt.event.ActionEvent evt)
    {
        doStepBack();
    }

    private void jCheckBoxFitToScreenActionPerformed(java.awt.event.ActionEvent evt)
    {
        doFitToScreen();
    }

    private void jButtonMoveToStartActionPerformed(java.awt.event.ActionEvent evt)
    {
        doMoveToStart();
    }

    // Empezar
    //
    private void jButtonStartActionPerformed(java.awt.event.ActionEvent evt)
    {
        doStart();
    }

    // Completar
    //
    private void jButtonCompleteActionPerformed(java.awt.event.ActionEvent evt)
    {
        doComplete();
    }

    // Resetear
    //
    private void jButtonResetActionPerformed(java.awt.event.ActionEvent evt)
    {
        doReset();
    }

    // Un paso hacia delante
    //
    private void jButtonStepActionPerformed(java.awt.event.ActionEvent evt)
    {
        doStep();
    }

    // Realizar redibujado
    //
    private void jButtonResizeOKActionPerformed(java.awt.event.ActionEvent evt)
    {
        doResize();
    }

    // Aumentar tamaño del Factor Oracle en un pixel
    //
    private void jButtonResizeBiggerActionPerformed(java.awt.event.ActionEvent evt)
    {
        doBigger();
    }

    // Disminuir tamaño del Factor Oracle en un pixel
    //
    private void jButtonResizeSmallerActionPerformed(java.awt.event.ActionEvent evt)
    {
        doSmaller();
    }


    private void doStart()
    {
        // An empty pattern field makes Start do nothing, leaving every control as it was.
        if (jTextFieldPattern.getText().length() > 0)
        {
            String title;
            // The pattern is upper-cased and written back, so the field shows exactly what the
            // canvas was started with.
            String pattern = jTextFieldPattern.getText().toUpperCase();
            jTextFieldPattern.setText(pattern);

            // FORMATEAR EL PATTERN PARA VISUALIZAR...
            if (pattern.length() > 30)
                title = pattern.substring(0,30) + "...";
            else
                title = pattern.substring(0,pattern.length());
            // A 40-character pattern gives its first 30 characters plus "...", then " (40
            // caracteres)". The default GTATGTA gives the title "Factor Oracle - GTATGTA (7
            // caracteres)".
            title += " (" + pattern.length() + " caracteres)";
            jFrameMyCanvasOracle.setTitle("Factor Oracle - " + title);

            // Order matters: start first, then reset the position, then fit. doFitToScreen only
            // resizes when the canvas reports it has started.
            co.start(pattern);
            co.moveToDefaultStartPoint();
            doFitToScreen();

            // A fresh start opens stepping, completing and resetting. Step back stays disabled
            // because no step has been taken yet.
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            jButtonStepBack.setEnabled(false);

            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            jButtonMoveToStart.setEnabled(true);

            jButtonBOM.setEnabled(true);

            co.repaint();
        }
    }


    /**
     * Finishes construction in one go, then closes Step, Step back and Complete. Only Reset or a
     * new Start reopens stepping.
     */
    private void doComplete()
    {
        co.complete();
        jButtonComplete.setEnabled(false);
        jButtonStep.setEnabled(false);
        jButtonStepBack.setEnabled(false);
        co.repaint();
    }


    /**
     * Resets the canvas and restores the same step state doStart leaves: Step and Complete
     * enabled, Step back disabled.
     */
    private void doReset()
    {
        co.reset();
        jButtonComplete.setEnabled(true);
        jButtonStep.setEnabled(true);
        jButtonStepBack.setEnabled(false);
        co.repaint();
    }


    private void doStep()
    {
        // A true result from step() disables Step and Complete, the same end state doComplete
        // leaves. A false result enables Step back. In the true case Step back keeps whatever
        // state it had.
        if (co.step())
        {
            jButtonStep.setEnabled(false);
            jButtonComplete.setEnabled(false);
        }
        else
        {
            jButtonStepBack.setEnabled(true);
        }
        co.repaint();
    }


    private void doStepBack()
    {
        // stepBack() returns a count. For example, 2 leaves Step back enabled and 0 disables it.
        // Either way Step and Complete reopen, since there is again something ahead.
        if (co.stepBack() == 0)
            jButtonStepBack.setEnabled(false);

        jButtonStep.setEnabled(true);
        jButtonComplete.setEnabled(true);
        co.repaint();
    }


    private void doBigger()
    {
        // The size returned by makeItBigger is shown in the size field.
        jTextFieldSize.setText(Integer.toString(co.makeItBigger()));
        // A manual size change switches fit-to-screen off. doClick unchecks the box and fires
        // doFitToScreen, and setFitToScreen(false) is then applied directly as well.
        if (jCheckBoxFitToScreen.isSelected()) jCheckBoxFitToScreen.doClick();
        co.setFitToScreen(false);
        co.repaint();
    }


    private void doSmaller()
    {
        // Mirrors doBigger, showing the size returned by makeItSmaller and switching fit-to-screen
        // off in the same way.
        jTextFieldSize.setText(Integer.toString(co.makeItSmaller()));
        if (jCheckBoxFitToScreen.isSelected()) jCheckBoxFitToScreen.doClick();
        co.setFitToScreen(false);
        co.repaint();
    }


    private void doResize()
    {
        // -1 stays when the text is not a number. Text such as "abc", "0" or "-5" is ignored,
        // while "45" resizes the nodes to a 45x45 square.
        int size = -1;
        try { size = Integer.parseInt(jTextFieldSize.getText()); }
        catch (NumberFormatException e) { }

        if (size > 0 && co.isStarted())
        {
            co.resizeFactorOracle(new Dimension(size,size));
            // An explicit size overrides fit-to-screen, which is switched off the same way as in
            // doBigger.
            if (jCheckBoxFitToScreen.isSelected()) jCheckBoxFitToScreen.doClick();
            co.setFitToScreen(false);
            co.repaint();
        }
    }


    private void doFitToScreen()
    {
        // Fitting needs both the checkbox selected and a started canvas. In every other case the
        // canvas's fit flag is just cleared.
        if (jCheckBoxFitToScreen.isSelected() && co.isStarted())
        {
            // The size chosen by fitToScreen is shown in the size field, so a later OK keeps that
            // same size.
            jTextFieldSize.setText(Integer.toString(co.fitToScreen()));
            co.setFitToScreen(true);
            co.repaint();
        }
        else
        {
            co.setFitToScreen(false);
        }
    }


    private void doMoveToStart()
    {
        co.moveToDefaultStartPoint();
        co.repaint();
    }


    /**
     * x and y are offsets passed straight to moveFromStartPoint. Before a pattern is started,
     * moves are ignored.
     */
    private void doMove(int x, int y)
    {
        if (co.isStarted())
        {
            co.moveFromStartPoint(x,y);
            co.repaint();
        }
    }


    private void doClose()
    {
        // The canvas frame is disposed before the console, so neither window is left open on its
        // own.
        jFrameMyCanvasOracle.dispose();
        dispose();
    }


    // Después de esta llamada, no se puede volver al Factor Oracle ya construido
    //
    private void doGotoBOM()
    {
        // The BOM console receives the pattern the canvas holds. If the field was edited after
        // Start, it still gets the last started pattern, not the current field text.
        new ConsoleBOM(co.getPattern());
        doClose();
    }


    // Function main
    //
    public static void main(String args[])
    {
        // The console is built on the Swing event thread. The constructor already shows the
        // window, so setVisible(true) only confirms it.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new ConsoleOracle().setVisible(true);
            }
        });
    }

}
