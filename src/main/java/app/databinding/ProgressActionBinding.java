/*
 * Abstract binding that holds an action button, a status text, a content row and a progress bar.
 * It stores the references and leaves the binding to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressActionBinding extends ViewDataBinding {
  public final Button actionButton;
  public final TextView statusText;
  public final LinearLayout contentRow;
  public final ProgressBar progressBar;
  public ProgressActionBinding(final Object _bindingComponent, final View _root,
      final Button actionButton, final TextView statusText, final LinearLayout contentRow,
      final ProgressBar progressBar) {
    // Passing 0 declares no observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.contentRow = contentRow;
    this.progressBar = progressBar;
  }
}
