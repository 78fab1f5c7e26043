package category;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.List;

/** A category of the gift panel: what it is called (its page title) and the props it lists. */
public class WidgetCategory {
    public final Info info;
    public final List<VCProto.VPBProp> items;

    public WidgetCategory(String categoryName, List<VCProto.VPBProp> items) {
        this.info = new Info(categoryName);
        this.items = items;
    }

    public static class Info {
        public final String categoryName;

        public Info(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
