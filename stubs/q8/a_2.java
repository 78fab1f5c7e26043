// Stands in for Firebase components' Deferred (R8 name q8.a_2). The served firebase-components
// names it com.google.firebase.inject.Deferred; the app's merged lambda classes implement its
// handler under the R8 names, so this keeps those names: only the members they use.
package q8;

public interface a_2 {

    /** The handler called with the provider once the deferred component is available. */
    interface a_3 {
        void e(b_2 provider);
    }
}
