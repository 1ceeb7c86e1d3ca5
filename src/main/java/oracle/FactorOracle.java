package oracle;

import java.awt.Point;
import java.util.ArrayList;

/**
 * <p>Title: Oracle</p>
 * <p>Description: ALGORITMO PARA EL CALCULO DE UN FACTOR ORACLE</p>
 */

public class FactorOracle {

    /** Posicion en el array del nodo inicial*/
    static final int NODO_INICIAL = 0;

    /**Coleccion de nodos*/
    private ArrayList nodes;
    
    /**Final de cada patron*/
    private int patternsFinals[];
    
    /** Tamaño del automata*/
    private int size;

    /**Numero de patrones para los que se calcula el algoritmo*/
    private int numberOfPatterns;
    
    /**String con el patron original*/
    private String pattern;
    
    /**String con el segundo patron*/
    private String patternTwo;
    
    /**String con el tercer patron*/
    private String patternThree;    

    /**String auxiliar con el patron en trat.*/
    private String patternAux;
    
    /** Palabra ultima extraida */
    private String currentWord;

    /**current step*/
    private int currentStep;

    /**current node*/
    private int currentNode;

    /**current link node*/
    private int currentLinkNode;

    /**number of links in the automaton */
    private int numberOfLinks;

    /** Numero de transiciones */
    private int numberOfTransitions;
    
    /** Patron en el que se esta trabajando*/
    private int patternInTreatment;

    /** Caracter del patron en el que se esta trabajando*/
    private int charPatternInTreatment;
    
    /** Indica si se ha encontrado ya al mismo*/
    private boolean isPatternContained;

    /**
     * Constructor.<br>
     * Se le pasa un patron y con esto se inicializa el sistema
     * @param pattern string del patron con el que se trabaja
     */
    public FactorOracle( String pattern ) {
        this.pattern = pattern;
        patternAux = pattern;
        // Only one pattern is given, so patternTwo and patternThree stay null and Oracle() skips
        // addOracle for them.
        initializeVars(1);
    }
    
    public FactorOracle( String pattern, String patternTwo ) {
        this.pattern = pattern;
        patternAux = pattern;
        this.patternTwo = patternTwo;
        initializeVars( 2 );
    }
    
    public FactorOracle( String pattern, String patternTwo, String patternThree ) {
        this.pattern = pattern;
        patternAux = pattern;
        this.patternTwo = patternTwo;
        this.patternThree = patternThree;
        initializeVars( 3 );
    }

    /**
     * Inicializa las variables necesarias para el procesado del patron
     * @param numberOfPatterns numero de patrones que se introducen
     */
    public void initializeVars(int numberOfPatterns) {    	
    	// Resets all build state and keeps the pattern fields set by the constructor. At most
    	// three patterns fit, because patternsFinals has three slots indexed by pattern number
    	// minus one.
    	isPatternContained = false;
    	
    	patternsFinals = new int[3];
    	for( int i=0; i < 3; i++) {
    		patternsFinals[i] = 0;
    	}
    	
        currentStep = FactorOracleConst.STEP_0;

        // Node 0 is the root, so the first spine transition built by step() goes from 0 to 1 on
        // the first character.
        currentNode = NODO_INICIAL + 1;
        currentLinkNode = NODO_INICIAL;

        numberOfLinks = 0;
        numberOfTransitions = 0;
        
        this.numberOfPatterns = numberOfPatterns;
        
        // Pattern numbers start at 1; updateCurrentValues uses patternInTreatment - 1 as the
        // patternsFinals index.
        patternInTreatment = 1;
        charPatternInTreatment = 0;

        // Necesario poner un +1 ya que el nodo 0 es el que contiene 
        // el inicio del grafo
        size = patternAux.length() + 1;

        // The first pattern must be non-empty, because substring(0, 1) throws on an empty string.
        currentWord = pattern.substring(charPatternInTreatment, charPatternInTreatment + 1); //Obtiene el primer caracter del patron
        
        nodes = new ArrayList();

        // nodes is still empty here, so only the header and separator lines are printed.
        print();

        // One node per prefix of the pattern: "abc" gives size 4 and nodes 0..3. Later patterns
        // append their nodes after these, and a node's index always equals its list position.
        for (int i = 0; i < size; i++) {
            nodes.add(new NodeOracle(i));            
        }
        // The root is both initial and final; every other NodeOracle starts as NODE_FINAL.
        getNode( NODO_INICIAL ).setType( FactorOracleConst.NODE_INITIAL_FINAL );
    }

