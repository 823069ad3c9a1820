/*
 * Builds filtered word lists offline. It loads WordNet through JWNL, reads the BNC frequency map
 * from data/bncobjects.dat, and keeps each verb, noun and adjective index word whose lemma is a
 * key in that map. main then serialises the three lists to data/noun.dat, data/verb.dat and
 * data/adjective.dat, which WordNetWrapper reads when it is constructed. The constructor's order
 * matters: every build method reads both d and BNC, so both must be loaded before any list is
 * built.
 */
package aipj.assignment1.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ijp.assignment1.utils.BNCWord;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.dictionary.Dictionary;

public class WordNetWords implements Serializable {
    private Dictionary d;
    private List verbList = new ArrayList();
    private List nounList = new ArrayList();
    private List adjectiveList = new ArrayList();
    /**
     * Keyed by lowercased word, with BNCWord values, as written by GenerateShortBNC; the build
     * methods only test whether a key is present and never read the frequency.
     */
    private Map BNC;

    public WordNetWords() {
	// Set up WordNet environment
	try (FileInputStream fi = new FileInputStream(System
		    .getProperty("user.dir")
		    + "/jwnl" + "/file_properties.xml")) {
	    JWNL.initialize(fi);
	    d = Dictionary.getInstance();

	} catch (java.io.IOException e) {
	    System.err.println("An IO error when loading wordnet");
	} catch (JWNLException err) {
	    System.err.println("A JWNL exception occured during intialisation");
	    err.printStackTrace();
	}

	// Read in the bnc words into a data structure
	readinBNC();

	// The catches above only print, so these builds run even when the dictionary or the BNC map
	// failed to load.
	buildVerbList();
	buildNounList();
	buildAdjectiveList();

    }

    /**
     * Walks every verb in WordNet's index and keeps only lemmas present in BNC, so a word
     * GenerateShortBNC dropped for having a frequency of 100 or less never reaches data/verb.dat.
     */
    private void buildVerbList() {
	try {
	    Iterator i = d.getIndexWordIterator(POS.VERB);
	    while (i.hasNext()) {
		IndexWord word = (IndexWord) i.next();
		BNCWord bncData = (BNCWord) BNC.get(word.getLemma());

		if (bncData != null) {
		    verbList.add(word);
		}
	    }

	} catch (JWNLException e) {
	    System.err
		    .println("An error occurred while attempting to get a word index iterator");
	    e.printStackTrace();
	}
    }

    private void buildAdjectiveList() {
	try {
	    Iterator i = d.getIndexWordIterator(POS.ADJECTIVE);
	    while (i.hasNext()) {
		IndexWord word = (IndexWord) i.next();
		BNCWord bncData = (BNCWord) BNC.get(word.getLemma());

		if (bncData != null) {
		    adjectiveList.add(word);
		}
	    }

	} catch (JWNLException e) {
	    System.err
		    .println("An error occurred while attempting to get a word index iterator");
	    e.printStackTrace();
	}
    }

    private void buildNounList() {
	try {
	    Iterator i = d.getIndexWordIterator(POS.NOUN);
	    while (i.hasNext()) {
		IndexWord word = (IndexWord) i.next();
		BNCWord bncData = (BNCWord) BNC.get(word.getLemma());

		if (bncData != null) {
		    nounList.add(word);
		}
	    }

	} catch (JWNLException e) {
	    System.err
		    .println("An error occurred while attempting to get a word index iterator");
	    e.printStackTrace();
	}

    }

    /**
     * pos chooses both the list and the file name, so writeData("noun") writes nounList to
     * data/noun.dat; any other value still creates its file but writes no list into it.
     */
    private void writeData(String pos) {
	File f = new File(System.getProperty("user.dir") + File.separator
		+ "data" + File.separator + pos + ".dat");
	try (FileOutputStream fstrm = new FileOutputStream(f);
		ObjectOutput ostrm = new ObjectOutputStream(fstrm)) {
	    if (pos.equals("noun")) {
		ostrm.writeObject(nounList);
	    } else if (pos.equals("adjective")) {
		ostrm.writeObject(adjectiveList);
	    } else if (pos.equals("verb")) {
		ostrm.writeObject(verbList);
	    }
	    ostrm.flush();
	} catch (IOException e) {
	    e.printStackTrace();
	}

    }

    /**
     * On an IOException the message goes to standard output, not standard error, and BNC keeps its
     * previous value.
     */
    public void readinBNC() {
	File f = new File(System
		.getProperty("user.dir")
		+ File.separator
		+ "data"
		+ File.separator + "bncobjects.dat");

	try (FileInputStream fin = new FileInputStream(f);
		ObjectInputStream istrm = new ObjectInputStream(fin)) {
	    BNC = (Map) istrm.readObject();

	} catch (java.io.IOException e) {
	    System.out
		    .println("Trouble processing BNC file");
	} catch (ClassNotFoundException c) {
	    System.err
		    .println("Can't find class when trying to read serialised BNC words");
	}

    }

    /**
     * Needs bncobjects.dat from GenerateShortBNC to exist first, and needs an existing data
     * directory, because FileOutputStream does not create missing directories.
     */
    public static void main(String[] args) {

	WordNetWords w = new WordNetWords();
	w.writeData("noun");
	w.writeData("verb");
	w.writeData("adjective");
    }
}
