package app.common.base.core;

/**
 * The app token from the launch token call, sent with every request.
 */
public class AccountStore {
    public static String token;
}
