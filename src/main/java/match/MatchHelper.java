package match;

import greet.AutoGreetCache;

/**
 * The automatic greetings sent to an anchor the user was matched with, shared by the match screens;
 * created on first use (ViewClickHandler kind 3).
 */
public class MatchHelper extends AutoGreetCache {
    public static MatchHelper instance;
}
