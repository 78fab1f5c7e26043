/*
 * RecyclerView decoration that pads every item left and right by horizontalSpacing and on top by
 * verticalSpacing, except the item at adapter position 0, which gets no top gap; the bottom offset
 * is never set.
 */
package app.videocall;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int horizontalSpacing = 0;
        public int verticalSpacing = 0;

        public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.right = outRect.left = horizontalSpacing;
            // A view with no adapter position (NO_POSITION, -1) is not 0, so it still gets the
            // vertical gap.
            if (position == 0) {
                outRect.top = 0;
            } else {
                outRect.top = verticalSpacing;
            }

        }
    }
