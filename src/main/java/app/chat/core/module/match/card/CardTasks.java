package app.chat.core.module.match.card;

import com.bumptech.glide.Glide;
import com.priretec.chat.MiApp;

/**
 * Steps the match card posts on its handler. CLEANUP runs a second after a new card replaced the
 * old one: the images the old card loaded are dropped from memory.
 */
public final class CardTasks {
    public static final Runnable CLEANUP = () -> Glide.get(MiApp.instance).clearMemory();

    private CardTasks() {
    }
}
