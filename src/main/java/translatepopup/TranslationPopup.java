package translatepopup;

/** A translation popup over the chat; one is shown at a time. */
public interface TranslationPopup {
    void dismiss();
}
