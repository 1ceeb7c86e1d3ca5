/*
 * A generic graph state that holds its position number, a display name, a type code and an ordered
 * list of outgoing transitions. Transitions are only appended and searched in insertion order, and
 * no duplicates are checked. Lookup by label returns the target index, or -1 when there is no
 * match, and FactorOracle relies on that -1 to decide whether to add a transition or set a suffix
 * link.
 */
package oracle;

import java.util.ArrayList;

/**
 * <p>Title: </p>
 * <p>Description: Abstraccion de un nodo generico</p>
 */

public class Node {

    /** Puesto que ocupa el nodo*/
	private int order;
	
    /** Etiqueta o nombre del nodo*/
    private String name;
       
    /** Coleccion de transiciones que salen del nodo*/
    private ArrayList transitions;
    
    /** Tipo del nodo*/
    private int type;
    
    public Node() {
    	this.order = 0;
    	// The name is the decimal form of the order, so node 0 is named "0".
    	this.name = Integer.toString( this.order );
    	this.type = FactorOracleConst.NODE_NORMAL;
    	this.transitions = new ArrayList();
    }
    
    public Node( int order ) {   
    	
    	this.order = order;
    	this.name = Integer.toString( this.order );
    	
    	this.type = FactorOracleConst.NODE_NORMAL;
    	this.transitions = new ArrayList();
    }   
    
    /**
     * The list is created before copy because copyTransitions inserts into it. The Transition
     * objects are shared with n, not duplicated.
     */
    public Node(Node n) {
    	transitions = new ArrayList();
    	copy( n );
    }
    
    public int getOrder(){
    	return this.order;
    }
    
    public String getName() {
    	return this.name; 
    }
    
    public int getType() {
    	return this.type;
    }
    
    public Transition getTransition( int num ) {
    	return (Transition)this.transitions.get( num );    	    	
    }
    
    /**
     * Regresa el numero de transiciones en el nodo actual
     * @return Numero de transiciones
     */
    public int getNumberOfTransitions(){
    	return transitions.size();
    }
    
    /**
     * True only for order -1 with no transitions. A node built with a non-negative order never
     * qualifies, so FactorOracle.print prints it.
     */
    public boolean isEmpty() {
    	return order == -1 && transitions.size() == 0;
    }
    
    public boolean hasTransition( Transition t ) {
    	for( int i=0; i < transitions.size(); i++ ) {
    		if ( ((Transition)transitions.get( i )).isEquals(t) ) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns the end of the first transition whose word matches. A later transition with the same
     * word is never reached.
     */
    public int hasTransition( String actual ) {
    	Transition t;
    	for( int i=0; i < transitions.size(); i++ ) {
    		t = (Transition)transitions.get(i);
    		if ( t.getWord().equals(actual) ) {
    			return t.getEnd();
    		}
    	}
    	return -1;
    }
    
    public void setName( String name ) {
    	this.name = name;
    }
    
    public void setOrder( int order ) {
    	this.order = order;
    }
    
    public void setNameLikeOrder() {
        this.name = Integer.toString( this.order );
    }
    
    public void setType( int type ) {
    	this.type = type;
    }
    
    /**
     * Anade una transicion al nodo actual
     * @param t transicion a anadir al nodo
     */
    public void putTransition( Transition t ) {    	
    	transitions.add( t );
    }
    
    /**
     * Removes at most one entry: the first one that isEquals reports equal to t.
     */
    public boolean removeTransition( Transition t ) {
    	for( int i=0; i < transitions.size(); i++ ) {
    		if ( (( Transition)transitions.get( i )).isEquals(t) ) {
    			transitions.remove(i);
    			return true;
    		}
    	}
    	return false;
    }
    
    public void copy( Node n ) {
    	this.order = n.order;
    	this.name = n.name;
    	this.type = n.type;
    	copyTransitions( n );
    }
    
    /**
     * Inserting at index i keeps n's order when this list starts empty, as in the copy
     * constructor. Any existing entries would end up after the copied ones.
     */
    public void copyTransitions(Node n) {
    	for( int i=0; i < n.transitions.size(); i++) {
    		transitions.add( i , n.transitions.get(i));
    	}
    }
    
    /**
     * NodeOracle.print calls this method first and then adds the suffix link.
     */
    public void print() {
    	
        System.out.println("ooooooooooooooooooooooooooooooooooo");
        System.out.println("NODE <" +  order+ ">");
        System.out.println("## Transiciones ## ");
        
        for (int i = 0; i < transitions.size(); i++) {
        	System.out.println(((Transition)transitions.get( i )).print());
        }
    }
    

}
