package pager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The home tabs: fragments and titles are parallel lists, so position i of both is one tab. The
 * three title functions give a tab's tracking code, icon name and icon resource; the mappers
 * below look a tab up by position or by title.
 */
public final class HomePagerInfo {
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final Function<String, Object> pageTrackCode;
    public final Function<String, Object> iconName;
    public final Function<String, Object> iconRes;

    /** Position to the tab's title, the root name handed to the pages. */
    public final Function<Integer, String> rootMapper;
    /** Position to the page name the tab reports in events. */
    public final Function<Integer, String> pageMapper;
    /** Title to position, -1 when no tab has that title. */
    public final Function<String, Integer> tabIndexFunction;

    public HomePagerInfo(ArrayList<Fragment> fragments, ArrayList<String> titles, Function pageTrackCode, Function iconName, Function iconRes) {
        this.fragments = fragments;
        this.titles = titles;
        this.pageTrackCode = pageTrackCode;
        this.iconName = iconName;
        this.iconRes = iconRes;
        this.rootMapper = position -> titles.get(position);
        this.pageMapper = position -> String.valueOf(pageTrackCode.apply(titles.get(position)));
        this.tabIndexFunction = title -> titles.indexOf(title);
    }
}
