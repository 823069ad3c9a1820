package ijp.assignment1.langen;

/*
 * This interface is for all the classes
 * that will be responsible for generating language.
 */
public interface LanguageGenerator {
    /**
     * Generate an English sentence; used to begin a conversation.
     *
     * @return sentence a sentence in English
     */
    public String generateSentence();

    /**
     * Generate an English sentence in reply to a sentence uttered by the other
     * participant in the conversation.
     *
     * @param sentence is an English sentence uttered by the other participant
     * @return the reply to 'sentence'
     */
    public String generateReply(String sentence);

}

// EOF
