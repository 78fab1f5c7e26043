// Stands in for Google datatransport's TransportContext under the name the app's merged classes
// use: the backend events go to, their priority and the backend's extras.
package session;

public abstract class ChatSession {

    public abstract String backendName();

    public abstract byte[] extras();

    public abstract n4.d_2 priority();
}
