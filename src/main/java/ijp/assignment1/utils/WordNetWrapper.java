/*
 * Loads the WordNet dictionary through JWNL together with three serialised lists of index words,
 * then answers part-of-speech checks, random word picks, and lemma sets for synonyms, hypernyms,
 * hyponyms and meronyms. The constructor runs first: it initialises JWNL from
 * jwnl/file_properties.xml, gets the Dictionary, reads data/noun.dat, data/adjective.dat and
 * data/verb.dat, and only then creates the random generator. Random picks draw from the loaded
 * lists. Each relation method looks the word up, walks each of its senses, gathers lemmas into a
 * set to drop repeats and returns them as a new list.
 */
package ijp.assignment1.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.data.PointerUtils;
import net.didion.jwnl.data.Synset;
import net.didion.jwnl.data.Word;
import net.didion.jwnl.data.list.PointerTargetNode;
import net.didion.jwnl.data.list.PointerTargetNodeList;
import net.didion.jwnl.dictionary.Dictionary;

/*
 * This class provides the functionality required to access WordNet.
 */

public class WordNetWrapper {
    // The reference of the dictionary
    private Dictionary d;

    // The lists which store the verbs, nouns and adjectives of interest
    private List verbList = new ArrayList();
    /**
     * Each list is replaced as a whole by the one read from its .dat file; if that read fails, the
     * list stays empty.
     */
    private List nounList = new ArrayList();
    private List adjectiveList = new ArrayList();

    // The random number generator
    private Random randomGenerator;

    /**
     * If the properties file cannot be opened, or JWNL throws, the catches only print, leaving d
     * and randomGenerator null for every later call.
     */
    public WordNetWrapper() {
	// Set up WordNet environment
	try (FileInputStream fi = new FileInputStream(System.getProperty("user.dir")+File.separator
		    + "jwnl" + File.separator + "file_properties.xml")) {
	    
	    // JWNL.initialize configures the library from the properties file, and
	    // Dictionary.getInstance then returns the dictionary that configuration sets up, so the
	    // two calls must run in this order.
	    JWNL.initialize(fi);
	    d = Dictionary.getInstance();
	    // Each read catches its own errors, so one missing .dat file leaves only that list empty
	    // and the other reads still run.
	    readInNouns();
	    readInAdjectives();
	    readInVerbs();
	    // Created only after all three reads, so this line is reached only when the JWNL setup
	    // above did not throw.
	    randomGenerator= new Random ();
	    

	} catch (java.io.IOException e) {
	    System.err.println("An IO error when loading wordnet");
	} catch (JWNLException err) {
	    System.err.println("A JWNL exception occured during intialisation");
	    err.printStackTrace();
	}
    }

    /**
     * Reads the list that WordNetWords.main wrote with writeData("adjective"); if the stored
     * object is not an ArrayList, the cast throws a ClassCastException, which is not caught here.
     */
    private void readInAdjectives() {

	File f = new File(System.getProperty("user.dir") + File.separator
		+ "data" + File.separator + "adjective" + ".dat");
	try (FileInputStream fin = new FileInputStream(f);
		ObjectInputStream istrm = new ObjectInputStream(fin)) {
	    adjectiveList = (ArrayList) istrm.readObject();

	} catch (java.io.IOException e) {
	    System.out.println("Trouble processing adjective file");
	} catch (ClassNotFoundException c) {
	    System.err.println("Can't find class when trying to read serialised adjective words");
	}

    }

    /**
     * Works like readInAdjectives but for data/noun.dat; an IOException prints to standard output
     * and leaves the empty list in place.
     */
    private void readInNouns() {

	File f = new File(System.getProperty("user.dir") + File.separator
		+ "data" + File.separator + "noun" + ".dat");
	try (FileInputStream fin = new FileInputStream(f);
		ObjectInputStream istrm = new ObjectInputStream(fin)) {
	    nounList = (ArrayList) istrm.readObject();

	} catch (java.io.IOException e) {
	    System.out.println("Trouble processing noun file");
	} catch (ClassNotFoundException c) {
	    System.err.println("Can't find class when trying to read serialised noun words");
	}

    }

    /**
     * Works like readInAdjectives but for data/verb.dat, the list that getVerbAtRandom draws from.
     */
    private void readInVerbs() {

	File f = new File(System.getProperty("user.dir") + File.separator
		+ "data" + File.separator + "verb" + ".dat");
	try (FileInputStream fin = new FileInputStream(f);
		ObjectInputStream istrm = new ObjectInputStream(fin)) {
	    verbList = (ArrayList) istrm.readObject();

	} catch (java.io.IOException e) {
	    System.out.println("Trouble processing verb file");
	} catch (ClassNotFoundException c) {
	    System.err.println("Can't find class when trying to read serialised verb words");
	}

    }

