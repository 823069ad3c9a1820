package ijp.assignment1.chat;

import aipj.assignment1.chat.ChatBot;

/**
 * Holds two bots, one to open the talk and one to answer it.
 */
public class Discussion {

  private ChatBot initiator;
  private ChatBot responder;

  /**
   * Has no body yet, so running it does nothing.
   */
  public static void main(String args[]) {

  }

}
