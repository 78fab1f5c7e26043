package app.tasks;

import android.view.View;

import app.banner.ActivityCallback;
import app.databinding.BaseWebBinding;

/**
 * A step of an activity web page posted to the UI thread, built as (kind, owner, value, binding).
 * Kind 2, the only one in use: the page sent a message, so it is shown and its empty view goes away.
 */
public final class BindingTask implements Runnable {
    public final int kind;
    public final ActivityCallback owner;
    public final String value;
    public final BaseWebBinding binding;

    public BindingTask(int kind, ActivityCallback owner, String value, BaseWebBinding binding) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.getRoot().setVisibility(View.VISIBLE);
    }
}
