package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import translatepopup.TranslationViewModel;

/**
 * Views of the two-line popup shown over a chat message.
 */
public abstract class PopupTranslationBinding extends ViewDataBinding {
    public final View card;
    public final View contentLayout;
    public final TextView firstLine;
    public final TextView secondLine;

    protected PopupTranslationBinding(Object bindingComponent, View root, View card, View contentLayout, TextView firstLine, TextView secondLine) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.contentLayout = contentLayout;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    /** What the popup offers; a tap on a line picks that translation. */
    public TranslationViewModel viewModel;

    public void setViewModel(TranslationViewModel viewModel) {
        this.viewModel = viewModel;
        firstLine.setOnClickListener(view -> viewModel.onFirstLineClick());
        secondLine.setOnClickListener(view -> viewModel.onSecondLineClick());
        card.setOnLongClickListener(view -> {
            viewModel.onClose();
            return true;
        });
    }
}
