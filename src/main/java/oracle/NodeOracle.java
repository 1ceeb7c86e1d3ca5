package oracle;

/**
 * <p>Title: </p>
 * <p>Description: Nodo especial usado para la creacion del automata usando el algoritmo
 * de Factor Oracle</p>
 */

public class NodeOracle extends Node{
	
	/** Transicion especial para el algoritmo*/
    private Transition link;
	
	public NodeOracle() {
		super();
		link = new Transition();
        // Every oracle state starts as final.
        super.setType( FactorOracleConst.NODE_FINAL );
	}
	
	public NodeOracle( int order ) {
		super( order );		
        link = new Transition();
        super.setType( FactorOracleConst.NODE_FINAL );
	}
	
	public NodeOracle( NodeOracle n ) {
		// copy() gives the node a fresh link, so n's suffix link is not carried over.
		this.copy( n );
	}
	
	public void copy( NodeOracle n ) {
		super.copy( n );		
		this.link = new Transition();
	}
	
	public void setLink( int start, int end ) {
		// Suffix links carry no character, only a start node and an end node.
		this.link.setValues( start, end, "");
	}
	
	public void setLinkStart( int start ) {
		this.link.setStart( start );
	}
	
	public void setLinkEnd( int end ) {
		this.link.setEnd( end );
	}
	
    public Transition getLink() {
    	return this.link;
    }
    
    public int getLinkStart() {
        return(link.getStart());
    }

    public int getLinkEnd() {
        return(link.getEnd());
    }
    
    public boolean existsLink() {
    	// A link whose start equals its end counts as absent.
    	return(link.getEnd() != link.getStart());
    }
	
	public void print() {
		super.print();
		System.out.println( "## Suffix Link ##\n" + "(" + 
                link.getStart() + ") ---> (" + link.getEnd() + ")");
	}
	
}
