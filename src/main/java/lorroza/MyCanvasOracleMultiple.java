/*
 * Extends the factor-oracle canvas to hold one, two or three patterns. Each start overload resets
 * state and builds the oracle from the patterns given. complete, reset and stepBack rebuild it
 * from the patterns it already holds by switching on fo.numberOfPatterns(), so every pattern is
 * kept.
 */
package lorroza;

import javax.swing.JPanel;

import oracle.FactorOracle;
import oracle.FactorOracleConst;

public class MyCanvasOracleMultiple extends MyCanvasOracle {
	/**
	 * Set by each start overload to the number of patterns passed; the rebuilds read the count
	 * from fo instead.
	 */
	private int numberOfPatterns = 0;
	
	public MyCanvasOracleMultiple(JPanel refer) {
		super(refer);
	}
	
	public void start(String pattern) {
		resetParameters();
		start = true;
		setCursor(cSelect);
		fo = new FactorOracle(pattern);
		numberOfPatterns = 1;
	}
	
	public void start(String pattern, String patternTwo) {
		resetParameters();
		start = true;
		setCursor(cSelect);
		fo = new FactorOracle(pattern, patternTwo);
		numberOfPatterns = 2;
	}
	
	public void start(String pattern, String patternTwo, String patternThree) {
		resetParameters();
		start = true;
		setCursor(cSelect);
		fo = new FactorOracle(pattern, patternTwo, patternThree);
		numberOfPatterns = 3;
	}
	
	public void complete(){
		// Any count other than 1 to 3 keeps the current oracle before Oracle() builds the whole
		// automaton.
		switch (fo.numberOfPatterns()) {
		case 1: fo = new FactorOracle(fo.pattern()); break;
		case 2: fo = new FactorOracle(fo.pattern(), fo.patternTwo()); break;
		case 3: fo = new FactorOracle(fo.pattern(), fo.patternTwo(), fo.patternThree()); break;
		default:
			break;
		}
		fo.Oracle();
		currentTransition = null;
		currentNodeOracle = null;
	}
	
	public void reset() {
		if(start){
			resetParameters();
			setCursor(cSelect);
			if(!searchMode)
				switch (fo.numberOfPatterns()) {
				case 1: fo = new FactorOracle(fo.pattern()); break;
				case 2: fo = new FactorOracle(fo.pattern(), fo.patternTwo()); break;
				case 3: fo = new FactorOracle(fo.pattern(), fo.patternTwo(), fo.patternThree()); break;
				default:
					break;
				}
		}
	}
	
	public int stepBack(){
		if(numberOfSteps<=1){
			reset();
		}else{
			switch (fo.numberOfPatterns()) {
			case 1: fo = new FactorOracle(fo.pattern()); break;
			case 2: fo = new FactorOracle(fo.pattern(), fo.patternTwo()); break;
			case 3: fo = new FactorOracle(fo.pattern(), fo.patternTwo(), fo.patternThree()); break;
			default:
				break;
			}
			numberOfSteps--;
			// Example: numberOfSteps 5 becomes 4, this loop replays steps 1 to 3, and the step
			// below records the fourth one's transition.
			for(int i=1;i<numberOfSteps;i++)
				fo.step();
			int n = fo.getTotalTransitions();
			currentTransition = fo.step();
			currentTransitionIsNew = n < fo.getTotalTransitions();
			// When the replayed step is STEP_0, the node marked is the one before fo's current
			// node value.
			if(fo.getCurrentStep()==FactorOracleConst.STEP_0){
				currentNodeOracle = fo.getNode(fo.getCurrentNodeValue()-1);
			}else{
				currentNodeOracle = fo.getCurrentNode();
			}
		}
		return numberOfSteps;
	}
	

}
