package app.lib.main.module.setting.about.adapter.listener;

/**
 * Receives the position of the tapped About Us row.
 */
public interface AboutUsListener {
    void onItemClick(int position);
}
