package lorroza;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/** 
 * Contiene la implementación de las funciones de la consola de la solución 
 * que se encuentra en la izquierda de la pantalla. 
 */
public class ConsoleSBOM extends JFrame {

    /**
     *  Instancia del gráfico del BOM sobre la que se va a trabajar.
     */
    private MyCanvasBOM c;
    
    /**
     *  Instancia del gráfico del Factor Oracle.
     */
    private MyCanvasOracle co;
    
    /**
     * Patrón a buscar.
     */
    private String pattern = "";
    
    /**
     *  JFrame en el que se encuentra el gráfico del BOM.
     */
    private JFrame jFrameMyCanvasBOM;

    /**
     *  JFrame en el que se encuentra el gráfico del Factor Oracle.
     */
    private JFrame jFrameMyCanvasOracle; 

    /**
     *  JPanel en el que se encuentra el gráfico del BOM.
     */
    private JPanel jPanelMyCanvasBOM; 
    
    /**
     *  JPanel en el que se encuentra el gráfico del Factor Oracle.
     */
    private JPanel jPanelMyCanvasOracle; 

    /**
     * JButton para completar la solución.
     */
    private JButton jButtonComplete;

    /**
     * JButton de ayuda del programa.
     */
    private JButton jButtonHelp;

    /**
     * JButton para centrar el gráfico del BOM en su punto de inicio.
     */
    private JButton jButtonMoveToStart;

    /**
     * JButton para reinicializar la solución.
     */
    private JButton jButtonReset;

    /**
     * JButton para hacer más grande el gráfico del BOM.
     */
    private JButton jButtonResizeBigger;

    /**
     * JButton para aplicar el tamaño especificado al gráfico del BOM.
     */
    private JButton jButtonResizeOK;

    /**
     * JButton para hacer más pequeño el gráfico del BOM.
     */
    private JButton jButtonResizeSmaller;

    /**
     * JButton para empezar la solución.
     */
    private JButton jButtonStart;

    /**
     * JButton para avanzar un paso en la búsqueda.
     */
    private JButton jButtonStep;

    /**
     * JButton para retroceder un paso en la búsqueda.
     */
    private JButton jButtonStepBack;

    /**
     * JCheckBox para definir si el gráfico del BOM debe o no ajustarse a los
     * límites del JPanel en el que está contenido.
     */
    private JCheckBox jCheckBoxFitToScreen;

    /**
     * JCheckBox para definir si el grafo Oracle debe o no mostrarse.
     */
    private JCheckBox jCheckBoxShowGraph;

    /**
     * JPanel que contiene los componentes del BOM.
     */
    private JPanel jPanelBOM;

    /**
     * JPanel contenedor de la consola.
     */
    private JPanel jPanelConsole;

    /**
     * JPanel que contiene al botón de ayuda del programa.
     */
    private JPanel jPanelHelp;

    /**
     * JPanel que agrupa las opciones de tamaño y visualización.
     */
    private JPanel jPanelRedraw;

    /**
     * JPanel que agrupa los botones para avanzar y retroceder paso a paso.
     */
    private JPanel jPanelSteps;

    /**
     * JTextField en el que se escribe el patrón a buscar.
     */
    private JTextField jTextFieldPattern;

    /**
     * Tercer patrón para buscar en SBOM Matching.
     */
    private JTextField jTextFieldPatternThree;

    /**
     * 2o patrón para buscar en SBOM Matching.
     */
    private JTextField jTextFieldPatternTwo;

    /**
     * JTextField desde donde se especifica el tamaño del gráfico del BOM.
     */
    private JTextField jTextFieldSize;

    /**
     * JTextField en el que se escribe el texto en el que se van a buscar
     * coincidencias.
     */
    private JTextField jTextFieldText;

    /**
     * initConsoleBOM must run first, because initComponents gives the console its size, and
     * initMyCanvasBOM reads the console's x and width to place the BOM window beside it.
     * initMyCanvasOracle comes after initMyCanvasBOM because it places itself from the BOM
     * window's bounds.
     */
    public ConsoleSBOM() {
        initConsoleBOM();
        show();
        initMyCanvasBOM();
        initMyCanvasOracle();
        jTextFieldText.requestFocus();
    }
    
