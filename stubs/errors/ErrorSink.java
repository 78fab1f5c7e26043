// Stands in for a library listener under the name the app's merged lambda class ApiTaskDispatcher
// uses: told that something it listens to went wrong.
package errors;

public interface ErrorSink {
    void report();
}
