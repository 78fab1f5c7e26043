package video;

/**
 * Receives audio samples in presentation order.
 */
public interface SampleSink {
    void queueSample(AudioSample sample);
}
