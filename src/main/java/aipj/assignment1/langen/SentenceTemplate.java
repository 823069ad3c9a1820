/*
 * Holds one sentence template and its type tag. TemplateLanguageGenerator compares the tag with
 * QUESTION or REPLY using equals, which decides whether the template is used to open a talk or to
 * answer a remark.
 */
package aipj.assignment1.langen;

public class SentenceTemplate {

    public static String QUESTION = "question";
    public static String REPLY = "reply";
    private String sentenceType;
    private String template;

    public SentenceTemplate(String type, String temp){
        this.sentenceType = type;
        this.template = temp;
    }

    public String getSentenceType() {
        return sentenceType;
    }

    public String getTemplate() {
        return template;
    }

    public void setSentenceType(String sentenceType) {
        this.sentenceType = sentenceType;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
