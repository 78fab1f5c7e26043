package spotdata;

import java.util.List;

import tab.TabState;

/** The spot region picker's list: every region tab, and the key of the selected one. */
public class SpotResult {
    public String key;
    public List<TabState> spots;
}
