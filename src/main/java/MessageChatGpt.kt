/**
 * Pairs a message text with a sender string; the companion holds the two sender values.
 */
class MessageChatGpt( var message: String, var sentBy: String) {
    companion object {
        var SENT_BY_ME = "me"
        var SENT_BY_BOT = "bot"
    }

}
