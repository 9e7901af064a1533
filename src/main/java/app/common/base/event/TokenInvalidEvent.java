package app.common.base.event;

/**
 * Posted on RxBus when the server refuses the login token.
 */
public class TokenInvalidEvent {
    public String message;

    public TokenInvalidEvent(String message) {
        this.message = message;
    }
}