    /**
     * Draws a uniform index in [0, size), so a list of 300 verbs gives 0 to 299; an empty list
     * makes nextInt throw IllegalArgumentException. The method returns the lemma, the word's base
     * form.
     */
    public String getVerbAtRandom() {
	int target = randomGenerator.nextInt(verbList.size());

	IndexWord word =(IndexWord)verbList.get(target);
	
	return word.getLemma();
 
    }

    /**
     * Same draw as getVerbAtRandom, but over the adjectives; TemplateLanguageGenerator uses it to
     * fill each <adjective> slot.
     */
    public String getAdjectiveAtRandom() {
	int target = randomGenerator.nextInt(adjectiveList.size());
	IndexWord word =(IndexWord)adjectiveList.get(target);
	
	return word.getLemma();
    }

    /**
     * Same draw as getVerbAtRandom, but over the nouns; TemplateLanguageGenerator uses it to fill
     * each <noun> slot.
     */
    public String getNounAtRandom() {
	int target = randomGenerator.nextInt(nounList.size());
	IndexWord word =(IndexWord)nounList.get(target);
	
	return word.getLemma();
    }

    /**
     * For each sense of the word in the given part of speech, collects the lemmas of that sense's
     * synset and of every target its synonym pointers reach. A word unknown in that part of speech
     * gives an empty list, and a JWNLException gives whatever was collected before it, after a
     * stack trace. The word's own lemma is included, since it belongs to each of its synsets. The
     * order of the returned list follows the HashSet and is not fixed.
     */
    public List getSynonyms(POS pos, String lookupWord) {

	Set synonymSet = new HashSet();
	try {
            
	    IndexWord word = d.lookupIndexWord(pos, lookupWord);

	    if (word != null) {
		
		// Sense numbers start at 1, so a word with 3 senses runs j = 1, 2, 3; the bound
		// getSenseCount() + 1 is exclusive.
		for (int j = 1; j < (word.getSenseCount() + 1); j++) {
		    
		    Synset syn = word.getSense(j);
		    for (int k = 0; k < syn.getWords().length; k++) {
			
			
			// A lemma shared by two senses goes into the set only once.
			synonymSet.add(syn.getWords()[k].getLemma());
			
		    }
		    
		    //Put the synonyms of the synset
		    PointerTargetNodeList synonyms = PointerUtils.getInstance().getSynonyms(syn);

		    if (synonyms != null) {
			
			Iterator i = synonyms.iterator();
			while (i.hasNext()) {
			    PointerTargetNode targetNode = ((PointerTargetNode) i
				    .next());
			    // A lexical target points at a single word, so only that lemma is added; any other
			    // target stands for a whole synset, and every lemma in it is added.
			    if (targetNode.isLexical()) {

				synonymSet.add(targetNode.getWord().getLemma());
				
			    }
			    else {
				Word[] words = targetNode.getSynset().getWords();

				for (int t = 0; t < words.length; t++) {
			
					
					synonymSet.add(words[t].getLemma());
					
				    
				}
			    }
			}
		    }
		    
		 }		
	    } 
	} catch (JWNLException err) {
	    err.printStackTrace();
	}
	return new ArrayList(synonymSet);
    }

    /**
     * True when the dictionary holds a noun entry for s; a JWNLException prints its trace and
     * gives false, so a lookup error counts as "not a noun". TemplateLanguageGenerator.findKeyWord
     * relies on this method and its two siblings.
     */
    public boolean isNoun(String s) {

	try {

	    IndexWord i = d.lookupIndexWord(POS.NOUN, s);
	    if (i == null)
		return false;
	    else
		return true;
	} catch (JWNLException e) {

	    e.printStackTrace();
	}
	return false;
    }

    /**
     * Same test as isNoun, but against the verb index.
     */
    public boolean isVerb(String s) {
	try {

	    IndexWord i = d.lookupIndexWord(POS.VERB, s);
	    if (i == null)
		return false;
	    else
		return true;
	} catch (JWNLException e) {

	    e.printStackTrace();
	}
	return false;
    }

    /**
     * Same test as isNoun, but against the adjective index.
     */
    public boolean isAdjective(String s) {
	try {

	    IndexWord i = d.lookupIndexWord(POS.ADJECTIVE, s);
	    if (i == null)
		return false;
	    else
		return true;
	} catch (JWNLException e) {

	    e.printStackTrace();
	}
	return false;
    }

