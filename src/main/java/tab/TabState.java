package tab;

import com.priretec.chat.module.api.protocol.nano.VCProto;

/**
 * One tab of the spot page: the server's tab info and whether it is the selected one.
 */
public class TabState {
    public VCProto.TabInfo tabInfo;
    public boolean selected;
}
