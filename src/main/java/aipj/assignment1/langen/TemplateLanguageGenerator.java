package aipj.assignment1.langen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ijp.assignment1.langen.LanguageGenerator;
import ijp.assignment1.utils.WordNetWrapper;

/*
 * This is the language generator that constructs sentences
 * from templates.
 */
public class TemplateLanguageGenerator implements LanguageGenerator{

    /**
     * Holds the templates filled by populateSentences during construction.
     */
    private List sentenceList = new ArrayList();

    /**
     * Gives the WordNet words that fill the templates' slots.
     */
    private WordNetWrapper wordNet = new WordNetWrapper();

    private Random random = new Random();

    /**
     * Constructor to create a template language generator
     *
     */
    public TemplateLanguageGenerator() {
        // Must run in the constructor so templates exist before any sentence is generated.
        populateSentences();
    }

    /**
     * Slots: <noun>, <verb> and <adjective> take random WordNet words; <keyword>, in replies,
     * takes the remark's keyword or one of its synonyms.
     */
    private void populateSentences() {
        sentenceList.add(new SentenceTemplate(SentenceTemplate.QUESTION,
                "Would you <verb> a <adjective> <noun>?"));
        sentenceList.add(new SentenceTemplate(SentenceTemplate.QUESTION,
                "Have you seen the <adjective> <noun> <verb>?"));
        sentenceList.add(new SentenceTemplate(SentenceTemplate.QUESTION,
                "Why can a <adjective> <noun> not <verb>?"));
        sentenceList.add(new SentenceTemplate(SentenceTemplate.REPLY,
                "You say <keyword>? I would rather <verb> a <adjective> <noun>."));
        sentenceList.add(new SentenceTemplate(SentenceTemplate.REPLY,
                "Ah, <keyword>! It is like a <adjective> <noun> that can <verb>."));
        sentenceList.add(new SentenceTemplate(SentenceTemplate.REPLY,
                "Why <keyword>? Let a <adjective> <noun> <verb> instead."));
    }

    /**
     * Builds an opening sentence from a question template.
     */
    public String generateSentence() {
        return expandTemplate(pickTemplate(SentenceTemplate.QUESTION));
    }

    private String pickTemplate(String type) {
        List templates = new ArrayList();
        Iterator i = sentenceList.iterator();
        while (i.hasNext()) {
            SentenceTemplate template = (SentenceTemplate) i.next();
            if (template.getSentenceType().equals(type)) {
                templates.add(template.getTemplate());
            }
        }
        return (String) templates.get(random.nextInt(templates.size()));
    }

    private String expandTemplate(String sentenceTemplate) {
        return sentenceTemplate.replace("<noun>", wordNet.getNounAtRandom())
                .replace("<verb>", wordNet.getVerbAtRandom())
                .replace("<adjective>", wordNet.getAdjectiveAtRandom());
    }

    /**
     * Builds a reply around the remark's keyword or one of its synonyms; null when the remark
     * has no keyword.
     */
    private String keyWordMatch(String remark) {
        String keyWord = findKeyWord(remark);
        if (keyWord == null) {
            return null;
        }
        List words = wordNet.getAllSynonyms(keyWord);
        words.add(keyWord);
        String word = (String) words.get(random.nextInt(words.size()));
        return expandTemplate(pickTemplate(SentenceTemplate.REPLY).replace("<keyword>", word));
    }

    /**
     * Gives the longest word of the remark that WordNet knows, so that "a" or "do" don't win
     * over "cheese"; null when there is none.
     */
    private String findKeyWord(String remark) {
        String keyWord = null;
        String[] words = remark.split("[^A-Za-z]+");
        for (int i = 0; i < words.length; i++) {
            if (words[i].length() > (keyWord == null ? 0 : keyWord.length())
                    && (wordNet.isNoun(words[i]) || wordNet.isVerb(words[i])
                            || wordNet.isAdjective(words[i]))) {
                keyWord = words[i];
            }
        }
        return keyWord;
    }

    /**
     * Builds a reply to the given remark: one around its keyword, or a new sentence when it has
     * none.
     */
    public String generateReply(String remark) {
        String reply = keyWordMatch(remark);
        if (reply == null) {
            reply = generateSentence();
        }
        return reply;
    }

}

// EOF
