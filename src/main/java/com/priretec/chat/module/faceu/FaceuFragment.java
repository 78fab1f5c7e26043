package com.priretec.chat.module.faceu;

import androidx.fragment.app.Fragment;

/**
 * The FaceU filter picker: a row of FaceFilterItemViews, one of which is selected at a time.
 */
public class FaceuFragment extends Fragment {

    /** Tag the click dispatchers read before they forward a filter click. */
    public static final int FLAG = 4;

    public FaceFilterItemView selectedItem;

    /** Selects the clicked filter and clears the previous one. */
    public void onFilterItemClick(FaceFilterItemView itemView) {
        if (selectedItem != null && selectedItem != itemView) {
            selectedItem.setSelected(false);
        }
        itemView.setSelected(true);
        selectedItem = itemView;
    }
}
