package callstate;

/** Kept by a call screen for the state of its call; the screens hold one each and call nothing on it. */
public final class CallStateHolder {
}