    /**
     * Obtiene el tamaño del automata
     * @return tamaño del automata
     */
    public int size() {
        return size;
    }

    /**
     * Obtiene el numero de patrones introducidos al automata
     * @return numero de patrones asociados al mismo
     */
    public int numberOfPatterns() {
        return this.numberOfPatterns;
    }

    /**
     * Devuelve el string con el que esta relacionado el automata
     * @return string con el que se construye el autometa
     */
    public String pattern() {
        return this.pattern;
    }
    
    public String patternTwo() {
    	return this.patternTwo;
    }
    
    public String patternThree() {
    	return this.patternThree;
    }
    
    public int patternsFinals( int i ) {
    	return patternsFinals[i];
    }

    /**
     * Obtiene un nodo con el indice especificado en parametro
     * @param i indice del nodo a obtener
     * @return nodo que se obtiene
     */
    public NodeOracle getNode(int i) {
        return (NodeOracle) nodes.get(i);
    }

    /**
     * Indica si el calculo se ha acabado
     * @return true si el calculo ha finalizado y false en caso contrario
     */
    public boolean isEnded() {
        return (currentStep == FactorOracleConst.STEP_END);
    }

    public int getCurrentNodeValue() {
        return currentNode;
    }

    /**
     * Obtiene el nodo actual del automata
     * @return nodo actual dentro del automata
     */
    public NodeOracle getCurrentNode() {
        // Once the build has ended, currentNode has been reset to the root, so null is returned
        // instead.
        if (currentStep == FactorOracleConst.STEP_END) {
            return null;
        }
        return getNode(currentNode);
    }

    /**
     * Retorna current step
     */
    public int getCurrentStep() {
        return currentStep;
    }
    
    public int getNumberOfTransitions() {
    	return this.numberOfTransitions;
    }

    /**
     * Obtiene el numero de enlaces dentro del automata
     * @return numero de enlaces
     */
    public int getNumberOfLinks() {
        return numberOfLinks;
    }
    
    public int getTotalTransitions() {
    	return numberOfLinks + numberOfTransitions;
    }

    /**
     * Motodo para testear. Imprime el contenido del grafo.
     */
    public void print() {    	
        System.out.println("CONTENIDO DEL GRAFO: " + pattern);
        System.out.println(".............");
        
        for (int i = 0; i < nodes.size(); i++) {
            if(!getNode(i).isEmpty()) {
                getNode(i).print();
            }
        }
        System.out.println(".............");
    }
    
    public void printPatternsFinals() {
    	System.out.println("[" + patternsFinals[0] + "," + patternsFinals[1] +
    			"," + patternsFinals[2] + "]");    			
    }
    
    /**
     * Walks transitions from the root one character at a time. x is how many leading characters
     * matched and y is the node reached, so x equals search.length() when the whole string is
     * already readable from node 0. For an oracle of "abc", search("abd") gives (2, 2). A null
     * argument throws NullPointerException.
     */
    public Point search( String search ) throws NullPointerException {
    	int i = 0;
    	int j = 0;
    	int k = 0;
    	
    	for( i = 0; i < search.length(); i++) {
    		if( (k = getNode( j ).hasTransition(search.substring(i, i + 1))) == -1 ) {    			
    			return new Point( i , j );
    		}
    		else {
    			j = k;
    		}
    	}
    	return new Point( i , j );
    }