    /**
     * An adjective gets an empty list after a message on standard error, without any lookup. For
     * any other part of speech, gathers over every sense the lemmas of its direct hypernyms, one
     * level up, and expands synset targets into all their words, as getSynonyms does.
     */
    public List getHypernyms(POS pos, String lookupWord) {
	Set hypernymSet = new HashSet();
	if (pos == POS.ADJECTIVE) {
	    System.err
		    .println("Sorry, adjectives don't have hypernyms, will return empty list");
	} else {
	    try {

		IndexWord word = d.lookupIndexWord(pos, lookupWord);

		if (word != null) {
		    for (int j = 1; j < (word.getSenseCount() + 1); j++) {

			Synset syn = word.getSense(j);

			PointerTargetNodeList hypernyms = PointerUtils
				.getInstance().getDirectHypernyms(syn);

			if (hypernyms != null) {

			    Iterator i = hypernyms.iterator();
			    while (i.hasNext()) {
				PointerTargetNode targetNode = ((PointerTargetNode) i
					.next());
				if (targetNode.isLexical()) {

				    hypernymSet.add(targetNode.getWord()
					    .getLemma());

				} else {
				    Word[] words = targetNode.getSynset()
					    .getWords();

				    for (int t = 0; t < words.length; t++) {

					hypernymSet.add(words[t].getLemma());

				    }
				}
			    }
			}

		    }
		}
	    } catch (JWNLException err) {
		err.printStackTrace();
	    }
	}
	return new ArrayList(hypernymSet);
    }

    /**
     * Adjectives and verbs get an empty list after a message; a noun, or any other part of speech,
     * goes on to the lookup and collects meronym lemmas sense by sense.
     */
    public List getMeronyms(POS pos, String lookupWord) {
	Set meronymSet = new HashSet();
	if (pos == POS.ADJECTIVE || pos == POS.VERB) {
	    System.err
		    .println("Sorry, adjectives and verbs don't have meronyms, will return empty set");
	} else {
	    try {

		IndexWord word = d.lookupIndexWord(pos, lookupWord);

		if (word != null) {
		    for (int j = 1; j < (word.getSenseCount() + 1); j++) {

			Synset syn = word.getSense(j);

			PointerTargetNodeList meronyms = PointerUtils
				.getInstance().getMeronyms(syn);

			if (meronyms != null) {

			    Iterator i = meronyms.iterator();
			    while (i.hasNext()) {
				PointerTargetNode targetNode = ((PointerTargetNode) i
					.next());
				if (targetNode.isLexical()) {

				    meronymSet.add(targetNode.getWord()
					    .getLemma());

				} else {
				    Word[] words = targetNode.getSynset()
					    .getWords();

				    for (int t = 0; t < words.length; t++) {

					meronymSet.add(words[t].getLemma());

				    }
				}
			    }
			}

		    }
		}
	    } catch (JWNLException err) {
		err.printStackTrace();
	    }
	}
	return new ArrayList(meronymSet);
    }
    
    /**
     * An adjective gets an empty list after a message; nouns and verbs collect the lemmas of each
     * sense's direct hyponyms, one level down.
     */
    public List getHyponyms(POS pos, String lookupWord) {
	Set hyponymSet = new HashSet();
	if (pos == POS.ADJECTIVE) {
	    System.err
		    .println("Sorry, adjectives don't have hyponyms, will return empty set");
	} else {
	    try {

		IndexWord word = d.lookupIndexWord(pos, lookupWord);

		if (word != null) {
		    for (int j = 1; j < (word.getSenseCount() + 1); j++) {

			Synset syn = word.getSense(j);

			PointerTargetNodeList hyponyms = PointerUtils
				.getInstance().getDirectHyponyms(syn);

			if (hyponyms != null) {

			    Iterator i = hyponyms.iterator();
			    while (i.hasNext()) {
				PointerTargetNode targetNode = ((PointerTargetNode) i
					.next());
				if (targetNode.isLexical()) {

				    hyponymSet.add(targetNode.getWord()
					    .getLemma());

				} else {
				    Word[] words = targetNode.getSynset()
					    .getWords();

				    for (int t = 0; t < words.length; t++) {

					hyponymSet.add(words[t].getLemma());

				    }
				}
			    }
			}

		    }
		}
	    } catch (JWNLException err) {
		err.printStackTrace();
	    }
	}
	return new ArrayList(hyponymSet);
    }

    
    
    /**
     * Merges the synonyms from the verb, adjective, adverb and noun lookups, so a word known as
     * both a noun and a verb gets both sets, and lemmas found in several parts of speech appear
     * once. The result is a new ArrayList, so TemplateLanguageGenerator can append the keyword to
     * it; a word unknown in every part of speech gives an empty list, which that append brings to
     * size 1.
     */
    public List getAllSynonyms (String word) {
	Set answers = new HashSet ();
	answers.addAll(getSynonyms(POS.VERB, word));
	answers.addAll(getSynonyms(POS.ADJECTIVE,word));
	answers.addAll(getSynonyms(POS.ADVERB, word));
	answers.addAll(getSynonyms(POS.NOUN, word));
	
	return new ArrayList (answers);
    }
    
    
    /**
     * Prints 100 rounds of one random verb, adjective and noun; it needs all three lists to be
     * non-empty.
     */
    public void testRandomWords () {
	for (int i = 0; i < 100; i++) {
	    System.out.println("Here is the verb "+getVerbAtRandom());
	    System.out.println("Here is the adj "+getAdjectiveAtRandom());
	    System.out.println("Here is the noun "+getNounAtRandom());
	}
    }
    
