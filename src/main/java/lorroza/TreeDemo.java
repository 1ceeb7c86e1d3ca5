package lorroza;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Ayuda general: un arbol con las paginas de ayuda a la izquierda y, a la derecha,
 * la pagina elegida.
 */
public class TreeDemo implements TreeSelectionListener {
    
    /** Titulos de las paginas, en el orden del arbol */
    private static final String[] TITLES = {"Factor Oracle", "Código del Factor Oracle",
            "Ayuda de la consola Factor Oracle", "BOM", "Acerca de"};
    
    /** Paginas de los titulos anteriores */
    private static final String[] PAGES = {"/html/factorOracle.html", "/html/codigoFactorOracle.html",
            "/html/ayudaFactorOracle.html", "/html/BOM.html", "/html/acercaDe.html"};
    
    private DefaultMutableTreeNode root;
    private JTree jTreeHelp;
    private JEditorPane jEditorPaneHelp;
    
    /** Crea la ventana de ayuda y la muestra */
    public void createAndShowGUI() {
        root = new DefaultMutableTreeNode("Ayuda");
        for (int i = 0; i < TITLES.length; i++)
            root.add(new DefaultMutableTreeNode(TITLES[i]));
        jTreeHelp = new JTree(root);
        jTreeHelp.addTreeSelectionListener(this);
        
        jEditorPaneHelp = new JEditorPane();
        jEditorPaneHelp.setEditable(false);
        
        JFrame jFrameHelp = new JFrame("Ayuda General");
        jFrameHelp.setIconImage(Resources.createImageIcon("/images/icons/helpIcon.gif").getImage());
        // Cerrar la ayuda no cierra el resto del programa
        jFrameHelp.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jFrameHelp.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(jTreeHelp), new JScrollPane(jEditorPaneHelp)));
        jFrameHelp.setSize(700, 450);
        jFrameHelp.setVisible(true);
    }
    
    /** Muestra la pagina del nodo elegido */
    public void valueChanged(TreeSelectionEvent evt) {
        int i = root.getIndex((DefaultMutableTreeNode) evt.getPath().getLastPathComponent());
        if (i >= 0)
            Resources.addHTML(jEditorPaneHelp, PAGES[i]);
    }
}
