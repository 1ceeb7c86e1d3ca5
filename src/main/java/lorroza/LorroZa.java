/*
 * Builds the main window: a frame whose only content is a four-tab pane (Oracle, BOM, Oracle
 * Multiple, Acerca de), each tab a read-only HTML pane above a row of buttons, plus a menu bar
 * with algorithm and help menus. main queues the constructor on the event dispatch thread. The
 * constructor runs initComponentsPropio, which calls initComponents to create, lay out and wire
 * every component, then sets tab icons, loads each pane's first page and shows the frame. Start
 * buttons and menu items construct console objects, while the Oracle tab's other buttons swap the
 * page in its pane.
 */
package lorroza;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Extends JFrame so the class itself is the window; every component is a field so the handlers
 * below can reach the editor panes after construction.
 */
public class LorroZa extends JFrame  {
    
    /**
     * Buttons come in a group of three or four per tab, each group sitting in one of the jPanel
     * button rows.
     */
    private JButton jButtonHelpAbout;
    private JButton jButtonHelpBOM;
    private JButton jButtonHelpOracle;
    private JButton jButtonHelpOracleMultiple;
    private JButton jButtonHomePageAbout;
    private JButton jButtonHomePageBOM;
    private JButton jButtonHomePageOracle;
    private JButton jButtonHomePageOracleMultiple;
    private JButton jButtonJavaCode;
    private JButton jButtonJavaCodeOracleMultiple;
    private JButton jButtonStartAbout;
    private JButton jButtonStartBOM;
    private JButton jButtonStartOracle;
    private JButton jButtonStartOracleMultiple;
    /**
     * One read-only pane per tab; Resources.addHTML fills them, and in this class only
     * jEditorPaneOracle gets a different page after startup.
     */
    private JEditorPane jEditorPaneAbout;
    private JEditorPane jEditorPaneBOM;
    private JEditorPane jEditorPaneOracle;
    private JEditorPane jEditorPaneOracleMultiple;
    private JMenuBar jMenuBarMain;
    private JMenu jMenuHelp;
    private JMenuItem jMenuItemAbout;
    private JMenuItem jMenuItemBOM;
    private JMenuItem jMenuItemGeneralHelp;
    private JMenuItem jMenuItemOracle;
    private JMenuItem jMenuItemOracleMultiple;
    private JMenu jMenuStart;
    /**
     * jPanel1, jPanel2, jPanel4 and jPanel3 hold the button rows of the Oracle, BOM, Oracle
     * Multiple and About tabs in that order, so the numbers do not follow tab order.
     */
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanelAbout;
    private JPanel jPanelBOM;
    private JPanel jPanelOracle;
    private JPanel jPanelOracleMultiple;
    private JScrollPane jScrollPaneAbout;
    private JScrollPane jScrollPaneBOM;
    private JScrollPane jScrollPaneOracle;
    private JScrollPane jScrollPaneOracleMultiple;
    private JSeparator jSeparator1;
    /**
     * Tab indices 0 to 3 follow the addTab order in initComponents, and the constructor's
     * setIconAt calls depend on it; reordering the addTab calls without changing those indices
     * puts icons on the wrong tabs.
     */
    private JTabbedPane jTabbedPaneLBOM;
    
