package listing;

import java.util.List;

/**
 * What a list screen shows: its items and the load status (4: loaded and empty).
 */
public final class ListState {
    public List items;
    public int status;
}
