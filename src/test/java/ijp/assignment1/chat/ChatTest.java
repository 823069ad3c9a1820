/*
 * Checks the chat side after building the data it needs. The class setup runs the two generator
 * programs and loads the noun lemmas they write into a shared set. One test captures everything
 * Discussion prints and checks the layout of the conversation. Two tests call
 * TemplateLanguageGenerator.generateReply directly, and each test line is checked with the shared
 * noun set.
 */
package ijp.assignment1.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.didion.jwnl.data.IndexWord;

import org.junit.BeforeClass;
import org.junit.Test;

import aipj.assignment1.langen.TemplateLanguageGenerator;
import aipj.assignment1.utils.WordNetWords;
import ijp.assignment1.utils.GenerateShortBNC;

/*
 * Runs the discussion as the README does, after the two generator programs, and
 * checks how the template generator answers remarks.
 */
public class ChatTest {
    /**
     * Lemmas read from data/noun.dat, filled once by generate() before any test runs and only read
     * afterwards by holdsNoun.
     */
    private static Set nouns = new HashSet();

    @BeforeClass
    public static void generate() throws Exception {
        // The generator runs must come first, because the noun list read below is one of the files
        // they produce.
        GenerateShortBNC.main(new String[0]);
        WordNetWords.main(new String[0]);
        ObjectInputStream in = new ObjectInputStream(new FileInputStream("data/noun.dat"));
        for (Iterator i = ((List) in.readObject()).iterator(); i.hasNext();)
            nouns.add(((IndexWord) i.next()).getLemma());
        in.close();
    }

    /**
     * A line counts as holding a noun when any of its letter-only tokens exactly equals a stored
     * lemma, so the match is case-sensitive; "Cheese!" splits into "Cheese" and does not match
     * "cheese".
     */
    private static boolean holdsNoun(String line) {
        Set words = new HashSet(Arrays.asList(line.split("[^A-Za-z]+")));
        words.retainAll(nouns);
        return !words.isEmpty();
    }

    @Test
    public void discussionPrintsANamedConversation() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured into a buffer with autoflush on, and the real stream is restored in
        // the finally block even if main throws, so later tests still print normally.
        System.setOut(new PrintStream(printed, true));
        try {
            Discussion.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The trim drops the trailing newline, so the split gives no empty last element.
        String[] lines = printed.toString().trim().split("\n");
        // Twelve lines means one opening line that names both speakers, followed by eleven turns.
        assertEquals(12, lines.length);
        assertTrue(lines[0].startsWith("Ada, ") && lines[0].contains("talks with Basil, "));
        for (int i = 1; i < lines.length; i++) {
            String speaker = i % 2 == 1 ? "Ada: " : "Basil: ";
            assertTrue(lines[i], lines[i].startsWith(speaker));
            assertFalse(lines[i], lines[i].contains("<"));
            assertTrue(lines[i], holdsNoun(lines[i]));
        }
    }

    @Test
    public void replyTakesUpTheLongestKnownWordOrASynonym() {
        TemplateLanguageGenerator generator = new TemplateLanguageGenerator();
        // Ten calls are made so that a reply that varies between calls is checked more than once.
        for (int i = 0; i < 10; i++) {
            String reply = generator.generateReply("Have you met a porcupine?");
            assertTrue(reply, reply.contains("porcupine") || reply.contains("hedgehog"));
        }
    }

    @Test
    public void remarkWithoutKnownWordsStillGetsAnAnswer() {
        TemplateLanguageGenerator generator = new TemplateLanguageGenerator();
        // The empty remark and a remark made only of unknown words both still need a reply with no
        // '<' and at least one known noun.
        String[] remarks = { "", "Xqzzy blorp?" };
        for (int i = 0; i < remarks.length; i++) {
            String reply = generator.generateReply(remarks[i]);
            assertFalse(reply.contains("<"));
            assertTrue(reply, holdsNoun(reply));
        }
    }
}
