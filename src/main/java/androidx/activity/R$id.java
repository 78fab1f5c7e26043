/*
 * Declares one integer resource identifier constant for a view.
 */
package androidx.activity;

public final class R$id
{
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298171;
}
