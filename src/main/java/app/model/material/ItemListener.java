package app.model.material;

/** Told of a sticker picked in the sticker panel (EmojisView.setOnStickerClickListener). */
public interface ItemListener {
    void onItemReceived(MaterialItem item);
}
