/*
 * Immutable pair of text and side; ChatAdapter picks the bubble layout from isUser.
 */
package app.ui;

/** One chat bubble: the user's text (isUser) or a translation reply. */
public final class ChatMessage {
    public final String text;
    public final boolean isUser;

    public ChatMessage(String text, boolean isUser) {
        this.text = text;
        this.isUser = isUser;
    }
}
