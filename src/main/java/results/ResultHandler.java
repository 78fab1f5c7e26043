package results;

import android.app.Activity;
import android.content.Intent;

import com.priretec.chat.R;
import com.priretec.chat.module.mine.edit.MiTextEditActivity;
import com.priretec.chat.utility.UIHelper;

import io.reactivex.functions.Consumer;

/**
 * The answer of the check a text edit ran before saving (kind 3): true hands the text back to the
 * caller under "text" and closes the edit page; false keeps the page open and says why.
 */
public final class ResultHandler implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Intent intent;
    public final String text;

    public ResultHandler(int kind, Object target, Intent intent, String text) {
        this.kind = kind;
        this.target = target;
        this.intent = intent;
        this.text = text;
    }

    @Override
    public void accept(Object result) {
        MiTextEditActivity activity = ((MiTextEditActivity.SaveClickListener) target).outer;
        activity.hideLoading();
        if (Boolean.TRUE.equals(result)) {
            intent.putExtra("text", text);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            UIHelper.showToast(activity.getString(R.string.text_contact_not_allowed));
        }
    }
}
