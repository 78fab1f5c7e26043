// Stands in for Google datatransport's Clock under the name the app's merged classes use.
package time;

public interface Clock {
    /** The current time in milliseconds. */
    long getTime();
}
