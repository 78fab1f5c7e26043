package app.lib.main.module.setting.list;

/**
 * Receives the position of the tapped settings row.
 */
public interface SettingsListener {
    void onItemClick(int position);
}
