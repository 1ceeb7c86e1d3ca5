package oracle;

/**
 * <p>Title: </p>
 * <p>Description: Transicion del automata desde el nodo start hasta el nodo end
 * leyendo word. Un enlace suplementario (suffix link) es una transicion sin caracter ("")</p>
 */

public class Transition {

    /** Nodo del que sale la transicion*/
    private int start;

    /** Nodo al que llega la transicion*/
    private int end;

    /** Caracter que se lee*/
    private String word;

    public Transition() {
        this( 0, 0, "" );
    }

    public Transition( int start, int end, String word ) {
        setValues( start, end, word );
    }

    public void setValues( int start, int end, String word ) {
        this.start = start;
        this.end = end;
        this.word = word;
    }

    public void setStart( int start ) {
        this.start = start;
    }

    public void setEnd( int end ) {
        this.end = end;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public String getWord() {
        return this.word;
    }

    /**
     * Dos transiciones son iguales si tienen el mismo inicio, el mismo final y la misma palabra
     */
    public boolean isEquals( Transition t ) {
        return start == t.start && end == t.end && word.equals( t.word );
    }

    public String print() {
        return "(" + start + ") --" + word + "--> (" + end + ")";
    }

}
