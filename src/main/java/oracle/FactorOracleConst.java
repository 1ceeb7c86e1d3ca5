/*
 * Integer codes, drawing sizes, colours and fonts shared by the oracle classes. The node-type
 * codes are stored with Node.setType. The STEP codes drive the switch in FactorOracle.step, which
 * moves from one state to the next on each call until STEP_END. The drawing constants are derived
 * from NODE_SIZE and from each other, so changing NODE_SIZE shifts several of them at class
 * initialisation.
 */
package oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

/** Definicion de las constantes requeridas */
public interface FactorOracleConst {

        // Valores para el tipo de nodo
        public static final int NODE_EMPTY               = -1;
        /**
         * Node constructors start at NODE_NORMAL. NodeOracle overrides this with NODE_FINAL, and
         * FactorOracle marks the root NODE_INITIAL_FINAL. When more than one pattern is used, the
         * last node of each pattern becomes NODE_FINAL_SPECIAL.
         */
        public static final int NODE_NORMAL              = 0;
        public static final int NODE_FINAL               = 1;
        public static final int NODE_INITIAL             = 2;        
        public static final int NODE_INITIAL_FINAL       = 3;
        public static final int NODE_FINAL_SPECIAL 		 = 4;

        // Estados del algoritmo de Oracle para el primer patron
        static final int STEP_0 = 0;
        /**
         * These values are case labels in one switch in FactorOracle.step, so every STEP code must
         * stay distinct from the others, the B states included. STEP_END (4) is what isEnded
         * checks, and getCurrentNode returns null once it is reached.
         */
        static final int STEP_1 = 1;
        static final int STEP_2 = 2;
        static final int STEP_3 = 3;
        static final int STEP_END = 4;
        // Estados del algoritmo de Oracle para los patrones adicionales
        static final int STEP_0B = 5;
        /**
         * FactorOracle.updateCurrentValues switches to the B states when it moves on to the second
         * or third pattern. STEP_0B first follows existing transitions and creates a new node only
         * when no transition matches the current character.
         */
        static final int STEP_1B = 6;
        static final int STEP_2B = 7;
        static final int STEP_3B = 8;

        // Para el dibujado del automata y los nodos
        public static final Dimension NODE_SIZE = new Dimension(30, 30); // tamano del nodo
        /**
         * Worked value: 30 * 7 / 8 = 26 in integer division, min(26, 100) = 26 and max(26, 25) =
         * 26. The separation therefore always stays between 25 and 100.
         */
        public static final int NODE_SEPARATION = Math.max(Math.min((NODE_SIZE.width * 7) / 8, 100), 25); // separacion

        public static final float NODE_STROKE = 0.8f;

        public static final Color NODE_BORDER_COLOR = Color.black;
        public static final Color NODE_INSIDE_COLOR = Color.orange;

        public static final Color NODE_FINAL_INSIDE_COLOR = Color.orange; // nodos finales
        public static final Color NODE_FINAL_BORDER_COLOR = Color.black;

        public static final Color NODE_INITIAL_INSIDE_COLOR = Color.orange; // nodos inciales
        public static final Color NODE_INITIAL_BORDER_COLOR = Color.black;
        
        /**
         * Pink marks the pattern ends that FactorOracle sets to NODE_FINAL_SPECIAL, so they stand
         * apart from the ordinary orange final nodes.
         */
        public static final Color NODE_FINAL_SPECIAL_INSIDE_COLOR = Color.pink;
        public static final Color NODE_FINAL_SPECIAL_BORDER_COLOR = Color.black;
        
        public static final Color NODE_SELECTED_INSIDE_COLOR = new Color( 129 , 202 , 156 ); // nodo seleccionado
        public static final Color NODE_SELECTED_BORDER_COLOR = Color.black;

        public static final Color NODE_CURRENT_INSIDE_COLOR = new Color( 153, 178 , 244 ); // nodo actual
        public static final Color NODE_CURRENT_BORDER_COLOR = Color.black;

        /**
         * The point size is half the node width, so 15 for a 30-pixel node.
         */
        public static final Font NODE_FONT = new Font("Arial Bold", Font.PLAIN, NODE_SIZE.width / 2); // fuente
        public static final Color NODE_FONT_COLOR = Color.white;

        public static final int TRANSITION_HEIGHT_MINIMUM = 18; // Transiciones. Longitud
        public static final int TRANSITION_HEIGHT_MAXIMUM = 30;
        /**
         * Clamped to the MINIMUM and MAXIMUM values, so 30 / 2 = 15 is raised to 18.
         */
        public static final int TRANSITION_HEIGHT = Math.max(Math.min(NODE_SIZE.width / 2, TRANSITION_HEIGHT_MAXIMUM), TRANSITION_HEIGHT_MINIMUM);

        public static final int TRANSITION_START = 0;

        public static final float TRANSITION_STROKE = 2.3f;
        public static final float TRANSITION_ARROW_STROKE = 1.5f;

        public static final Color TRANSITION_COLOR = Color.black;
        public static final Color TRANSITION_SELECTED_COLOR = Color.green;
        public static final Color TRANSITION_CREATED_COLOR = Color.red;

        /**
         * Worked value: 4 * 18 / 5 = 14 in integer division, which is above the floor of 8, so the
         * label font is 14 points.
         */
        public static final Font TRANSITION_FONT = new Font("Arial Bold", Font.PLAIN, Math.max((4 * TRANSITION_HEIGHT) / 5, 8));
        public static final Color TRANSITION_FONT_COLOR = Color.black;

        /**
         * 30 / 4 = 7, which the cap of 6 reduces to 6 pixels.
         */
        public static final int TRANSITION_ARROW_SIZE = Math.min(NODE_SIZE.width / 4, 6);

        public static final Point AUTOMATON_START_POINT = new Point(0, 0);
        public static final Color AUTOMATON_BACKGROUND_COLOR = Color.lightGray;

        // Letra del nombre de autometa        
        public static final Font PATTERN_FONT = new Font("Arial Bold", Font.PLAIN, 25 );
        public static final Color PATTERN_FONT_COLOR = Color.white;
        public static final Color PATTERN_FONT_SELECTED_COLOR = Color.black;        
        
        // Fuente, colores y demas para la etiqueta
        public static final Font TAG_FONT = new Font("Arial Bold", Font.PLAIN, 12);
        public static final Color TAG_FONT_COLOR = Color.black;
        public static final Color TAG_COLOR = Color.yellow;
        

        // Suffix link
        public static final int LINK_HEIGHT = TRANSITION_HEIGHT;
        public static final int LINK_START = 0;
        public static final float LINK_STROKE = 2.3f;
        public static final Color LINK_COLOR = Color.blue;
        public static final Color LINK_SELECTED_COLOR = Color.green;
        public static final Color LINK_CREATED_COLOR = Color.red;

}
