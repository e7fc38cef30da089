/*
 * Declares an audio output to configure, flush, reset, poll for readiness and tag with a session
 * id and listener.
 */
package unnamed;

public interface AudioSink {
    void configure(AudioConfiguration audioConfiguration);

    void flush();

    boolean isReady();

    void reset();

    void setListener(AudioSinkListener audioSinkListener);

    void setSessionId(int i);
}