    /** Crea la ventana principal con las pestañas de los algoritmos */
    public LorroZa() {
        // Takes the frame icon from the same helper used for the tab icons and converts the
        // ImageIcon to the Image that setIconImage expects.
        setIconImage(Resources.
                        createImageIcon("/images/icons/IconoPrograma.gif").getImage());
        
        // Must run before the steps below, since they use the tabbed pane and editor panes it
        // assigns.
        initComponentsPropio();
        
        //ahora ubicamos los iconos en el TabbedPane
        jTabbedPaneLBOM.setIconAt(0,Resources.
                        createImageIcon("/images/icons/factorOracleIcon.gif"));
        jTabbedPaneLBOM.setIconAt(1,Resources.
                        createImageIcon("/images/icons/BOMIcon.gif"));
        // Index 2, the Oracle Multiple tab, reuses the Factor Oracle icon; index 3 is the About
        // tab.
        jTabbedPaneLBOM.setIconAt(2,Resources.
                        createImageIcon("/images/icons/factorOracleIcon.gif"));
        jTabbedPaneLBOM.setIconAt(3,Resources.
                        createImageIcon("/images/icons/acercaDe.gif"));
        
        //ahora agregamos el código HTML a cada jEditorPane
        Resources.addHTML(jEditorPaneOracle,"/html/factorOracle.html");
        Resources.addHTML(jEditorPaneBOM,"/html/BOM.html");
        // The Oracle Multiple tab starts with the same page as the Oracle tab.
        Resources.addHTML(jEditorPaneOracleMultiple,"/html/factorOracle.html");
        Resources.addHTML(jEditorPaneAbout,"/html/acercaDe.html");
        
        
        //mostramos la ventana principal visible por primera vez
        setSize(600,450);
        // The constructor shows the frame itself, so creating a LorroZa is enough to display it.
        setVisible(true);        
    }
    