    /**
     * In each of 100 rounds, draws one word of each kind and prints its synonyms within the same
     * part of speech, each followed by ", ", so every list ends with a trailing separator.
     */
    public void testSynonyms () {
	for (int i = 0; i < 100; i++) {
	    
	    String noun = getNounAtRandom();
	    String verb = getVerbAtRandom();
	    String adj = getAdjectiveAtRandom();
	    List nounsyns = getSynonyms(POS.NOUN, noun);
	    Iterator it = nounsyns.iterator();
	    
	    System.out.println("\n Here are the synonyms for the randomly generated noun "+noun);
	    while (it.hasNext()) {
		String s = (String)it.next();		
		System.out.print(s+", ");
	    }
	    
	    List verbsyns = getSynonyms(POS.VERB, verb);
	    Iterator vit = verbsyns.iterator();
	    
	    System.out.println("\n Here are the synonyms for the randomly generated verb "+verb);
	    while (vit.hasNext()) {
		String s = (String)vit.next();		
		System.out.print(s+", ");
	    }
	    
	    List adjsyns = getSynonyms(POS.ADJECTIVE, adj);
	    Iterator ait = adjsyns.iterator();
	    
	    System.out.println("\n Here are the synonyms for the randomly generated adjective "+adj);
	    while (ait.hasNext()) {
		String s = (String)ait.next();		
		System.out.print(s+", ");
	    }
	}
    }
    
    
    /**
     * Prints the hyponyms of a random noun and a random verb, 100 times over.
     */
    public void testHyponyms () {
	for (int i = 0; i < 100; i++) {
	    
	    String noun = getNounAtRandom();
	    String verb = getVerbAtRandom();
	    
	    List nounHyponyms = getHyponyms(POS.NOUN, noun);
	    Iterator it = nounHyponyms.iterator();
	    
	    System.out.println("\n Here are the hyponyms for the randomly generated noun "+noun);
	    while (it.hasNext()) {
		String s = (String)it.next();		
		System.out.print(s+", ");
	    }
	    
	    List verbHyponyms = getHyponyms(POS.VERB, verb);
	    Iterator vit = verbHyponyms.iterator();
	    
	    System.out.println("\n Here are the hyponyms for the randomly generated verb "+verb);
	    while (vit.hasNext()) {
		String s = (String)vit.next();		
		System.out.print(s+", ");
	    }
	    
	    
	}
    }
    
    /**
     * Prints the hypernyms of a random noun and a random verb, 100 times over.
     */
    public void testHypernyms () {
	for (int i = 0; i < 100; i++) {
	    
	    String noun = getNounAtRandom();
	    String verb = getVerbAtRandom();
	    
	    List nounHypernyms = getHypernyms(POS.NOUN, noun);
	    Iterator it = nounHypernyms.iterator();
	    
	    System.out.println("\n Here are the hypernyms for the randomly generated noun "+noun);
	    while (it.hasNext()) {
		String s = (String)it.next();		
		System.out.print(s+", ");
	    }
	    
	    List verbHypernyms = getHypernyms(POS.VERB, verb);
	    Iterator vit = verbHypernyms.iterator();
	    
	    System.out.println("\n Here are the hypernyms for the randomly generated verb "+verb);
	    while (vit.hasNext()) {
		String s = (String)vit.next();		
		System.out.print(s+", ");
	    }
	    
	    
	}
    }
    
    /**
     * Prints noun meronyms only, since getMeronyms returns an empty list for verbs.
     */
    public void testMeronyms () {
	for (int i = 0; i < 100; i++) {
	    
	    String noun = getNounAtRandom();
	    String verb = getVerbAtRandom();
	    
	    List nounMeronyms = getMeronyms(POS.NOUN, noun);
	    Iterator it = nounMeronyms.iterator();
	    
	    System.out.println("\n Here are the meronyms for the randomly generated noun "+noun);
	    while (it.hasNext()) {
		String s = (String)it.next();		
		System.out.print(s+", ");
	    }
	    
	    
	}
    }
    
    
    /**
     * Runs only the synonym check; it needs jwnl/file_properties.xml and the three .dat files
     * under the working directory.
     */
    public static void main(String[] args) {

	WordNetWrapper w = new WordNetWrapper();
	w.testSynonyms();
	
    }
}
