package aipj.assignment1.langen;

import java.util.ArrayList;
import java.util.List;

import ijp.assignment1.langen.LanguageGenerator;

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
     * Constructor to create a template language generator
     *
     */
    public TemplateLanguageGenerator() {
        // Must run in the constructor so templates exist before any sentence is generated.
        populateSentences();
    }

    private void populateSentences() {

    }

    /**
     * Builds an opening sentence; throws until implemented.
     */
    public String generateSentence() {
        throw new Error("Not implemented");
    }

    private String expandTemplate(String sentenceTemplate) {
        throw new Error("Not implemented");
    }

    private String keyWordMatch(String remark) {
        throw new Error("Not implemented");
    }

    private String findKeyWord(String remark) {
        throw new Error("Not implemented");
    }

    /**
     * Builds a reply to the given remark; throws until implemented.
     */
    public String generateReply(String remark) {
        throw new Error("Not implemented");
    }

}

// EOF