    /**
     * Realiza un paso dentro del proceso de construccion del autometa.<br>
     *
     * En el <b>primer paso</b>, se obtiene la nueva transicion a crear y se almacena en
     *
     * <b>t</b><br>
     *
     * @return <b>t</b>
     */
    public Transition step() {
        // Runs one micro-step of the construction and returns the transition or suffix link just
        // created or inspected. STEP_0..STEP_3 build the first pattern along its numbered spine.
        // STEP_0B..STEP_3B add later patterns and create a node only where the pattern leaves the
        // automaton. Call repeatedly until isEnded().
        Transition t = new Transition();
        int nodoDestino;
        int linkEnd;        
        
        switch (currentStep) {
            case FactorOracleConst.STEP_0:
                                
                // Spine transition from the previous node (currentLinkNode) to the new node
                // (currentNode).
                t.setValues(currentLinkNode, currentNode, currentWord);
                getNode(currentLinkNode).putTransition(t);
                numberOfTransitions++;
                
                currentStep = FactorOracleConst.STEP_1;
                
                break;
                
            case FactorOracleConst.STEP_1:
                // When the walk has reached the root, the new node's suffix link is node 0.
                // Otherwise the link of currentLinkNode is returned for display and followed in
                // STEP_2.
                if (currentLinkNode == NODO_INICIAL) {
                    getCurrentNode().setLink(currentNode, NODO_INICIAL);
                    numberOfLinks++;
                    t = getCurrentNode().getLink();
                    
                    currentStep = FactorOracleConst.STEP_0;
                    currentLinkNode = currentNode;
                    // currentNode is advanced before updateCurrentValues, which resets it to 0
                    // when the pattern ends.
                    currentNode = currentNode + 1;
                    
                    updateCurrentValues();
                    
                    } else {
                        t = getNode( currentLinkNode ).getLink();
                        currentStep = FactorOracleConst.STEP_2;
                    }
                break;
                
            case FactorOracleConst.STEP_2:
                
                linkEnd = getNode(currentLinkNode).getLinkEnd();
                // If the link target already reads currentWord, STEP_3 makes that destination the
                // new node's suffix link. If not, the target gets a transition into the new node
                // and the walk continues from it.
                nodoDestino = getNode( linkEnd ).hasTransition(currentWord);
                if (nodoDestino != -1) {
                    t.setValues(linkEnd, nodoDestino,  currentWord);
                    currentStep = FactorOracleConst.STEP_3;
                } else {
                    t.setValues(linkEnd, currentNode,  currentWord);
                    getNode(linkEnd).putTransition(t);
                    numberOfTransitions++;
                    
                    currentLinkNode = linkEnd;
                    currentStep = FactorOracleConst.STEP_1;
                }
                break;
                
            case FactorOracleConst.STEP_3:
                
                // Repeats the lookup done in STEP_2. Nothing changes between the two steps, so it
                // finds the same node.
                linkEnd = getNode(currentLinkNode).getLinkEnd();
                nodoDestino = getNode( linkEnd ).hasTransition(currentWord);
                
                getCurrentNode().setLink(currentNode, nodoDestino);                
                numberOfLinks++;
                t = getCurrentNode().getLink();
                
                currentStep = FactorOracleConst.STEP_0;
                currentLinkNode = currentNode;
                
                currentNode = currentNode + 1;
                updateCurrentValues();
                
                break;
                
            case FactorOracleConst.STEP_1B:
            	// Cleared before updateCurrentValues so that a pattern ending here records the
            	// newest node, size - 1, as its final.
            	isPatternContained = false;
            	if (currentLinkNode == NODO_INICIAL) {
            		getCurrentNode().setLink(currentNode, NODO_INICIAL);
            		numberOfLinks++;
            		t = getCurrentNode().getLink();
            		
            		currentStep = FactorOracleConst.STEP_0B;
            		// Unlike STEP_1, currentNode is not advanced here, because STEP_0B creates the
            		// next node itself starting from the node just linked.
            		currentLinkNode = currentNode;
            		
            		updateCurrentValues();
            	} else {
            		t = getNode( currentLinkNode ).getLink();
            		currentStep = FactorOracleConst.STEP_2B;
            	}
            	
            	break;
            	
            case FactorOracleConst.STEP_0B:
            	
            	// A character readable along an existing transition creates no node. The pattern
            	// is marked as contained, so if it ends here its final is the node reached.
            	nodoDestino = getNode( currentNode ).hasTransition( currentWord );
            	isPatternContained = false;
            	
            	if ( nodoDestino != -1 ) {
            		t.setValues(currentNode, nodoDestino, currentWord);                	
                    currentStep = FactorOracleConst.STEP_0B;
                    currentNode = nodoDestino;
                    System.out.println("nodoDestino: " + nodoDestino );
                    isPatternContained = true;
                    updateCurrentValues();
                }
                else {
                    // The new node takes index size and is appended to the list, so indices keep
                    // matching list positions.
                    t.setValues(currentNode, size, currentWord);
                    System.out.println( "Size: " + size);
                    nodes.add(new NodeOracle( size ));
                    getNode(currentNode).putTransition( t );
                    numberOfTransitions++;
                    
                    currentLinkNode = currentNode;
                    currentNode = size;
                    // Growing size with each new node keeps size - 1 equal to the newest node.
                    size++;
                    currentStep = FactorOracleConst.STEP_1B;
                    isPatternContained = false;
                }
            	
            	break;
            	
            case FactorOracleConst.STEP_2B:
            	
            	isPatternContained = false;

            	linkEnd = getNode(currentLinkNode).getLinkEnd();
                nodoDestino = getNode( linkEnd ).hasTransition(currentWord);
                if (nodoDestino != -1) {
                    t.setValues(linkEnd, nodoDestino,  currentWord);
                    currentStep = FactorOracleConst.STEP_3B;
                } else {
                    t.setValues(linkEnd, currentNode,  currentWord);
                    getNode(linkEnd).putTransition(t);
                    numberOfTransitions++;
                    
                    currentLinkNode = linkEnd;
                    currentStep = FactorOracleConst.STEP_1B;
                }
            	
            	break;
            	
            case FactorOracleConst.STEP_3B:
            	
            	isPatternContained = false;

            	linkEnd = getNode(currentLinkNode).getLinkEnd();
                nodoDestino = getNode( linkEnd ).hasTransition(currentWord);
                
                getCurrentNode().setLink(currentNode, nodoDestino);                
                numberOfLinks++;
                t = getCurrentNode().getLink();
                
                currentStep = FactorOracleConst.STEP_0B;
                currentLinkNode = currentNode;
                
                updateCurrentValues();
            	
            	break;
        }
        return t;
    }