    /**
     * Creates the console with the three patterns already loaded. Each pattern is written into its
     * field reversed, and none of them may be null, since new StringBuffer(null) throws a
     * NullPointerException.
     */
    public ConsoleSBOM(String pattern, String patternTwo, String patternThree) {
        initConsoleBOM();
        show();
        initMyCanvasBOM();
        initMyCanvasOracle();
        // doStart reverses the field text again before building the Oracle, so the Oracle is built
        // from the pattern in the order it was given here. For example, "ATGA" is shown as "AGTA"
        // and the Oracle receives "ATGA".
        jTextFieldPattern.setText(new StringBuffer(pattern).reverse().toString());
        jTextFieldPatternTwo.setText(new StringBuffer(patternTwo).reverse().toString());
        jTextFieldPatternThree.setText(new StringBuffer(patternThree).reverse().toString());
        jTextFieldText.requestFocus();
    }

    /**
     * Inicia el JFrame y sus componentes del programa de la consola del
     * <i>Backwards Oracle Matching</i>.
     */
    private void initConsoleBOM() {
        setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM.gif").getImage());
        initComponents();
        addWindowFocusListener(new WindowFocusListener() {
            public void windowLostFocus(WindowEvent evt) {
            }

            public void windowGainedFocus(WindowEvent evt) {
                windowGainedFocusEvent(evt);
            }
        });

        addWindowListener(new WindowListener() {
            public void windowOpened(WindowEvent evt) {
            }

            // Minimizing the console also hides the graph windows. The Oracle window is hidden
            // only if it is shown, so restoring the console never brings back an Oracle that the
            // checkbox had hidden.
            public void windowIconified(WindowEvent evt) {
                jFrameMyCanvasBOM.hide();
                if (jCheckBoxShowGraph.isSelected()) {
                    jFrameMyCanvasOracle.hide();
                }
            }

            public void windowDeiconified(WindowEvent evt) {
                jFrameMyCanvasBOM.show();
                if (jCheckBoxShowGraph.isSelected()) {
                    jFrameMyCanvasOracle.show();
                }
                // The console is brought to the front after the graph windows are shown again, so
                // it stays on top of them.
                toFront();
            }

            public void windowDeactivated(WindowEvent evt) {
            }

            // The console is created with DO_NOTHING_ON_CLOSE, so this is where closing takes
            // place.
            public void windowClosing(WindowEvent evt) {
                doClose();
            }

            public void windowClosed(WindowEvent evt) {
            }

            public void windowActivated(WindowEvent evt) {
            }
        });
    }

    /**
     * Inicializa los componentes del JFrame del gráfico del
     * <i>Backwards Oracle Matching</i>.
     */
    private void initMyCanvasBOM() {
        jFrameMyCanvasBOM = new JFrame();
        jFrameMyCanvasBOM.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());
        // The BOM window takes the rest of the screen width to the right of the console and stops
        // 280 pixels short of the screen height. On a 1280x1024 screen with the 138-pixel console,
        // that gives a window 1142 wide and 744 high.
        jFrameMyCanvasBOM.setBounds(getX() + getWidth(), getY(), SystemScreenSize().width - getWidth(), SystemScreenSize().height - 30 - 250);
        // The graph windows cannot be closed on their own. All three windows close together only
        // through doClose, when the console is closed.
        jFrameMyCanvasBOM.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasBOM.setVisible(true);
        jFrameMyCanvasBOM.setTitle("Backwards Oracle Matching");

        // The drawing surface is the frame's own content pane.
        JPanel jPanelMyCanvasBOM = (JPanel) jFrameMyCanvasBOM.getContentPane();
        jPanelMyCanvasBOM.setPreferredSize(jFrameMyCanvasBOM.getSize());
        // With no layout manager, the canvas keeps whatever bounds it sets itself.
        jPanelMyCanvasBOM.setLayout(null);
        c = new MyCanvasBOM(jPanelMyCanvasBOM);
        jPanelMyCanvasBOM.setBackground(c.getBackground());
        jFrameMyCanvasBOM.setBackground(c.getBackground());
        c.setDefaultListeners(jFrameMyCanvasBOM, jPanelMyCanvasBOM);

        // The same handler is registered on both the canvas and its frame, so the keys work
        // whichever of the two holds the focus.
        c.addKeyListener(new java.awt.event.KeyListener() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
            }

