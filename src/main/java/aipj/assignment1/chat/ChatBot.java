package aipj.assignment1.chat;

import aipj.assignment1.langen.TemplateLanguageGenerator;
import ijp.assignment1.langen.LanguageGenerator;

/*
 * This is the chat bot: it has a name and a description,
 * and talks through its language generator.
 */
public class ChatBot {
    private String name;
    private String description;
    private LanguageGenerator generator = new TemplateLanguageGenerator();

    /**
     * Returns the bot's opening remark.
     */
    public String startConversation() {
        return generator.generateSentence();
    }

    /**
     * Returns the bot's answer to the other side's remark.
     */
    public String reply(String remark) {
        return generator.generateReply(remark);
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}

// EOF