    /**
     * Creates every component first, then sets up the frame, then builds the tabs in the order
     * Oracle, BOM, Oracle Multiple, About. Each tab is a GridBagLayout panel with a scrolling
     * editor pane in row 0 and a button row in row 1. The menu bar comes next, and the frame is
     * centred last. Listeners are anonymous ActionListeners that forward to the private handlers
     * below.
     */
    private void initComponents(){//GEN-BEGIN:initComponents
        jTabbedPaneLBOM = new JTabbedPane();
        jPanelOracle = new JPanel();
        jScrollPaneOracle = new JScrollPane();
        jEditorPaneOracle = new JEditorPane();
        jPanel1 = new JPanel();
        jButtonStartOracle = new JButton();
        jButtonHomePageOracle = new JButton();
        jButtonJavaCode = new JButton();
        jButtonHelpOracle = new JButton();
        jPanelBOM = new JPanel();
        jScrollPaneBOM = new JScrollPane();
        jEditorPaneBOM = new JEditorPane();
        jPanel2 = new JPanel();
        jButtonStartBOM = new JButton();
        jButtonHelpBOM = new JButton();
        jButtonHomePageBOM = new JButton();
        jPanelOracleMultiple = new JPanel();
        jScrollPaneOracleMultiple = new JScrollPane();
        jEditorPaneOracleMultiple = new JEditorPane();
        jPanel4 = new JPanel();
        jButtonStartOracleMultiple = new JButton();
        jButtonHomePageOracleMultiple = new JButton();
        jButtonJavaCodeOracleMultiple = new JButton();
        jButtonHelpOracleMultiple = new JButton();
        jPanelAbout = new JPanel();
        jScrollPaneAbout = new JScrollPane();
        jEditorPaneAbout = new JEditorPane();
        jPanel3 = new JPanel();
        jButtonStartAbout = new JButton();
        jButtonHelpAbout = new JButton();
        jButtonHomePageAbout = new JButton();
        jMenuBarMain = new JMenuBar();
        jMenuStart = new JMenu();
        jMenuItemOracle = new JMenuItem();
        jMenuItemBOM = new JMenuItem();
        jMenuItemOracleMultiple = new JMenuItem();
        jMenuHelp = new JMenu();
        jMenuItemGeneralHelp = new JMenuItem();
        jSeparator1 = new JSeparator();
        jMenuItemAbout = new JMenuItem();
        
        // A 1x1 grid makes the tabbed pane, the only child of the content pane, fill it; with a
        // single cell the 50-pixel gaps never apply.
        getContentPane().setLayout(new GridLayout(1, 1, 50, 50));
        
        // Closing disposes only this frame instead of calling System.exit, so the JVM keeps
        // running while other displayable windows remain.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Learning BOM");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Style 0 is Font.PLAIN.
        setFont(new java.awt.Font("Arial", 0, 12));
        setForeground(new java.awt.Color(0, 0, 0));
        // Maximizing covers the whole screen size read from the default toolkit at the moment
        // initComponents runs.
        setMaximizedBounds(new java.awt.Rectangle(0, 0, (int)java.awt.Toolkit.getDefaultToolkit().getScreenSize().getWidth(), (int)java.awt.Toolkit.getDefaultToolkit().getScreenSize().getHeight()));
        setName("JframePrincipal");
        getAccessibleContext().setAccessibleName("Learning BOM 2005");
        jTabbedPaneLBOM.setBorder(new TitledBorder(" LBOM (Learning BOM ) 2005 "));
        jTabbedPaneLBOM.setMinimumSize(new Dimension(60, 60));
        jTabbedPaneLBOM.setName("BOM");
        // Mouse clicks on the tabs do not move keyboard focus to the tabbed pane.
        jTabbedPaneLBOM.setRequestFocusEnabled(false);
        jPanelOracle.setLayout(new GridBagLayout());
        
        // A null border means the look-and-feel default; 0, 0 are DEFAULT_JUSTIFICATION and
        // DEFAULT_POSITION, and style 1 is bold. The other three tabs repeat this pattern.
        jPanelOracle.setBorder(new TitledBorder(null, " Factor Oracle ", 0, 0, new java.awt.Font("Tahoma", 1, 14)));
        jPanelOracle.setFont(new java.awt.Font("MS Sans Serif", 0, 12));
        // An always-visible vertical bar keeps the text width fixed whether or not the loaded page
        // is longer than the view.
        jScrollPaneOracle.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneOracle.setEditable(false);
        jScrollPaneOracle.setViewportView(jEditorPaneOracle);
        
        // Row 0: fill BOTH and weights of 1.0 give the scroll pane all extra space as the tab
        // grows, and the large ipadx and ipady enlarge its requested size beyond that of its
        // content. The variable gets a fresh object before each add so fields such as fill and
        // weights do not carry over to the next cell.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // Insets are top, left, bottom, right; a bottom inset of 0 puts the scroll pane directly
        // above the button row, whose own top inset is 11.
        gridBagConstraints1.insets = new Insets(6, 10, 0, 9);
        jPanelOracle.add(jScrollPaneOracle, gridBagConstraints1);
        
        
        jButtonStartOracle.setText("Empezar");
        // Each button listener only forwards the event to a named handler method, the same shape
        // used by every listener in this method.
        jButtonStartOracle.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonStartOracleActionPerformed(evt);
            }
        });
        
        jPanel1.add(jButtonStartOracle);
        
        
        jButtonHomePageOracle.setText("Inicio");
        jButtonHomePageOracle.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonHomePageOracleActionPerformed(evt);
            }
        });
        
        jPanel1.add(jButtonHomePageOracle);
        
        
        jButtonJavaCode.setText("JavaCode");
        jButtonJavaCode.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonJavaCodeActionPerformed(evt);
            }
        });
        
        jPanel1.add(jButtonJavaCode);
        
        
        jButtonHelpOracle.setText("Ayuda");
        jButtonHelpOracle.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonHelpOracleActionPerformed(evt);
            }
        });
        
        jPanel1.add(jButtonHelpOracle);
        
        // Row 1 has no fill and no weights, so the button row keeps its preferred size at the
        // upper left of its cell while row 0 takes any extra height.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(11, 10, 7, 9);
        jPanelOracle.add(jPanel1, gridBagConstraints1);
        
        
        // Tab index 0.
        jTabbedPaneLBOM.addTab("Oracle", jPanelOracle);
        
        
        // The BOM tab is built with the same constraints as the Oracle tab.
        jPanelBOM.setLayout(new GridBagLayout());
        
        jPanelBOM.setBorder(new TitledBorder(null, " BOM (Backwards Oracle Matching) ", 0, 0, new java.awt.Font("Tahoma", 1, 14)));
        jPanelBOM.setFont(new java.awt.Font("MS Sans Serif", 0, 12));
        jScrollPaneBOM.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneBOM.setEditable(false);
        jScrollPaneBOM.setViewportView(jEditorPaneBOM);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(6, 10, 0, 9);
        jPanelBOM.add(jScrollPaneBOM, gridBagConstraints1);
        
        
        // Start on the BOM tab runs the same action as the BOM menu item.
        jButtonStartBOM.setText("Empezar");
        jButtonStartBOM.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonStartBOMActionPerformed(evt);
            }
        });
        
        jPanel2.add(jButtonStartBOM);
        
        
        jButtonHelpBOM.setText("Ayuda");
        jPanel2.add(jButtonHelpBOM);
        
        
        jButtonHomePageBOM.setText("Volver a inicio");
        jPanel2.add(jButtonHomePageBOM);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(11, 10, 7, 9);
        jPanelBOM.add(jPanel2, gridBagConstraints1);
        
        
        // Tab index 1.
        jTabbedPaneLBOM.addTab("BOM", jPanelBOM);
        
        
        jPanelOracleMultiple.setLayout(new GridBagLayout());
        
        jPanelOracleMultiple.setBorder(new TitledBorder(null, " Factor Oracle M\u00faltiple", 0, 0, new java.awt.Font("Tahoma", 1, 14)));
        jPanelOracleMultiple.setFont(new java.awt.Font("MS Sans Serif", 0, 12));
        jScrollPaneOracleMultiple.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneOracleMultiple.setEditable(false);
        jScrollPaneOracleMultiple.setViewportView(jEditorPaneOracleMultiple);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(6, 10, 0, 9);
        jPanelOracleMultiple.add(jScrollPaneOracleMultiple, gridBagConstraints1);
        
        
        // Start on this tab runs the same action as the Factor Oracle Multiple menu item.
        jButtonStartOracleMultiple.setText("Empezar");
        jButtonStartOracleMultiple.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jButtonStartOracleMultipleActionPerformed(evt);
            }
        });
        
        jPanel4.add(jButtonStartOracleMultiple);
        
        
        jButtonHomePageOracleMultiple.setText("Inicio");
        jPanel4.add(jButtonHomePageOracleMultiple);
        
        
        jButtonJavaCodeOracleMultiple.setText("JavaCode");
        jPanel4.add(jButtonJavaCodeOracleMultiple);
        
        
        jButtonHelpOracleMultiple.setText("Ayuda");
        jPanel4.add(jButtonHelpOracleMultiple);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(11, 10, 7, 9);
        jPanelOracleMultiple.add(jPanel4, gridBagConstraints1);
        
        
        // Tab index 2.
        jTabbedPaneLBOM.addTab("Oracle Multiple", jPanelOracleMultiple);
        
        
        jPanelOracleMultiple.getAccessibleContext().setAccessibleName(" Factor Oracle Multiple ");
        jPanelAbout.setLayout(new GridBagLayout());
        
        jPanelAbout.setBorder(new TitledBorder(null, " Acerca de... ", 0, 0, new java.awt.Font("Tahoma", 1, 14)));
        jPanelAbout.setFont(new java.awt.Font("MS Sans Serif", 0, 12));
        jScrollPaneAbout.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneAbout.setEditable(false);
        jScrollPaneAbout.setViewportView(jEditorPaneAbout);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(6, 10, 0, 9);
        jPanelAbout.add(jScrollPaneAbout, gridBagConstraints1);
        
        
        jButtonStartAbout.setText("Empezar");
        jPanel3.add(jButtonStartAbout);
        
        
        jButtonHelpAbout.setText("Ayuda");
        jPanel3.add(jButtonHelpAbout);
        
        
        jButtonHomePageAbout.setText("Volver a inicio");
        jPanel3.add(jButtonHomePageAbout);
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(11, 10, 7, 9);
        jPanelAbout.add(jPanel3, gridBagConstraints1);
        
        
        // Tab index 3, the last one.
        jTabbedPaneLBOM.addTab("Acerca de", jPanelAbout);
        
        
        jPanelAbout.getAccessibleContext().setAccessibleName("Acerca de");
        // The tabbed pane joins the content pane only after all four tabs are built.
        getContentPane().add(jTabbedPaneLBOM);
        jTabbedPaneLBOM.getAccessibleContext().setAccessibleName("LBOM");
        // Colours are read from the UIManager defaults of the look and feel active while
        // initComponents runs.
        jMenuBarMain.setBackground(UIManager.getDefaults().getColor("MenuBar.background"));
        jMenuBarMain.setBorder(new LineBorder(new Color(0, 0, 0)));
        jMenuStart.setBackground(UIManager.getDefaults().getColor("Button.background"));
        jMenuStart.setText("Algoritmos");
        // A delay of 0 opens the menu's popup immediately.
        jMenuStart.setDelay(0);
        jMenuStart.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jMenuStartActionPerformed(evt);
            }
        });
        
        
        // Alt+1, Alt+2 and Alt+3 trigger the three algorithm items from the keyboard without
        // opening the menu.
        jMenuItemOracle.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.ALT_MASK));
        // If the resource is not on the classpath, getResource returns null and the ImageIcon
        // constructor throws, so the frame is never built; the same holds for the other menu icons
        // loaded this way.
        jMenuItemOracle.setIcon(new ImageIcon(getClass().getResource("/images/icons/factorOracleIcon.gif")));
        jMenuItemOracle.setText("Factor Oracle");
        // No border and 2-pixel side margins keep the item compact.
        jMenuItemOracle.setBorder(null);
        jMenuItemOracle.setMargin(new Insets(0, 2, 0, 2));
        jMenuItemOracle.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOracleActionPerformed(evt);
            }
        });
        
        jMenuStart.add(jMenuItemOracle);
        
        
        jMenuItemBOM.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, ActionEvent.ALT_MASK));
        jMenuItemBOM.setIcon(new ImageIcon(getClass().getResource("/images/icons/BOMIcon.gif")));
        jMenuItemBOM.setText("BOM");
        jMenuItemBOM.setBorder(null);
        jMenuItemBOM.setMargin(new Insets(0, 2, 0, 2));
        jMenuItemBOM.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jMenuItemBOMActionPerformed(evt);
            }
        });
        
        jMenuStart.add(jMenuItemBOM);
        
        
        jMenuItemOracleMultiple.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, ActionEvent.ALT_MASK));
        jMenuItemOracleMultiple.setText("Factor Oracle Multiple");
        jMenuItemOracleMultiple.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOracleMultipleActionPerformed(evt);
            }
        });
        
        jMenuStart.add(jMenuItemOracleMultiple);
        
        jMenuBarMain.add(jMenuStart);
        
        
        jMenuHelp.setBackground(UIManager.getDefaults().getColor("Button.background"));
        jMenuHelp.setMnemonic('M');
        jMenuHelp.setText("Ayuda");
        jMenuHelp.setDelay(0);
        // Alt+H opens the general help.
        jMenuItemGeneralHelp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, ActionEvent.ALT_MASK));
        jMenuItemGeneralHelp.setIcon(new ImageIcon(getClass().getResource("/images/icons/helpIcon.gif")));
        jMenuItemGeneralHelp.setText("Ayuda General");
        jMenuItemGeneralHelp.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                jMenuItemGeneralHelpActionPerformed(evt);
            }
        });
        
        jMenuHelp.add(jMenuItemGeneralHelp);
        
        // Separates general help from the About item.
        jMenuHelp.add(jSeparator1);
        
        jMenuItemAbout.setIcon(new ImageIcon(getClass().getResource("/images/icons/acercaDe.gif")));
        jMenuItemAbout.setText("Acerca De");
        jMenuHelp.add(jMenuItemAbout);
        
        jMenuBarMain.add(jMenuHelp);
        
        setJMenuBar(jMenuBarMain);
        
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 600x453 window, for example on a 1024x768 screen at x=(1024-600)/2=212 and
        // y=(768-453)/2=157; later setSize calls change the size but keep this corner.
        setBounds((screenSize.width-600)/2, (screenSize.height-453)/2, 600, 453);
    }
    //GEN-END:initComponents

    private void jMenuItemOracleMultipleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItemOracleMultipleActionPerformed
    {//GEN-HEADEREND:event_jMenuItemOracleMultipleActionPerformed
        // A new ConsoleOracleMultiple on every selection, with no reference kept, so repeated
        // clicks create separate instances.
        new ConsoleOracleMultiple();
    }//GEN-LAST:event_jMenuItemOracleMultipleActionPerformed

    private void jButtonStartOracleMultipleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStartOracleMultipleActionPerformed
    {//GEN-HEADEREND:event_jButtonStartOracleMultipleActionPerformed
        // Same action as the menu item above.
        new ConsoleOracleMultiple();
    }//GEN-LAST:event_jButtonStartOracleMultipleActionPerformed

    private void jMenuStartActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuStartActionPerformed
    {//GEN-HEADEREND:event_jMenuStartActionPerformed
    }//GEN-LAST:event_jMenuStartActionPerformed

    private void jMenuItemBOMActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItemBOMActionPerformed
    {//GEN-HEADEREND:event_jMenuItemBOMActionPerformed
        // A new ConsoleBOM on every selection, with no reference kept; the BOM Start button does
        // the same.
        new ConsoleBOM();
 
    }//GEN-LAST:event_jMenuItemBOMActionPerformed

    private void jButtonStartBOMActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStartBOMActionPerformed
    {//GEN-HEADEREND:event_jButtonStartBOMActionPerformed
        new ConsoleBOM();
    }//GEN-LAST:event_jButtonStartBOMActionPerformed

    private void jMenuItemGeneralHelpActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItemGeneralHelpActionPerformed
    {//GEN-HEADEREND:event_jMenuItemGeneralHelpActionPerformed
        // A new TreeDemo on every selection; createAndShowGUI runs on the event dispatch thread
        // because this handler is called from a menu action.
        TreeDemo treeHelp = new TreeDemo();
        treeHelp.createAndShowGUI();
    }//GEN-LAST:event_jMenuItemGeneralHelpActionPerformed

    private void jButtonJavaCodeActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonJavaCodeActionPerformed
    {//GEN-HEADEREND:event_jButtonJavaCodeActionPerformed
        // Replaces the Oracle pane's page with the Java code page; Help and Inicio load the other
        // two pages, so the three buttons switch one pane between three documents.
        Resources.addHTML(jEditorPaneOracle,"/html/codigoFactorOracle.html");
    }//GEN-LAST:event_jButtonJavaCodeActionPerformed

    private void jMenuItemOracleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jMenuItemOracleActionPerformed
    {//GEN-HEADEREND:event_jMenuItemOracleActionPerformed
        // A new ConsoleOracle on every selection; the Oracle Start button does the same.
        new ConsoleOracle();
    }//GEN-LAST:event_jMenuItemOracleActionPerformed

    private void jButtonHelpOracleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonHelpOracleActionPerformed
    {//GEN-HEADEREND:event_jButtonHelpOracleActionPerformed
        // Loads the help page into the same pane the JavaCode button uses.
        Resources.addHTML(jEditorPaneOracle,"/html/ayudaFactorOracle.html");
    }//GEN-LAST:event_jButtonHelpOracleActionPerformed

    private void jButtonHomePageOracleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonHomePageOracleActionPerformed
    {//GEN-HEADEREND:event_jButtonHomePageOracleActionPerformed
        // Restores factorOracle.html, the page the constructor loaded.
        Resources.addHTML(jEditorPaneOracle,"/html/factorOracle.html");
    }//GEN-LAST:event_jButtonHomePageOracleActionPerformed

    private void jButtonStartOracleActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStartOracleActionPerformed
    {//GEN-HEADEREND:event_jButtonStartOracleActionPerformed
        // Same action as the Factor Oracle menu item.
        new ConsoleOracle();
    }//GEN-LAST:event_jButtonStartOracleActionPerformed

    
    /**
     * Crea los componentes y fija el tamaño inicial de la ventana
     */
    private void initComponentsPropio(){
        // Runs initComponents, then replaces its 600x453 size with 600x400 while keeping the
        // centred location; the constructor resizes once more afterwards.
        initComponents();
        setSize(new Dimension(600,400));
    }
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]){
        // invokeLater queues construction on the event dispatch thread, where Swing components
        // should be created and used.
        java.awt.EventQueue.invokeLater(new Runnable(){
            public void run(){
                // The constructor has already made the frame visible, so this call finds it shown.
                new LorroZa().setVisible(true);
            }
        });
    }
    
}
