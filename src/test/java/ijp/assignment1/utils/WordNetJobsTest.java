/*
 * Runs the two generator programs and checks the data files they write, then checks the answers
 * WordNetWrapper gives. The shared wrapper is built once, after both programs have run. Two
 * helpers do the work: one reads a serialized object back from data/<name>.dat, and one searches a
 * list of IndexWord for an exact lemma. The tests cover the word-frequency map, the three
 * part-of-speech lists, random picks, WordNet relations and part-of-speech checks.
 */
package ijp.assignment1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.POS;

import org.junit.BeforeClass;
import org.junit.Test;

import aipj.assignment1.utils.WordNetWords;

/*
 * Runs the two generator programs as the README does, then checks what they wrote
 * and what WordNetWrapper answers from it.
 */
public class WordNetJobsTest {
    private static WordNetWrapper wrapper;

    @BeforeClass
    public static void generate() {
        GenerateShortBNC.main(new String[0]);
        WordNetWords.main(new String[0]);
        // The wrapper is created only after both generator programs have finished, so it sees the
        // files they just wrote.
        wrapper = new WordNetWrapper();
    }

    /**
     * The stream is closed in the finally block whether or not readObject throws.
     */
    private static Object read(String name) throws Exception {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream("data/" + name + ".dat"));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    /**
     * A linear scan with exact, case-sensitive equality that returns false for an empty list.
     */
    private static boolean holdsLemma(List list, String lemma) {
        for (Iterator i = list.iterator(); i.hasNext();) {
            if (((IndexWord) i.next()).getLemma().equals(lemma))
                return true;
        }
        return false;
    }

    @Test
    public void shortBNCKeepsWordsOverOneHundredLowerCased() throws Exception {
        Map bnc = (Map) read("bncobjects");
        // The map is keyed by lower-cased word, so "london" is present and "London" is not;
        // "gooseberry" and "ramshackle" are expected to fall below the frequency cut.
        assertEquals(9978, ((BNCWord) bnc.get("dog")).getFrequency());
        assertEquals("london", ((BNCWord) bnc.get("london")).getWord());
        assertTrue(bnc.containsKey("marmalade"));
        assertFalse(bnc.containsKey("London"));
        assertFalse(bnc.containsKey("gooseberry"));
        assertFalse(bnc.containsKey("ramshackle"));
    }

    @Test
    public void wordListsHoldOnlyBNCWordsOfTheirPartOfSpeech() throws Exception {
        Map bnc = (Map) read("bncobjects");
        String[] names = { "noun", "verb", "adjective" };
        for (int n = 0; n < names.length; n++) {
            List list = (List) read(names[n]);
            assertFalse(list.isEmpty());
            // Every lemma in each list must also be a key of the frequency map, so the lists are a
            // subset of the kept words.
            for (Iterator i = list.iterator(); i.hasNext();)
                assertTrue(bnc.containsKey(((IndexWord) i.next()).getLemma()));
        }
        assertTrue(holdsLemma((List) read("noun"), "cheese"));
        assertFalse(holdsLemma((List) read("noun"), "gooseberry"));
        assertTrue(holdsLemma((List) read("verb"), "swim"));
        assertFalse(holdsLemma((List) read("verb"), "curious"));
        assertTrue(holdsLemma((List) read("adjective"), "curious"));
    }

    @Test
    public void randomWordsComeFromTheLists() throws Exception {
        List nouns = (List) read("noun");
        List verbs = (List) read("verb");
        List adjectives = (List) read("adjective");
        // Each round draws one noun, one verb and one adjective, and each drawn word must appear
        // in the list read for its part of speech.
        for (int i = 0; i < 20; i++) {
            assertTrue(holdsLemma(nouns, wrapper.getNounAtRandom()));
            assertTrue(holdsLemma(verbs, wrapper.getVerbAtRandom()));
            assertTrue(holdsLemma(adjectives, wrapper.getAdjectiveAtRandom()));
        }
    }

    @Test
    public void relationsGiveWordNetWords() {
        List synonyms = wrapper.getSynonyms(POS.NOUN, "dog");
        assertTrue(synonyms.contains("dog"));
        assertTrue(synonyms.contains("domestic_dog"));
        assertTrue(wrapper.getHypernyms(POS.NOUN, "dog").contains("canine"));
        assertTrue(wrapper.getHyponyms(POS.NOUN, "dog").contains("puppy"));
        assertTrue(wrapper.getMeronyms(POS.NOUN, "tree").contains("trunk"));
        assertTrue(wrapper.getAllSynonyms("quiet").contains("hush"));
        // Relations that do not apply to a word, and words WordNet does not know, give an empty
        // list rather than an error.
        assertTrue(wrapper.getHypernyms(POS.ADJECTIVE, "happy").isEmpty());
        assertTrue(wrapper.getMeronyms(POS.VERB, "run").isEmpty());
        assertTrue(wrapper.getSynonyms(POS.NOUN, "xqzzy").isEmpty());
    }

    @Test
    public void partOfSpeechChecksUseWordNet() {
        // The inflected forms "dogs" and "swimming" are expected to be recognised through their
        // base forms.
        assertTrue(wrapper.isNoun("dogs"));
        assertTrue(wrapper.isVerb("swimming"));
        assertTrue(wrapper.isAdjective("happy"));
        assertFalse(wrapper.isAdjective("cheese"));
        assertFalse(wrapper.isNoun("xqzzy"));
    }
}
