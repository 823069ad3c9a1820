package ijp.assignment1.utils;

import java.io.Serializable;

/*
 * This class is used when working with a set of BNC words.
 */
public class BNCWord implements Serializable {
    /**
     * Word as stored in the BNC map, lower-cased by GenerateShortBNC.
     */
    private String word;
    /**
     * Count from the BNC list; stored entries always exceed 100.
     */
    private int frequency;
    
    /**
     * Kept no-argument so the fields can be filled through the setters.
     */
    public BNCWord() {
	
    }
    
    public void setWord (String w) {
	this.word = w;
       
    }
    public void setFrequency (int f) {
	this.frequency = f;
       
    }
    public int getFrequency () {
	return this.frequency;
    }
    
    public String getWord () {
	return this.word;
    }
}
