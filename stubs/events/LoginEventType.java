// Stands in for the event types of the app's chat SDK fork (not served): written from the app's calls.
// What an event on the SDK's bus (ConversationEvent) is about.
package events;

public enum LoginEventType {
    /** The first sign-in of a user in this process. */
    FirstLogin,
    Logout,
    Connected,
    Disconnected,
    Authenticated,
    /** The account signed in elsewhere and this connection was closed. */
    ConnectConflict,
    ReconnectNotAuthorized,
    ThreadDetailsUpdated,
    MessageAdded,
    /** A random match found a partner or ended without one (payload: the MatchResponse). */
    MatchResult,
    ObtainMainInfo,
    PopManagerMessageDialog
}
