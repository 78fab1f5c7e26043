// Stands in for a thread of a Crashlytics crash report (its served class is built only by
// Crashlytics' own parser): the thread's name, importance and stack frames.
package report;

public final class ThreadReport {
    public final String name;
    public final int importance;
    public final ListenerCallback<Frame> frames;

    public ThreadReport(String name, int importance, ListenerCallback<Frame> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    /** One stack frame: program counter, symbol, file, offset and importance. */
    public static final class Frame {
        public final long pc;
        public final String symbol;
        public final String file;
        public final long offset;
        public final int importance;

        public Frame(long pc, String symbol, String file, long offset, int importance) {
            this.pc = pc;
            this.symbol = symbol;
            this.file = file;
            this.offset = offset;
            this.importance = importance;
        }
    }
}
