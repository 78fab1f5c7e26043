package wordfilter;

import com.priretec.chat.utility.SessionHelper;

import java.util.Locale;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import permissionstate.PermissionResult;

/**
 * Checks a text against the stored sensitive-word list (SessionHelper.words) and emits the kinds
 * found: SEXY_WORD when the text holds a listed word, none when it is clean.
 */
public class SensitiveWordCheck implements ObservableOnSubscribe<PermissionResult> {
    /** The kind of a listed word, as in a chat message's sensitive_info. */
    public static final int SEXY_WORD = 3;

    private final String text;

    public SensitiveWordCheck(String text) {
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<PermissionResult> emitter) {
        String lower = text.toLowerCase(Locale.US);
        boolean found = false;
        for (String word : SessionHelper.words) {
            if (lower.contains(word.toLowerCase(Locale.US))) {
                found = true;
                break;
            }
        }
        emitter.onNext(found ? new PermissionResult(SEXY_WORD) : new PermissionResult());
        emitter.onComplete();
    }
}
