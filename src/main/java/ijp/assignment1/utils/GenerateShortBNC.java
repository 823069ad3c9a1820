/*
 * Builds the BNC frequency map that WordNetWords filters by. It reads data/all_num_o5.txt and
 * turns the first two space-separated tokens of each line into a frequency and a lowercased word,
 * keeping words with a frequency above 100. It then serialises the map to data/bncobjects.dat.
 * main must call readinBNC before writeBNC, because writeBNC writes whatever bnc holds at that
 * moment.
 */
package ijp.assignment1.utils;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class GenerateShortBNC {

	private void readinBNC() {
		BNCWord temp;
		ArrayList filecontents = new ArrayList();
		String word = "";
		int frequency= 0;
		
		try (BufferedReader in = new BufferedReader(new FileReader(System
					.getProperty("user.dir")
					+ File.separator
					+ "data"
					+ File.separator + "all_num_o5.txt"))) {
			String s;

			while ((s = in.readLine()) != null) {
				filecontents.add(s);
			}
		} catch (EOFException e) {
			e.printStackTrace();
		} catch (IOException o) {
			// Ends the run here, so that writeBNC does not replace bncobjects.dat with an empty map.
			throw new UncheckedIOException(o);
		}
		
		// All lines are read before any is parsed; a first token that is not an integer makes
		// Integer.parseInt throw NumberFormatException, which nothing here catches.
		for (int i = 0; i < filecontents.size(); i++) {
			temp = new BNCWord ();
			String line = (String) filecontents.get(i);
		
			StringTokenizer tokens = new StringTokenizer(line, " ");

			if (tokens.hasMoreTokens()) {
				frequency = Integer.parseInt(tokens.nextToken());
			}

			if (tokens.hasMoreTokens()) {
				word = tokens.nextToken().toLowerCase();
			}
			

		// The frequency must exceed 100, so 101 is kept and 100 is dropped; when a lowercased word
		// appears again, put replaces the earlier entry, so "The" and "the" end up as one key
		// holding the later line's frequency.
		if (word != null && frequency > 100) {
			temp.setWord(word);
			temp.setFrequency (frequency);
			bnc.put(word, temp);
		}
		} 
	}
	
	public void writeBNC () {
		   File f = new File (System.getProperty ("user.dir")+File.separator+
			       "data"+File.separator+"bncobjects.dat");
		   
		   
		   try (FileOutputStream fstrm = new FileOutputStream(f);
			    ObjectOutput ostrm = new ObjectOutputStream(fstrm)) {
			    ostrm.writeObject(bnc);
			    ostrm.flush();	      
			}
			catch (IOException e) { e.printStackTrace();  }
		  
	}
	

	public static void main(String[] args) {
		GenerateShortBNC g = new GenerateShortBNC ();
		g.readinBNC();
		g.writeBNC();
	}
	
	
	/**
	 * Initialised when the object is created, so the map already exists before readinBNC fills it,
	 * even though the field is declared last.
	 */
	public Map bnc = new HashMap ();

}
