package db;

/**
 * What a call screen hands the activity entrance shown over the call: the entrance's type, its
 * show and hide, and a prop picked in it (the screen sends it as a gift).
 */
public interface CallEntranceListener {
    int getType();

    void onShow();

    void onHide();

    void onPropSelected(String propId);
}
