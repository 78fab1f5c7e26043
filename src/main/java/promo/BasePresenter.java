package promo;

import android.view.ViewGroup;

import app.presenter.BaseItem;
import app.presenter.Session;
import app.view.ViewContext;
import prefs.PreferenceStore;

/**
 * One entry of a campaign on a page (the place is its EntryType). A subclass draws it: load puts
 * it into a container, show and hide switch it, hasContent tells whether the campaign gave it
 * enough to draw. The page reaches it for back presses and destroys it with the page.
 */
public abstract class BasePresenter {
    /** Set once the entry was shown on its page. */
    public boolean shown;
    /** The place the entry is drawn for. */
    public final ViewContext context;
    /** What the entry has done so far. */
    public final Session session;
    /** What the campaign gives the entry to show. */
    public BaseItem item;
    /** Set while the entry's view is loading or shown; show() and hide() act only then. */
    public boolean loading;

    public BasePresenter(ViewContext context, Session session) {
        this.context = context;
        this.session = session;
    }

    public abstract boolean hasContent();

    public abstract void load(ViewGroup root, ViewGroup container, Object tag);

    /** Whether the entry may be shown: it has content. */
    public boolean isEnabled() {
        return hasContent();
    }

    /** Loads the entry into the container; tag is the page's listener of the entry's dialog. */
    public void show(ViewGroup root, ViewGroup container, Object tag) {
        load(root, container, tag);
        shown = true;
    }

    public void show() {
    }

    public void hide() {
    }

    /** Shows the entry again with what it holds now, when it was shown before. */
    public void refresh() {
        if (shown) {
            show();
        }
    }

    /** True when the entry consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public void unbind() {
    }

    public void cleanUp() {
    }

    /** Drops what was kept under name (the first show of the entry's campaign). */
    public void clearCache(String name) {
        PreferenceStore.getInstance().putBoolean(Session.PREFIX + name, false);
    }

    /** The page is going away: views are let go and caches cleared. */
    public void destroy() {
        unbind();
        cleanUp();
    }

    /** The outcome of loading what an entry shows. */
    public interface PresenterCallback<T> {
        void onSuccess(T result);

        void onError(Throwable error);
    }
}
