// Stands in for Firebase's AnalyticsConnector handle (R8 name q7.b_2), returned by a listener
// registration and used to take the listener off again.
package q7;

public interface b_2 {
}
