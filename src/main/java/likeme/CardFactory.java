/*
 * Supplies the recycler's only card type: any LikeMeCard item, at any position, is matched and
 * shown by a new LikeMeViewHolder.
 */
package likeme;

import android.view.ViewGroup;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

public final class CardFactory implements ViewHolderFactory {
    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new LikeMeViewHolder(viewGroup);
    }

    @Override
    public final boolean matches(int position, Object obj) {
        return obj instanceof LikeMeCard;
    }
}
