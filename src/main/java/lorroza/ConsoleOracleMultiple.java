/*
 * Builds a small Swing control window and a second, larger window in which MyCanvasOracleMultiple
 * draws a structure built step by step from up to three text patterns. The constructor builds the
 * controls, shows this window, and only then creates the drawing window beside it, because that
 * window's bounds are taken from this one's position and width. Buttons and the drawing window's
 * keys all funnel into the do* methods, which call the shared canvas in com and then enable or
 * disable buttons to match what the canvas reports (finished stepping, back at the first step,
 * started or not). The fit-to-screen checkbox is mirrored into the canvas by every resize path,
 * and closing or switching to SBOM disposes both windows together.
 */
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
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class ConsoleOracleMultiple extends JFrame {

	/**
	 * Canvas shared by every do* method; it is assigned in initMyCanvasOracle, so the rest of the
	 * class reads it only after that call.
	 */
	private MyCanvasOracleMultiple com;
	private JFrame jFrameMyCanvasOracleMultiple;
	private JPanel jPanelMyCanvasOracleMultiple;
	/**
	 * Count of patterns read by the last doStart, from 1 to 3; it selects which start overload is
	 * called.
	 */
	private int numPatterns;
	private JButton jButtonBOM;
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
	private JPanel jPanelConsoleOracleMultiple;
	private JPanel jPanelFactorOracle;
	private JPanel jPanelHelp;
	private JPanel jPanelRedrawing;
	private JPanel jPanelSteps;
	private JTextField jTextFieldPattern;
	private JTextField jTextFieldPatternThree;
	private JTextField jTextFieldPatternTwo;
	private JTextField jTextFieldSize;

	/**
	 * Order matters: initComponents sets this frame's bounds, show() puts it on screen, and
	 * initMyCanvasOracle then places the drawing window using getX() and getWidth() of this frame.
	 */
	public ConsoleOracleMultiple() {
		setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracle.gif").getImage());
		initComponents();
		addWindowFocusListener(new WindowFocusListener() {
			public void windowLostFocus(WindowEvent evt) {
			}

			public void windowGainedFocus(WindowEvent evt) {
				windowGainedFocusEvent();
			}
		});

		addWindowListener(new WindowListener() {
			public void windowOpened(WindowEvent evt) {
			}

			// Minimising the console hides the drawing window too, so the pair behave as one
			// application window.
			public void windowIconified(WindowEvent evt) {
				jFrameMyCanvasOracleMultiple.hide();
			}

			public void windowDeiconified(WindowEvent evt) {
				// On restore the drawing window is shown again first, and toFront() then keeps the
				// console above it.
				jFrameMyCanvasOracleMultiple.show();
				toFront();
			}

			public void windowDeactivated(WindowEvent evt) {
			}

			// Default close is DO_NOTHING_ON_CLOSE, so this handler is the only way the close
			// button takes effect, and it disposes both frames.
			public void windowClosing(WindowEvent evt) {
				doClose();
			}

			public void windowClosed(WindowEvent evt) {
			}

			public void windowActivated(WindowEvent evt) {
			}
		});
		show();
		initMyCanvasOracle();
		jTextFieldPattern.requestFocus();
	}

	/**
	 * Repaints the canvas whenever the console regains focus, but only once a pattern has been
	 * started.
	 */
	private void windowGainedFocusEvent() {
		if (com.isStarted())
			com.repaint();
	}

	private void initMyCanvasOracle() {
		jFrameMyCanvasOracleMultiple = new JFrame();
		jFrameMyCanvasOracleMultiple.setIconImage(Resources.createImageIcon(
				"/images/icons/IconoProgramaConsolaOracle32x32.gif").getImage());
		// The drawing window starts at the console's right edge and fills the rest of the screen,
		// leaving 30 pixels at the bottom; for example, on a 1920x1080 screen with the
		// 136-pixel-wide console at x=0 it gets x=136, width 1784 and height 1050.
		jFrameMyCanvasOracleMultiple.setBounds(getX() + getWidth(), getY(), SystemScreenSize().width - getWidth(),
				SystemScreenSize().height - 30);
		// Its own close button does nothing; the drawing window goes away only through doClose in
		// the console.
		jFrameMyCanvasOracleMultiple.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		jFrameMyCanvasOracleMultiple.setVisible(true);
		jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle");
		// The cast only holds while the frame's content pane is a JPanel, which is the Swing
		// default.
		JPanel jPanelMyCanvasOracle = (JPanel) jFrameMyCanvasOracleMultiple.getContentPane();
		jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracleMultiple.getSize());
		// With a null layout Swing does no positioning in this pane, so the canvas must place
		// whatever it adds.
		jPanelMyCanvasOracle.setLayout(null);
		com = new MyCanvasOracleMultiple(jPanelMyCanvasOracle);
		com.setDrawLink(true);
		// The same key handler is attached to the canvas and to its frame, so shortcuts work
		// whichever of the two has keyboard focus.
		com.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent evt) {
			}

			public void keyReleased(KeyEvent evt) {
			}

			public void keyPressed(KeyEvent evt) {
				MyCanvasOracleKeyPressed(evt);
			}
		});
		jFrameMyCanvasOracleMultiple.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent evt) {
			}

			public void keyReleased(KeyEvent evt) {
			}

			public void keyPressed(KeyEvent evt) {
				MyCanvasOracleKeyPressed(evt);
			}
		});
		com.setDefaultListeners(jFrameMyCanvasOracleMultiple, jPanelMyCanvasOracle);
	}

	/**
	 * Most shortcuts check that the matching button is enabled, so the keyboard follows the same
	 * state rules as the buttons; S, F and the arrow keys have no such check.
	 */
	private void MyCanvasOracleKeyPressed(KeyEvent evt) {
		switch (evt.getKeyCode()) {
		case KeyEvent.VK_SPACE:
			if (jButtonStep.isEnabled())
				doStep();
			break;
		case KeyEvent.VK_LEFT:
			// Arrow keys pass an offset of 100 pixels with the opposite sign to the arrow's
			// direction, e.g. Left gives (100, 0) and Down gives (0, -100); doMove ignores them
			// until a pattern is started.
			doMove(100, 0);
			break;
		case KeyEvent.VK_RIGHT:
			doMove(-100, 0);
			break;
		case KeyEvent.VK_UP:
			doMove(0, 100);
			break;
		case KeyEvent.VK_DOWN:
			doMove(0, -100);
			break;
		case KeyEvent.VK_ENTER:
			if (jButtonComplete.isEnabled())
				doComplete();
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
		case KeyEvent.VK_R:
			if (jButtonReset.isEnabled())
				doReset();
			break;
		case KeyEvent.VK_S:
			// S restarts from whatever is currently in the pattern fields, discarding the current
			// progress.
			doStart();
			break;
		case KeyEvent.VK_C:
			if (jButtonMoveToStart.isEnabled())
				doMoveToStart();
			break;
		case KeyEvent.VK_F:
			// doClick toggles the checkbox and fires its action listener, so the key press runs
			// doFitToScreen just like a mouse click.
			jCheckBoxFitToScreen.doClick();
			break;
		case KeyEvent.VK_BACK_SPACE:
			if (jButtonStepBack.isEnabled())
				doStepBack();
			break;
		case KeyEvent.VK_B:
			if (jButtonBOM.isEnabled())
				doGotoSBOM();
		}
	}

	private Dimension SystemScreenSize() {
		return Toolkit.getDefaultToolkit().getScreenSize();
	}

	private void initComponents() {
		jPanelConsoleOracleMultiple = new JPanel();
		jPanelFactorOracle = new JPanel();
		jTextFieldPattern = new JTextField();
		jTextFieldPatternTwo = new JTextField();
		jTextFieldPatternThree = new JTextField();
		jButtonStart = new JButton();
		jButtonReset = new JButton();
		jPanelSteps = new JPanel();
		jButtonStepBack = new JButton();
		jButtonStep = new JButton();
		jButtonComplete = new JButton();
		jPanelRedrawing = new JPanel();
		jTextFieldSize = new JTextField();
		jButtonResizeOK = new JButton();
		jButtonResizeBigger = new JButton();
		jButtonResizeSmaller = new JButton();
		jCheckBoxFitToScreen = new JCheckBox();
		jButtonMoveToStart = new JButton();
		jPanelHelp = new JPanel();
		jButtonBOM = new JButton();
		jButtonHelp = new JButton();

		// A GridLayout with one row and zero columns lays out added components side by side in a
		// single row.
		getContentPane().setLayout(new GridLayout(1, 0));

		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("Consola Factor Oracle");
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		setName("JFrameConsole");
		getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
		jPanelConsoleOracleMultiple.setBorder(new TitledBorder("Consola"));
		jPanelConsoleOracleMultiple.setMinimumSize(new Dimension(40, 0));
		// Seven rows: the three pattern fields, Start, Reset, the step panel and Complete.
		jPanelFactorOracle.setLayout(new GridLayout(7, 1));

		jPanelFactorOracle.setBorder(new TitledBorder("F.O. Multiple"));
		// The unqualified getPreferredSize() here and in the size calls below is this frame's
		// preferred size, not that of the component being configured.
		jPanelFactorOracle.setMaximumSize(getPreferredSize());
		jTextFieldPattern.setText("GTA");
		jTextFieldPattern.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
		jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
		jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
		jTextFieldPattern.setPreferredSize(new Dimension(100, 20));

		jPanelFactorOracle.add(jTextFieldPattern);

		jTextFieldPatternTwo.setText("GCT");
		jTextFieldPatternTwo.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
		jTextFieldPatternTwo.setMargin(new Insets(1, 1, 2, 4));
		jTextFieldPatternTwo.setMaximumSize(new Dimension(50, 20));
		jTextFieldPatternTwo.setPreferredSize(new Dimension(100, 20));
		jTextFieldPatternTwo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextFieldPatternTwoActionPerformed(evt);
			}
		});

		jPanelFactorOracle.add(jTextFieldPatternTwo);

		jTextFieldPatternThree.setText("GGTTGTA");
		jTextFieldPatternThree.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
		jTextFieldPatternThree.setMargin(new Insets(1, 1, 2, 4));
		jTextFieldPatternThree.setMaximumSize(new Dimension(50, 20));
		jTextFieldPatternThree.setPreferredSize(new Dimension(100, 20));

		jPanelFactorOracle.add(jTextFieldPatternThree);

		jButtonStart.setText("Empezar");
		jButtonStart.setToolTipText("Comenzar con el Factor Oracle introducido");
		jButtonStart.setMargin(new Insets(0, 0, 0, 0));
		jButtonStart.setMaximumSize(getPreferredSize());
		jButtonStart.setMinimumSize(getPreferredSize());
		jButtonStart.setPreferredSize(new Dimension(100, 23));
		jButtonStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonStartActionPerformed(evt);
			}
		});

		jPanelFactorOracle.add(jButtonStart);

		jButtonReset.setText("Resetear");
		jButtonReset.setToolTipText("Resetear el Factor Oracle actual");
		// Reset, the step buttons, Complete, the resize controls, Centre and SBOM all start
		// disabled; doStart enables them once a pattern is loaded.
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

		jPanelFactorOracle.add(jButtonReset);

		jPanelSteps.setLayout(new GridLayout(1, 0));

		jPanelSteps.setPreferredSize(new Dimension(100, 23));
		jButtonStepBack.setText("<<");
		jButtonStepBack.setToolTipText("Retroceder un paso del Factor Oracle");
		jButtonStepBack.setEnabled(false);
		jButtonStepBack.setMargin(new Insets(0, 0, 0, 0));
		jButtonStepBack.setMaximumSize(new Dimension(50, 23));
		jButtonStepBack.setMinimumSize(new Dimension(50, 23));
		jButtonStepBack.setPreferredSize(new Dimension(50, 23));
		jButtonStepBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonStepBackActionPerformed(evt);
			}
		});

		jPanelSteps.add(jButtonStepBack);

		jButtonStep.setText(">>");
		jButtonStep.setToolTipText("Avanzar un paso del Factor Oracle");
		jButtonStep.setEnabled(false);
		jButtonStep.setMargin(new Insets(0, 0, 0, 0));
		jButtonStep.setMaximumSize(new Dimension(50, 23));
		jButtonStep.setMinimumSize(getPreferredSize());
		jButtonStep.setPreferredSize(new Dimension(50, 23));
		jButtonStep.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonStepActionPerformed(evt);
			}
		});

		jPanelSteps.add(jButtonStep);

		jPanelFactorOracle.add(jPanelSteps);

		jButtonComplete.setText("Completar");
		jButtonComplete.setToolTipText("Completar el Factor Oracle\n");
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

		jPanelFactorOracle.add(jButtonComplete);

		jPanelConsoleOracleMultiple.add(jPanelFactorOracle);

		jPanelRedrawing.setLayout(new GridBagLayout());

		jPanelRedrawing.setBorder(new TitledBorder("Redibujado"));
		jPanelRedrawing.setMaximumSize(getPreferredSize());
		jTextFieldSize.setHorizontalAlignment(SwingConstants.CENTER);
		// Starts at 30 and afterwards shows the size last returned by the canvas from fitToScreen,
		// makeItBigger or makeItSmaller.
		jTextFieldSize.setText("30");
		jTextFieldSize.setToolTipText("Tamaño de los nodos del FactorOracle");
		jTextFieldSize.setEnabled(false);
		jTextFieldSize.setMaximumSize(getPreferredSize());
		jTextFieldSize.setMinimumSize(getPreferredSize());
		jTextFieldSize.setPreferredSize(new Dimension(60, 20));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// The size field and OK sit in column 0 on rows 1 and 2, + and - in column 1 on the same
		// rows, and the checkbox spans row 3 beneath them.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;

		jPanelRedrawing.add(jTextFieldSize, gridBagConstraints);

		jButtonResizeOK.setText("OK");
		jButtonResizeOK.setToolTipText("Cambiar el tamaño de los nodos del FactorOracle indicados por el campo superior");
		jButtonResizeOK.setEnabled(false);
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

		jPanelRedrawing.add(jButtonResizeOK, gridBagConstraints);

		jButtonResizeBigger.setText("+");
		jButtonResizeBigger.setToolTipText("Aumentar en un pixel el tamaño actual del Factor Oracle");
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

		jPanelRedrawing.add(jButtonResizeBigger, gridBagConstraints);

		jButtonResizeSmaller.setText("-");
		jButtonResizeSmaller.setToolTipText("Disminuir en un pixel el tamaño actual del Factor Oracle");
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

		jPanelRedrawing.add(jButtonResizeSmaller, gridBagConstraints);

		// Fit-to-screen starts selected, so the first doStart scales the drawing to the window.
		jCheckBoxFitToScreen.setSelected(true);
		jCheckBoxFitToScreen.setText("fit to screen");
		jCheckBoxFitToScreen.setToolTipText("Ajusta el tamaño del Factor Oracle para un mejor visualizado en la ventana actual");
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

		jPanelRedrawing.add(jCheckBoxFitToScreen, gridBagConstraints);

		jButtonMoveToStart.setText("Centrar");
		jButtonMoveToStart.setToolTipText("Mover el Factor Oracle a la posición inicial");
		jButtonMoveToStart.setEnabled(false);
		jButtonMoveToStart.setMaximumSize(getPreferredSize());
		jButtonMoveToStart.setMinimumSize(getPreferredSize());
		jButtonMoveToStart.setPreferredSize(new Dimension(100, 23));
		jButtonMoveToStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonMoveToStartActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		jPanelRedrawing.add(jButtonMoveToStart, gridBagConstraints);

		jPanelConsoleOracleMultiple.add(jPanelRedrawing);

		jPanelHelp.setLayout(new GridLayout(2, 1));

		jPanelHelp.setMaximumSize(getPreferredSize());
		jButtonBOM.setText("SBOM");
		jButtonBOM.setToolTipText("Realizar una búsqueda BOM usando el Factor Oracle actual\n");
		jButtonBOM.setEnabled(false);
		jButtonBOM.setMaximumSize(getPreferredSize());
		jButtonBOM.setMinimumSize(getPreferredSize());
		jButtonBOM.setPreferredSize(new Dimension(100, 23));
		jButtonBOM.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonBOMActionPerformed(evt);
			}
		});

		jPanelHelp.add(jButtonBOM);

		jButtonHelp.setText("Ayuda");
		jButtonHelp.setToolTipText("Ayuda de los controles de esta Consola");
		jButtonHelp.setMargin(new Insets(2, 0, 2, 0));
		jButtonHelp.setMaximumSize(getPreferredSize());
		jButtonHelp.setMinimumSize(getPreferredSize());
		jButtonHelp.setPreferredSize(new Dimension(100, 23));

		jPanelHelp.add(jButtonHelp);

		jPanelConsoleOracleMultiple.add(jPanelHelp);

		getContentPane().add(jPanelConsoleOracleMultiple);

		// The 136-pixel width set here is the offset and width that initMyCanvasOracle later
		// subtracts from the screen size.
		setBounds(0, 0, 136, 459);
	}

	private void jTextFieldPatternTwoActionPerformed(ActionEvent evt) {
	}

	private void jButtonBOMActionPerformed(ActionEvent evt) {
		doGotoSBOM();
	}

	private void jButtonStepBackActionPerformed(ActionEvent evt) {
		doStepBack();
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

	private void jButtonResizeOKActionPerformed(ActionEvent evt) {
		doResize();
	}

	private void jButtonResizeBiggerActionPerformed(ActionEvent evt) {
		doBigger();
	}

	private void jButtonResizeSmallerActionPerformed(ActionEvent evt) {
		doSmaller();
	}

	/**
	 * Does nothing when the first field is empty; otherwise it upper-cases each pattern it reads,
	 * writes it back into its field, starts the canvas, centres it, optionally fits it, and
	 * enables the controls for stepping.
	 */
	private void doStart() {
		
		/*activa el Factor Oracle indicado por el usuario en su campo*/
		numPatterns = 0;
		if (jTextFieldPattern.getText().length() > 0) {
			String pattern = "";
			String patternTwo = "";
			String patternThree = "";
			
			
			/*el patrón nunca es un campo vacío*/
			pattern = jTextFieldPattern.getText().toUpperCase();
			jTextFieldPattern.setText(pattern);
			numPatterns++;
			
			/*recoge el patrón dos*/
			if (jTextFieldPatternTwo.getText().length() > 0){
				patternTwo = jTextFieldPatternTwo.getText().toUpperCase();
				jTextFieldPatternTwo.setText(patternTwo);
				numPatterns++;
				
				/*recoge el patrón tres*/
				if (jTextFieldPatternThree.getText().length() > 0){
					patternThree = jTextFieldPatternThree.getText().toUpperCase();
					jTextFieldPatternThree.setText(patternThree);
					numPatterns++;
				}
				
			} 

			/*titular de la ventana de presentación del F.O.Multiple*/
			String title;
			// Only the first pattern goes into the title, cut to 30 characters plus "...". For
			// example, "GTA" gives "F.O.Multiple - GTA (3 caracteres)".
			if (pattern.length() > 30)
				title = pattern.substring(0, 30) + "...";
			else
				title = pattern.substring(0, pattern.length());
			title = title + " (" + pattern.length() + " caracteres)";
			jFrameMyCanvasOracleMultiple.setTitle("F.O.Multiple - " + title);
			
			/*bloque para depurar*/
			System.out.println("numPatterns: "+numPatterns);
			System.out.println("1: "+pattern);
			System.out.println("2: "+patternTwo);
			System.out.println("3: "+patternThree);	
			
			/*comienza con la construcción del F.O.Multiple*/
			switch (numPatterns){
				case 1:
					com.start(pattern);
					break;
				case 2:
					com.start(pattern, patternTwo);
					break;
				case 3:
					com.start(pattern, patternTwo, patternThree);
					break;
			}
			// The canvas must be started before doFitToScreen, which does nothing but clear the
			// flag while isStarted() is false.
			com.moveToDefaultStartPoint();
			doFitToScreen();

			/*habilita los botones*/
			jButtonComplete.setEnabled(true);
			jButtonReset.setEnabled(true);
			jButtonStep.setEnabled(true);
			// Step back stays disabled at the start, as there is no step yet to undo.
			jButtonStepBack.setEnabled(false);
			jButtonResizeBigger.setEnabled(true);
			jButtonResizeSmaller.setEnabled(true);
			jButtonResizeOK.setEnabled(true);
			jTextFieldSize.setEnabled(true);
			jButtonMoveToStart.setEnabled(true);
			jButtonBOM.setEnabled(true);
			com.repaint();
		}
	}

	/**
	 * Runs the construction to its end, after which neither stepping direction is offered; Reset
	 * is the way back to the beginning.
	 */
	private void doComplete() {
		com.complete();
		jButtonComplete.setEnabled(false);
		jButtonStep.setEnabled(false);
		jButtonStepBack.setEnabled(false);
		// Completing can change what has to fit, so the drawing is re-fitted and the size field
		// updated when the checkbox is ticked.
		if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
			jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
		com.repaint();
	}

	/**
	 * Returns the canvas to its initial step and re-enables forward stepping, with step back off
	 * as after doStart.
	 */
	private void doReset() {
		com.reset();
		jButtonComplete.setEnabled(true);
		jButtonStep.setEnabled(true);
		jButtonStepBack.setEnabled(false);
		if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
			jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
		com.repaint();
	}

	private void doStep() {
		// step() returning true means the last step was just taken, so forward controls are
		// disabled; otherwise there is now a step to undo.
		if (com.step()) {
			jButtonStep.setEnabled(false);
			jButtonComplete.setEnabled(false);
		} else
			jButtonStepBack.setEnabled(true);
		if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
			jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
		com.repaint();
	}
	
	private void doStepBack(){
		// stepBack() returning 0 means the first step has been reached, so step back is disabled;
		// in every case forward stepping becomes possible again.
		if (com.stepBack() == 0)
			jButtonStepBack.setEnabled(false);
		jButtonStep.setEnabled(true);
		jButtonComplete.setEnabled(true);
		if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
			jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
		com.repaint();
	}
	
	private void doBigger(){
		jTextFieldSize.setText(Integer.toString(com.makeItBigger())); // redimensionado
		if (jCheckBoxFitToScreen.isSelected()) // deshace la propiedad de ajuste a la ventana
			jCheckBoxFitToScreen.doClick();
		// Unticking through doClick already runs doFitToScreen, which clears the canvas flag; this
		// call also clears it when the box was already unticked.
		com.setFitToScreen(false);
		com.repaint();		
	}
	
	private void doSmaller(){
		jTextFieldSize.setText(Integer.toString(com.makeItSmaller())); // redimensionado global
		if (jCheckBoxFitToScreen.isSelected()) // deshace la propiedad de ajuste a la ventana
			jCheckBoxFitToScreen.doClick();
		com.setFitToScreen(false);
		com.repaint();	
	}
	
	private void doResize(){
		// -1 stays when the text is not an integer, so "abc", "0" and "-5" are all ignored; "45"
		// resizes to 45x45 once a pattern is started.
		int size = -1;
		try{
			size = Integer.parseInt(jTextFieldSize.getText()); 
		} catch (NumberFormatException e) {};
		if (size > 0 && com.isStarted()) {
			com.resizeFactorOracle(new Dimension(size,size)); // redimensionado
			if (jCheckBoxFitToScreen.isSelected()) // deshace la propiedad de ajuste a la ventana
				jCheckBoxFitToScreen.doClick();
			com.setFitToScreen(false);
			com.repaint();
		}
	}
	
	/**
	 * When the box is ticked and a pattern is started, fitToScreen returns the chosen node size,
	 * which is shown in the size field; in every other case the canvas is only told not to fit.
	 */
	private void doFitToScreen(){
		if (jCheckBoxFitToScreen.isSelected() && com.isStarted()) {
			jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
			com.setFitToScreen(true);
			com.repaint();
		} else
			com.setFitToScreen(false);			
	}
	
	/**
	 * Has no isStarted check; its button and the C key only reach it once doStart has enabled the
	 * button.
	 */
	private void doMoveToStart(){
			com.moveToDefaultStartPoint();
			com.repaint();		
	}
	
	private void doMove(int x, int y){
		if (com.isStarted()){
			com.moveFromStartPoint(x,y);
			com.repaint();
		}		
	}
	
	/**
	 * Disposes the drawing window first and then the console, which ends both windows the
	 * constructor created.
	 */
	private void doClose(){
		jFrameMyCanvasOracleMultiple.dispose();
		dispose();			
	}

	/**
	 * Passes the three fields' current text to ConsoleSBOM, which may differ from the started
	 * patterns if edited since, and then closes both windows of this console.
	 */
	private void doGotoSBOM(){
		new ConsoleSBOM(jTextFieldPattern.getText(), jTextFieldPatternTwo.getText(), jTextFieldPatternThree.getText());
		doClose();		
	}
	
	public static void main(String[] args) {
		// Builds the console on the event dispatch thread; the constructor already shows the
		// window, so setVisible(true) only repeats that.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new ConsoleOracleMultiple().setVisible(true);
			}
		});
	}
}
