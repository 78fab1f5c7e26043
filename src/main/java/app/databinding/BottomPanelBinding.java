/*
 * Holds the views of a panel layout, namely a top bar, a bottom bar, a ConstraintLayout body and a
 * title, plus a LanguageMessage view model field that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.LanguageMessage;

public abstract class BottomPanelBinding extends ViewDataBinding {
  public LanguageMessage viewModel;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final ConstraintLayout body;

  public final TextView title;

  public BottomPanelBinding(Object _bindingComponent, View _root,
      LinearLayout topBar, LinearLayout nav, ConstraintLayout body, TextView title) {
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    // The parameter named nav is the one stored as bottomBar.
    this.bottomBar = nav;
    this.body = body;
    this.title = title;
  }
}
