// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
package co.chatsdk.xmpp.webrtc.xmpp;

public interface ICallListener {
}
