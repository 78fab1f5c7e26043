package paging;

import java.util.List;

/** One page handed to the list: the items it shows. */
public final class PageResult {
    public List items;
}