    /**
     * Updates the necessary variables to continue procesing
     */
    private void updateCurrentValues() {
   
        // Advances to the next character. At the end of the current pattern it records the final
        // node, switches to the next pattern (or to STEP_END after the last) and restarts from the
        // root.
        if(charPatternInTreatment + 1 < patternAux.length() ) {
        	charPatternInTreatment++;
            currentWord = patternAux.substring(charPatternInTreatment, charPatternInTreatment + 1);
        }
        else {
        	/*Habra que comprobar si estamos o no trabajando con mas de un patron*/
        	if( numberOfPatterns == patternInTreatment ) {
        	
	        	currentStep = FactorOracleConst.STEP_END;
	        	
	        	// After creating a node the final is the newest node, size - 1. After only
	        	// following existing transitions it is currentNode.
	        	if( isPatternContained == false ) {
	        		patternsFinals[patternInTreatment - 1] = size - 1;
	        	}
	        	else {
	        		patternsFinals[patternInTreatment - 1] = currentNode;
	        	}	        	
        	
	        	// 0 marks that no pattern is left to process.
	        	patternInTreatment = 0;
        	}
        	else {
        		
        		if( isPatternContained == false ) {
        			patternsFinals[patternInTreatment - 1] = size - 1;
        		}
        		else {
        			patternsFinals[patternInTreatment - 1] = currentNode;
        		}
	        	
	        	patternInTreatment++;
	        	
	        	switch( patternInTreatment ) {
	        		
	        	case 2:
	        		patternAux = patternTwo;
	        		break;
	        	case 3:
	        		patternAux = patternThree;
	        		break;
	        	}
	        	
	        	charPatternInTreatment = 0;
	        	// Later patterns are walked from the root using the B states.
	        	currentStep = FactorOracleConst.STEP_0B;
	        	
	        	currentWord = patternAux.substring(charPatternInTreatment, charPatternInTreatment + 1);
        	}   
        	
        	// Must run before currentNode is reset below, since the contained case marks
        	// currentNode.
        	if( numberOfPatterns > 1 ) {
        		if( isPatternContained == false ) {
        			getNode( size - 1 ).setType( FactorOracleConst.NODE_FINAL_SPECIAL );
        		}
        		else {
        			getNode( currentNode ).setType( FactorOracleConst.NODE_FINAL_SPECIAL);
        		}
        	}
        	
        	// Both the next pattern and the ended state start from the root.
        	currentNode = NODO_INICIAL;
            currentLinkNode = NODO_INICIAL;
        }
    }
    
