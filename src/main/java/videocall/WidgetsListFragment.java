package videocall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.live.adapter.PropsAdapter;
import com.priretec.chat.ui.widgets.ItemClickListener;

import app.databinding.VideoWidgetsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of the gift panel: its props ("extra_data") in pages, a tap on one handed to
 * clickListener. "source" is true in a video call.
 */
public class WidgetsListFragment extends Fragment {
    private static final int PAGE_SIZE = 8;

    public ItemClickListener<VCProto.VPBProp> clickListener;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoWidgetsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.video_widgets_fragment, container, false);
        Bundle arguments = requireArguments();
        List<VCProto.VPBProp> props = (List<VCProto.VPBProp>) arguments.getSerializable("extra_data");
        PropsAdapter adapter = new PropsAdapter(getContext(), clickListener, R.drawable.call_svg_gift,
                R.drawable.chat_reply_divider, arguments.getBoolean("source"));
        binding.propPager.setAdapter(adapter);
        adapter.reload(pages(props));
        return binding.getRoot();
    }

    /** The props in pages of two rows of four, as PropsAdapter shows them. */
    public static List<List<VCProto.VPBProp>> pages(List<VCProto.VPBProp> props) {
        List<List<VCProto.VPBProp>> pages = new ArrayList<>();
        for (int i = 0; i < props.size(); i += PAGE_SIZE) {
            pages.add(props.subList(i, Math.min(props.size(), i + PAGE_SIZE)));
        }
        return pages;
    }
}
