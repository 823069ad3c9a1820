package aipj.assignment1.chat;

/*
 * This is the starter class that will be used to implement
 * the chatbot. You must fill in all the missing methods.
 * You will also need to add any methods needed for the chat
 * bot to work properly.
 */
public class ChatBot {
    private String name;
    private String description;

    /**
     * Returns the bot's opening remark; not yet implemented and throws if called.
     */
    public String startConversation() {
        throw new Error("Not implemented");
    }

    /**
     * Returns the bot's answer to the other side's remark; throws until implemented.
     */
    public String reply(String remark) {
        throw new Error("Not implemented");
    }

    public String getDescription() {
        throw new Error("Not implemented");
    }

    public String getName() {
        throw new Error("Not implemented");
    }

    /**
     * Currently discards the argument, so name and description stay null.
     */
    public void setDescription(String description) {

    }

    public void setName(String name) {

    }
}

// EOF