            public void keyPressed(java.awt.event.KeyEvent evt) {
                MyCanvasBOMKeyPressed(evt);
            }
        });

        jFrameMyCanvasBOM.addKeyListener(new java.awt.event.KeyListener() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
            }

            public void keyPressed(java.awt.event.KeyEvent evt) {
                MyCanvasBOMKeyPressed(evt);
            }
        });

    }

    /**
     * Inicializa los componentes del JFrame del gráfico del
     * <i>Factor Oracle</i>.
     */
    private void initMyCanvasOracle() {
        jFrameMyCanvasOracle = new JFrame();
        jFrameMyCanvasOracle.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());
        // The Oracle window sits directly under the BOM window, with the same x and width. Its
        // height is the screen height minus the BOM height minus 30, which always works out to
        // 250. For example, 1024 - 744 - 30 = 250.
        jFrameMyCanvasOracle.setBounds(jFrameMyCanvasBOM.getX(), jFrameMyCanvasBOM.getY() + jFrameMyCanvasBOM.getHeight(), jFrameMyCanvasBOM.getWidth(), SystemScreenSize().height - jFrameMyCanvasBOM.getHeight() - 30);
        jFrameMyCanvasOracle.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasOracle.setVisible(true);
        jFrameMyCanvasOracle.setTitle("Factor Oracle");

        JPanel jPanelMyCanvasOracle = (JPanel) jFrameMyCanvasOracle.getContentPane();
        jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracle.getSize());
        jPanelMyCanvasOracle.setLayout(null);

        co = new MyCanvasOracle(jPanelMyCanvasOracle);
        // The Oracle canvas is used here in search mode.
        co.setSearchMode(true);
        co.setDefaultListeners(jFrameMyCanvasOracle, jPanelMyCanvasOracle);

        co.addKeyListener(new java.awt.event.KeyListener() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
            }

            public void keyPressed(java.awt.event.KeyEvent evt) {
                MyCanvasOracleKeyPressed(evt);
            }
        });

        jFrameMyCanvasOracle.addKeyListener(new java.awt.event.KeyListener() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
            }

            public void keyPressed(java.awt.event.KeyEvent evt) {
                MyCanvasOracleKeyPressed(evt);
            }
        });

    }

    /**
     * En este método se implementan las funciones de las teclas para el
     * gráfico del <i>Backwards Oracle Matching</i>.
     *
     * @param evt <code>KeyEvent</code> evento del teclado.
     */
    private void MyCanvasBOMKeyPressed(KeyEvent evt) {
        switch (evt.getKeyCode()) {
            case (KeyEvent.VK_ENTER):
                if (jButtonComplete.isEnabled()) {
                    doComplete();
                }
                break;
            case (KeyEvent.VK_R):
                if (jButtonReset.isEnabled()) {
                    doReset();
                }
                break;
            case (KeyEvent.VK_SPACE):
                if (jButtonStep.isEnabled()) {
                    doStep();
                }
                break;
            case (KeyEvent.VK_BACK_SPACE):
                if (jButtonStepBack.isEnabled()) {
                    doStepBack();
                }
                break;
            case (KeyEvent.VK_C):
                if (jButtonMoveToStart.isEnabled()) {
                    doMoveToStart();
                }
                break;
            // The offsets run opposite to the arrow. Up passes +150 in y and Right passes -150 in
            // x.
            case (KeyEvent.VK_UP):
                doMove(0, 150);
                break;
            case (KeyEvent.VK_RIGHT):
                doMove(-150, 0);
                break;
            case (KeyEvent.VK_DOWN):
                doMove(0, -150);
                break;
            case (KeyEvent.VK_LEFT):
                doMove(150, 0);
                break;
            case (KeyEvent.VK_S):
                doStart();
                break;
            // VK_ADD and VK_SUBTRACT are the numeric keypad keys, and VK_PLUS and VK_MINUS are the
            // main keyboard keys.
            case (KeyEvent.VK_ADD):
            case (KeyEvent.VK_PLUS):
                if (jButtonResizeBigger.isEnabled()) {
                    doBigger();
                }
                break;
            case (KeyEvent.VK_MINUS):
            case (KeyEvent.VK_SUBTRACT):
                if (jButtonResizeSmaller.isEnabled()) {
                    doSmaller();
                }
                break;
            case (KeyEvent.VK_G):
            case (KeyEvent.VK_H):
                // doClick fires the checkbox's action listener, so doShowGraph runs as if the box
                // had been clicked.
                jCheckBoxShowGraph.doClick();
                break;
            case (KeyEvent.VK_F):
                jCheckBoxFitToScreen.doClick();
                break;
        }
    }

    /**
     * En este método se implementan las funciones de las teclas para el
     * gráfico del <i>Factor Oracle</i>.
     *
     * @param evt <code>KeyEvent</code> evento del teclado.
     */
    private void MyCanvasOracleKeyPressed(KeyEvent evt) {
        if (jCheckBoxShowGraph.isSelected() && c.isStarted()) {
            switch (evt.getKeyCode()) {
                case (KeyEvent.VK_ENTER):
                    if (jButtonComplete.isEnabled()) {
                        doComplete();
                    }
                    break;
                case (KeyEvent.VK_R):
                    if (jButtonReset.isEnabled()) {
                        doReset();
                    }
                    break;
                case (KeyEvent.VK_SPACE):
                    if (jButtonStep.isEnabled()) {
                        doStep();
                    }
                    break;
                case (KeyEvent.VK_BACK_SPACE):
                    if (jButtonStepBack.isEnabled()) {
                        doStepBack();
                    }
                    break;
                case (KeyEvent.VK_C):
                    co.moveToDefaultStartPoint();
                    co.repaint();
                    break;
                case (KeyEvent.VK_UP):
                    co.moveFromStartPoint(0, 100);
                    co.repaint();
                    break;
                case (KeyEvent.VK_RIGHT):
                    co.moveFromStartPoint(-100, 0);
                    co.repaint();
                    break;
                case (KeyEvent.VK_DOWN):
                    co.moveFromStartPoint(0, -100);
                    co.repaint();
                    break;
                case (KeyEvent.VK_LEFT):
                    co.moveFromStartPoint(100, 0);
                    co.repaint();
                    break;
                case (KeyEvent.VK_S):
                    doStart();
                    break;
                case (KeyEvent.VK_ADD):
                case (KeyEvent.VK_PLUS):
                    co.makeItBigger();
                    co.repaint();
                    break;
                case (KeyEvent.VK_MINUS):
                case (KeyEvent.VK_SUBTRACT):
                    co.makeItSmaller();
                    co.repaint();
                    break;
                case (KeyEvent.VK_G):
                case (KeyEvent.VK_H):
                    jCheckBoxShowGraph.doClick();
                    // Once the Oracle window is hidden, the focus goes back to the BOM canvas so
                    // that the keys keep reaching a visible window.
                    if (!jCheckBoxShowGraph.isSelected()) {
                        c.requestFocus();
                    }
                    break;
                case (KeyEvent.VK_F):
                    co.fitToScreen();
                    co.repaint();
                    break;
            }
        }
    }

    /**
     * Repinta los gráficos cuando la consola recibe el foco.
     *
     * @param evt WindowEvent que accionó el evento (con el foco del JFrame).
     */
    private void windowGainedFocusEvent(WindowEvent evt) {
        // Nothing is repainted before the search has started.
        if (c.isStarted()) {
            c.repaint();
            if (jCheckBoxShowGraph.isSelected()) {
                co.repaint();
            }
        }
    }

    /**
     * Devuelve las dimensiones de la pantalla.
     *
     * @return Dimension tamaño de la pantalla.
     */
    private Dimension SystemScreenSize() {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanelConsole = new JPanel();
        jPanelBOM = new JPanel();
        jTextFieldText = new JTextField();
        jTextFieldPattern = new JTextField();
        jTextFieldPatternTwo = new JTextField();
        jTextFieldPatternThree = new JTextField();
        jButtonStart = new JButton();
        jButtonReset = new JButton();
        jPanelSteps = new JPanel();
        jButtonStepBack = new JButton();
        jButtonStep = new JButton();
        jButtonComplete = new JButton();
        jPanelRedraw = new JPanel();
        jTextFieldSize = new JTextField();
        jButtonResizeOK = new JButton();
        jButtonResizeBigger = new JButton();
        jButtonResizeSmaller = new JButton();
        jCheckBoxFitToScreen = new JCheckBox();
        jButtonMoveToStart = new JButton();
        jCheckBoxShowGraph = new JCheckBox();
        jPanelHelp = new JPanel();
        jButtonHelp = new JButton();

        // The console is created with DO_NOTHING_ON_CLOSE, so this is where closing takes place.
        getContentPane().setLayout(new GridLayout(1, 0));

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Consola BOM");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setName("JFrameConsole");
        getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
        jPanelConsole.setBorder(new TitledBorder("Consola"));
        jPanelConsole.setMinimumSize(new Dimension(40, 0));
        jPanelConsole.setPreferredSize(new Dimension(130, 350));
        // The eight rows are the text, the three patterns, Empezar, Resetear, the step pair, and
        // Completar.
        jPanelBOM.setLayout(new GridLayout(8, 1));

        jPanelBOM.setBorder(new TitledBorder("BOM"));
        jTextFieldText.setText("GTACTAGAATGTGTAGACATGTATGGTG");
        jTextFieldText.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldText.setMaximumSize(new Dimension(50, 20));
        jTextFieldText.setPreferredSize(new Dimension(100, 20));
        jTextFieldText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldTextActionPerformed(evt);
            }
        });

        jPanelBOM.add(jTextFieldText);

        jTextFieldPattern.setText("ATGTATG");
        jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
        jTextFieldPattern.setPreferredSize(new Dimension(100, 20));
        jPanelBOM.add(jTextFieldPattern);

        jTextFieldPatternTwo.setText("ATGA");
        jTextFieldPatternTwo.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPatternTwo.setMaximumSize(new Dimension(50, 20));
        jTextFieldPatternTwo.setPreferredSize(new Dimension(100, 20));
        jPanelBOM.add(jTextFieldPatternTwo);

        jTextFieldPatternThree.setText("TTG");
        jTextFieldPatternThree.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPatternThree.setMaximumSize(new Dimension(50, 20));
        jTextFieldPatternThree.setPreferredSize(new Dimension(100, 20));
        jPanelBOM.add(jTextFieldPatternThree);

        jButtonStart.setText("Empezar");
        jButtonStart.setMargin(new Insets(0, 0, 0, 0));
        jButtonStart.setMaximumSize(getPreferredSize());
        jButtonStart.setMinimumSize(getPreferredSize());
        jButtonStart.setPreferredSize(new Dimension(100, 23));
        jButtonStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonStartActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonStart);

        jButtonReset.setText("Resetear");
        // Every search control starts disabled, and only doStart enables them.
        jButtonReset.setEnabled(false);
        jButtonReset.setMargin(new Insets(0, 0, 0, 0));
        jButtonReset.setMaximumSize(getPreferredSize());
        jButtonReset.setMinimumSize(getPreferredSize());
        jButtonReset.setPreferredSize(new Dimension(100, 23));
        jButtonReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonResetActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonReset);

        jPanelSteps.setLayout(new GridLayout(1, 2));

        jButtonStepBack.setText("<<");
        jButtonStepBack.setEnabled(false);
        jButtonStepBack.setMargin(new Insets(0, 0, 0, 0));
        jButtonStepBack.setMaximumSize(getPreferredSize());
        jButtonStepBack.setMinimumSize(getPreferredSize());
        jButtonStepBack.setPreferredSize(new Dimension(50, 23));
        jButtonStepBack.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonStepBackActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStepBack);

        jButtonStep.setText(">>");
        jButtonStep.setEnabled(false);
        jButtonStep.setMargin(new Insets(0, 0, 0, 0));
        jButtonStep.setMaximumSize(getPreferredSize());
        jButtonStep.setMinimumSize(getPreferredSize());
        jButtonStep.setPreferredSize(new Dimension(50, 23));
        jButtonStep.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonStepActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStep);

        jPanelBOM.add(jPanelSteps);

        jButtonComplete.setText("Completar");
        jButtonComplete.setEnabled(false);
        jButtonComplete.setMargin(new Insets(0, 0, 0, 0));
        jButtonComplete.setMaximumSize(getPreferredSize());
        jButtonComplete.setMinimumSize(getPreferredSize());
        jButtonComplete.setPreferredSize(new Dimension(100, 23));
        jButtonComplete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCompleteActionPerformed(evt);
            }
        });

        jPanelBOM.add(jButtonComplete);

        jPanelConsole.add(jPanelBOM);

        jPanelRedraw.setLayout(new GridBagLayout());

        jPanelRedraw.setBorder(new TitledBorder("Opciones"));
        jPanelRedraw.setMaximumSize(getPreferredSize());
        jTextFieldSize.setHorizontalAlignment(JTextField.CENTER);
        // This is the initial graph size, shown before any fit or resize has run. It is replaced
        // by the value returned from fitToScreen, makeItBigger or makeItSmaller.
        jTextFieldSize.setText("30");
        jTextFieldSize.setEnabled(false);
        jTextFieldSize.setMaximumSize(getPreferredSize());
        jTextFieldSize.setMinimumSize(getPreferredSize());
        jTextFieldSize.setPreferredSize(new Dimension(60, 20));
        // Option grid rows: 1 holds the size field and "+", 2 holds OK and "-", 3 holds fit to
        // screen, 4 holds show graph, and 5 holds Centrar.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanelRedraw.add(jTextFieldSize, gridBagConstraints);

        jButtonResizeOK.setText("OK");
        jButtonResizeOK.setEnabled(false);
        jButtonResizeOK.setMargin(new Insets(2, 0, 2, 0));
        jButtonResizeOK.setMaximumSize(getPreferredSize());
        jButtonResizeOK.setMinimumSize(getPreferredSize());
        jButtonResizeOK.setPreferredSize(new Dimension(60, 23));
        jButtonResizeOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonResizeOKActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanelRedraw.add(jButtonResizeOK, gridBagConstraints);

        jButtonResizeBigger.setText("+");
        jButtonResizeBigger.setEnabled(false);
        jButtonResizeBigger.setMargin(new Insets(2, 0, 2, 0));
        jButtonResizeBigger.setMaximumSize(getPreferredSize());
        jButtonResizeBigger.setMinimumSize(getPreferredSize());
        jButtonResizeBigger.setPreferredSize(new Dimension(40, 23));
        jButtonResizeBigger.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonResizeBiggerActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanelRedraw.add(jButtonResizeBigger, gridBagConstraints);

        jButtonResizeSmaller.setText("-");
        jButtonResizeSmaller.setEnabled(false);
        jButtonResizeSmaller.setMargin(new Insets(2, 0, 2, 0));
        jButtonResizeSmaller.setMaximumSize(getPreferredSize());
        jButtonResizeSmaller.setMinimumSize(getPreferredSize());
        jButtonResizeSmaller.setPreferredSize(new Dimension(40, 23));
        jButtonResizeSmaller.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonResizeSmallerActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanelRedraw.add(jButtonResizeSmaller, gridBagConstraints);

        jCheckBoxFitToScreen.setSelected(true);
        jCheckBoxFitToScreen.setText("fit to screen");
        jCheckBoxFitToScreen.setMinimumSize(getPreferredSize());
        jCheckBoxFitToScreen.setPreferredSize(new Dimension(100, 23));
        jCheckBoxFitToScreen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxFitToScreenActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jPanelRedraw.add(jCheckBoxFitToScreen, gridBagConstraints);

        jButtonMoveToStart.setText("Centrar");
        jButtonMoveToStart.setEnabled(false);
        jButtonMoveToStart.setMargin(new Insets(2, 0, 2, 0));
        jButtonMoveToStart.setMaximumSize(getPreferredSize());
        jButtonMoveToStart.setMinimumSize(getPreferredSize());
        jButtonMoveToStart.setPreferredSize(new Dimension(100, 23));
        jButtonMoveToStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonMoveToStartActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelRedraw.add(jButtonMoveToStart, gridBagConstraints);

        jCheckBoxShowGraph.setSelected(true);
        jCheckBoxShowGraph.setText("show graph");
        jCheckBoxShowGraph.setMinimumSize(getPreferredSize());
        jCheckBoxShowGraph.setPreferredSize(new Dimension(100, 23));
        jCheckBoxShowGraph.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxShowGraphActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelRedraw.add(jCheckBoxShowGraph, gridBagConstraints);

        jPanelConsole.add(jPanelRedraw);

        jPanelHelp.setLayout(new GridLayout(1, 0));

        jPanelHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setText("Ayuda");
        jButtonHelp.setMargin(new Insets(2, 0, 2, 0));
        jButtonHelp.setMaximumSize(new Dimension(100, 23));
        jButtonHelp.setMinimumSize(new Dimension(100, 23));
        jButtonHelp.setPreferredSize(new Dimension(100, 23));
        jPanelHelp.add(jButtonHelp);

        jPanelConsole.add(jPanelHelp);

        getContentPane().add(jPanelConsole);

        // Fixed console size. The BOM window's x and width are worked out from it.
        setSize(new Dimension(138, 471));
    }

    /**
     * Se ejecuta cuando se acciona <code>jCheckBoxShowGraph</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jCheckBoxShowGraphActionPerformed</code>
     *
     * @see javax.swing.JCheckBox
     */
    private void jCheckBoxShowGraphActionPerformed(ActionEvent evt) {
        doShowGraph();
    }

    /**
     * Se ejecuta cuando se oprime <code>jButtonStepBack</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonStepBackActionPerformed</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonStepBackActionPerformed(ActionEvent evt) {
        doStepBack();
    }

    private void jTextFieldTextActionPerformed(ActionEvent evt) {
    }

    /**
     * Se ejecuta cuando se oprime
     * <code>jButtonResizeBigger</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonResizeBiggerActionPerformed</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonResizeBiggerActionPerformed(ActionEvent evt) {
        doBigger();
    }

    /**
     * Se ejecuta cuando se oprime
     * <code>jButtonResizeOK</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonResizeOKActionPerformed</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonResizeOKActionPerformed(ActionEvent evt) {
        doResize();
    }

    /**
     * Se ejecuta cuando se oprime
     * <code>jButtonResizeSmaller</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonResizeSmallerActionPerformed</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonResizeSmallerActionPerformed(ActionEvent evt) {
        doSmaller();
    }

    /**
     * Se ejecuta cuando se acciona
     * <code>jCheckBoxFitToScreen</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jCheckBoxFitToScreenActionPerformed</code>
     *
     * @see javax.swing.JCheckBox
     */
    private void jCheckBoxFitToScreenActionPerformed(ActionEvent evt) {
        doFitToScreen();
    }

    /**
     * Se ejecuta cuando se acciona
     * <code>jButtonMoveToStart</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonMoveToStartActionPerformed</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonMoveToStartActionPerformed(ActionEvent evt) {
        doMoveToStart();
    }

    /**
     * Inicializa la búsqueda del patrón en el texto especificado.
     */
    private void jButtonStartActionPerformed(ActionEvent evt) {
        doStart();
    }

    /**
     * Se ejecuta al presionar el botón
     * <code>jButtonComplete</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonComplete</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonCompleteActionPerformed(ActionEvent evt) {
        doComplete();
    }

    /**
     * Se ejecuta al presionar el botón
     * <code>jButtonReset</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonReset</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonResetActionPerformed(ActionEvent evt) {
        doReset();
    }

    /**
     * Se ejecuta al presionar el botón
     * <code>jButtonStep</code>.
     *
     * @param evt <code>ActionEvent</code> que ocasionó la llamada a este método
     * al realizarse <code>jButtonStep</code>
     *
     * @see javax.swing.JButton
     */
    private void jButtonStepActionPerformed(ActionEvent evt) {
        doStep();
    }

    /**
     * Inicia la búsqueda del patrón en el texto especificado y habilita los
     * botones de la consola.
     */
    private void doStart() {
        if (jTextFieldText.getText().length() > 0 && jTextFieldPattern.getText().length() > 0 && jTextFieldText.getText().length() >= jTextFieldPattern.getText().length()) {
            // The text and the pattern are uppercased and written back into their fields, so the
            // fields show exactly what is searched.
            String text = jTextFieldText.getText().toUpperCase();
            pattern = jTextFieldPattern.getText().toUpperCase();

            jTextFieldText.setText(text);
            jTextFieldPattern.setText(pattern);
            String reversedPattern = new StringBuffer(pattern).reverse().toString();

            String title;

            // The Oracle title shows the reversed pattern, cut at 30 characters. For example, the
            // field "ATGTATG" gives "Factor Oracle - GTATGTA (7 caracteres)".
            if (pattern.length() > 30) {
                title = reversedPattern.substring(0, 30) + "...";
            } else {
                title = reversedPattern.substring(0, pattern.length());
            }

            title = title + " (" + pattern.length() + " caracteres)";
            jFrameMyCanvasOracle.setTitle("Factor Oracle - " + title);

            // The Oracle is built from the reversed pattern and completed in a single step, so
            // only its highlighted transitions change while the BOM is stepped.
            co.start(reversedPattern);
            co.fitToScreen();
            co.complete();

            // The BOM title cuts the text at 25 characters and the pattern at 8. With the default
            // values it reads "BOM - GTACTAGAATGTGTAGACATGTATG... (28 caracteres) ATGTATG (7
            // caracteres)".
            if (text.length() > 25) {
                title = text.substring(0, 25) + "...";
            } else {
                title = text.substring(0, text.length());
            }
            title = title + " (" + text.length() + " caracteres) ";


            if (pattern.length() > 8) {
                title = title + pattern.substring(0, 8) + "...";
            } else {
                title = title + pattern.substring(0, pattern.length());
            }
            title = title + " (" + pattern.length() + " caracteres)";

            jFrameMyCanvasBOM.setTitle("BOM - " + title);

            // c.start must come before doFitToScreen, which does nothing until c.isStarted() is
            // true.
            c.start(text, pattern);
            doFitToScreen();
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            // A new search has no step to undo yet.
            jButtonStepBack.setEnabled(false);
            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            jButtonMoveToStart.setEnabled(true);

            c.repaint();
            if (jCheckBoxShowGraph.isSelected()) {
                co.repaint();
            }
        }
    }

    /**
     * Completa el algoritmo en el gráfico del BOM.
     */
    private void doComplete() {
        c.complete();
        jButtonComplete.setEnabled(false);
        jButtonStep.setEnabled(false);
        jButtonStepBack.setEnabled(true);
        c.repaint();
        if (jCheckBoxShowGraph.isSelected()) {
            // The Oracle highlights are cleared and not rebuilt, so the completed state shows no
            // path.
            co.flushTransitionsList();
            co.repaint();
        }
    }

    /**
     * Reinicia la búsqueda.
     */
    private void doReset() {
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
        if (jCheckBoxShowGraph.isSelected()) {
            co.flushTransitionsList();
            co.repaint();
        }
    }

    /**
     * Avanza un paso en la búsqueda.
     */
    private void doStep() {
        if (!c.step()) {
            jButtonStep.setEnabled(false);
            jButtonComplete.setEnabled(false);
        }
        jButtonStepBack.setEnabled(true);
        c.repaint();
        if (jCheckBoxShowGraph.isSelected()) {
            // The old highlights are flushed before the current string is added, so highlights
            // from earlier steps do not pile up in the Oracle.
            co.flushTransitionsList();
            co.addTransitionsFoundToList(c.getCurrentString());
            co.repaint();
        }
    }

    /**
     * Retrocede un paso en la búsqueda.
     */
    private void doStepBack() {
        if (!c.stepBack()) {
            jButtonStepBack.setEnabled(false);
        }
        jButtonStep.setEnabled(true);
        jButtonComplete.setEnabled(true);
        c.repaint();
        if (jCheckBoxShowGraph.isSelected()) {
            co.flushTransitionsList();
            co.addTransitionsFoundToList(c.getCurrentString());
            co.repaint();
        }
    }

    /**
     * Hace más grande el gráfico del BOM y desactiva el ajuste a la pantalla.
     */
    private void doBigger() {
        jTextFieldSize.setText(Integer.toString(c.makeItBigger()));
        if (jCheckBoxFitToScreen.isSelected()) {
            // doClick runs doFitToScreen with the box unchecked, which clears the canvas flag.
            jCheckBoxFitToScreen.doClick();
        }
        // This also clears the flag when the box was already unchecked and doClick was skipped.
        c.setFitToScreen(false);
        c.repaint();
    }

    /**
     * Hace más pequeño el gráfico del BOM y desactiva el ajuste a la pantalla.
     */
    private void doSmaller() {
        int fontSize = c.makeItSmaller();
        // A return of -1 from makeItSmaller means no smaller size was applied. In that case the
        // size field and the fit-to-screen state are left as they were.
        if (fontSize != -1) {
            c.setFitToScreen(false);
            jTextFieldSize.setText(Integer.toString(fontSize));
            if (jCheckBoxFitToScreen.isSelected()) {
                jCheckBoxFitToScreen.doClick();
            }
            c.repaint();
        }
    }

    /**
     * Cambia el tamaño a especificado en el
     * <code>jTextFieldSize</code>.
     */
    private void doResize() {
        // If the text cannot be parsed, the -1 stays. So "abc", "0" or "-5" are all ignored, as is
        // any value entered before the search has started.
        int fontSize = -1;
        try {
            fontSize = Integer.parseInt(jTextFieldSize.getText());
        } catch (NumberFormatException nfex) {
        }
        if (fontSize > 0 && c.isStarted()) {
            c.resizeBOM(fontSize);
            if (jCheckBoxFitToScreen.isSelected()) {
                jCheckBoxFitToScreen.doClick();
            }
            c.setFitToScreen(false);
            c.repaint();
        }
    }

    /**
     * Ajusta el gráfico del <i>BOM</i> a la pantalla.
     */
    private void doFitToScreen() {
        if (jCheckBoxFitToScreen.isSelected() && c.isStarted()) {
            // fitToScreen returns the size it chose, and that size is shown in the size field.
            jTextFieldSize.setText(Integer.toString(c.fitToScreen()));
            c.setFitToScreen(true);
            c.repaint();
        } else {
            c.setFitToScreen(false);
        }
    }

    /**
     * Muestra u oculta el grafo del <i>Factor Oracle</i>.
     */
    private void doShowGraph() {
        if (jCheckBoxShowGraph.isSelected()) {
            if (c.isStarted()) {
                co.flushTransitionsList();
                co.addTransitionsFoundToList(c.getCurrentString());
                co.repaint();
            }
            jFrameMyCanvasOracle.show();
        } else {
            jFrameMyCanvasOracle.hide();
        }
    }

    /**
     * Mueve el gráfico del BOM a su punto de inicio.
     */
    private void doMoveToStart() {
        c.moveToDefaultStartPoint();
        c.repaint();
    }

    /**
     * Desplaza el gráfico del BOM.
     *
     * @param cambiox int desplazamiento en "x"
     * @param cambioy int desplazamiento en "y"
     */
    private void doMove(int cambiox, int cambioy) {
        // Moving is ignored before the search has started.
        if (c.isStarted()) {
            c.moveFromTextStartPoint(cambiox, cambioy);
            c.repaint();
        }
    }

    /**
     * Cierra todas las ventanas y libera los recursos del sistema operativo que
     * se hayan utilizado.
     */
    private void doClose() {
        jFrameMyCanvasBOM.dispose();
        jFrameMyCanvasOracle.dispose();
        dispose();
    }

    public static void main(String[] args) {
        // The window is built on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                ConsoleSBOM console = new ConsoleSBOM();
                console.setVisible(true);
            }
        });
    }
}