    /**
     * Metodo para anadir un nuevo patron al patron previamente procesado con el
     * algoritmo de Oracle
     * @param newPattern patron a anadir
     * @param numPattern numero del patron (empezando en 1)
     */
    public void addOracle( String newPattern , int numPattern ) {
    	int i;
    	
    	// Batch counterpart of the B states. The prefix of newPattern already readable from the
    	// root is reused; p.x is its length and p.y the node where it ends.
    	Point p = search( newPattern );
    	    	        
        // If the whole pattern is already present, only its node is marked final and no node is
        // added.
        if( p.x != newPattern.length() ) {	        
	        
	        // Nodes are appended before any transition points to them, because recursiveOracle
	        // fetches them by index. size is only updated at the end, so until then it is the
	        // index of the first new node.
	        for( i = 0; i < newPattern.length() - p.x; i++) {
	    		nodes.add(new NodeOracle( size + i ));
	    	}        
	        
	        currentWord = newPattern.substring( p.x, p.x + 1);
	        
	        // The first new transition leaves the matched node p.y. For example, an oracle of
	        // "abc" (size 4) plus "abd" gives p = (2, 2): one node, 4, is added along with 2 -d->
	        // 4.
	        getNode(p.y).putTransition(new Transition( p.y, size, currentWord));
	        numberOfTransitions++;
	        recursiveOracle( p.y, size );        
	        
	        // The remaining characters form the chain size -> size + 1 -> ..., and the last new
	        // node is size + newPattern.length() - p.x.
	        p.x++;
	        
	        for( i = 0; i < newPattern.length() - p.x; i++) {
	        	currentWord = newPattern.substring( p.x + i , p.x + i + 1 );
	        	getNode( size + i ).putTransition(new Transition( size + i, size+i+1, currentWord));
	        	numberOfTransitions++;
	            recursiveOracle( size + i, size + i + 1 );
	        }
	        
	        getNode( size + newPattern.length() - p.x ).setType( FactorOracleConst.NODE_FINAL_SPECIAL );
	        
	        // size now includes the appended nodes.
	        size = nodes.size();
	        
	        patternsFinals[numPattern - 1] = size - 1;
        }
        else {
        	getNode( p.y ).setType( FactorOracleConst.NODE_FINAL_SPECIAL );
        	patternsFinals[numPattern - 1] = p.y;
        }
        
    }

    /**
     * Metodo principal del algoritmo. Llama al procedimiento recursivo
     * encargado de ejecutar el calculo de el factor oracle para el string dado.
     */
    public void Oracle() {    	
        
    	// Batch build of the first pattern. For each character it adds the spine transition i ->
    	// i+1, then recursiveOracle sets the new node's suffix link and any extra transitions.
    	// currentWord must hold the character before recursiveOracle reads it.
    	for (int i = 0; i < pattern.length(); i++) {
            currentWord = pattern.substring(i, i + 1);
            
            getNode(i).putTransition(new Transition(i, i + 1, currentWord));
            numberOfTransitions++;
            recursiveOracle(i, i + 1);    
        }
    	
    	// With a single pattern every node keeps its final type; only multi-pattern builds mark
    	// each pattern's end as NODE_FINAL_SPECIAL.
    	if( numberOfPatterns > 1 ) {
    		getNode( size - 1 ).setType( FactorOracleConst.NODE_FINAL_SPECIAL );
    		patternsFinals[0] = size - 1;
    	}     	    	
    	
    	// Resto de patrones    	
    	if( patternTwo != null ) 
    		addOracle( patternTwo, 2 );
    	
    	if( patternThree != null )
    		addOracle( patternThree, 3 );
    	
        currentStep = FactorOracleConst.STEP_END;
        // One suffix link per node but the root, including the nodes added by addOracle.
        numberOfLinks = size - 1;
    }

    /**
     * Procedimiento recursivyo encargado de analizar el nodo acutual y determinar las
     * transiciones necesarias
     * @param i indice del nodo actual
     * @param nodoActual nodo actual
     */
    private void recursiveOracle(int i, int nodoActual) {

        int nodoDestino;

        // i is the source of the transition just added into nodoActual, and currentWord is its
        // character. From the root, the suffix link is node 0. Otherwise the walk follows i's
        // suffix link. If that target reads currentWord, nodoActual links to where it leads. If
        // not, the target gets a transition into nodoActual and the walk repeats from it. Example
        // for "ab": node 1 links to 0; after 1 -b-> 2 is added, node 0 has no b, so 0 -b-> 2 is
        // added and node 2 links to 0.
        if (i == NODO_INICIAL) {
           getNode(nodoActual).setLink(nodoActual, NODO_INICIAL);
        } else {
            int linkEnd = getNode(i).getLinkEnd();
            nodoDestino = getNode(linkEnd).hasTransition(currentWord);
            if (nodoDestino > -1) {
                getNode(nodoActual).setLink(nodoActual, nodoDestino);
            } else {
                getNode(linkEnd).putTransition(new Transition(linkEnd,nodoActual,currentWord));
                numberOfTransitions++;
                // Each call moves one step along the suffix-link chain. The walk ends at the root
                // or at the first node that reads currentWord.
                recursiveOracle(linkEnd,nodoActual);
            }
        }
    }

}
