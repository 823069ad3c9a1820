/*
 * Runs a scripted chat between two ChatBots, each with its own template generator. It prints an
 * introduction, one opening remark, and then EXCHANGES rounds in which each bot replies to the
 * latest remark. With EXCHANGES at 5 that makes 11 remarks in all.
 */
package ijp.assignment1.chat;

import aipj.assignment1.chat.ChatBot;

public class Discussion {

  private ChatBot initiator;
  private ChatBot responder;

  /**
   * How many times each bot answers the other.
   */
  private static final int EXCHANGES = 5;

  /**
   * Creates the two bots, says who they are and lets them talk.
   */
  public static void main(String args[]) {
    Discussion discussion = new Discussion();
    discussion.initiator = new ChatBot();
    discussion.initiator.setName("Ada");
    discussion.initiator.setDescription("a curious bot who opens the talk");
    discussion.responder = new ChatBot();
    discussion.responder.setName("Basil");
    discussion.responder.setDescription("a gentle bot who answers");
    discussion.talk();
  }

  /**
   * Each reply becomes the next remark, so the responder answers the opener and the initiator
   * answers that answer; main sets the names and descriptions before calling this method.
   */
  private void talk() {
    System.out.println(initiator.getName() + ", " + initiator.getDescription() + ", talks with "
        + responder.getName() + ", " + responder.getDescription() + ".");
    String remark = initiator.startConversation();
    System.out.println(initiator.getName() + ": " + remark);
    for (int i = 0; i < EXCHANGES; i++) {
      remark = responder.reply(remark);
      System.out.println(responder.getName() + ": " + remark);
      remark = initiator.reply(remark);
      System.out.println(initiator.getName() + ": " + remark);
    }
  }

}
