/*
 * Supplies path suggestions for a search screen in one of two modes, chosen by which constructor
 * built it and recorded in kind. Kind 0 is built for a SearchFragment: it groups the known path
 * items and keeps a "Loading..." placeholder row. Kind 1 instead holds a host, context, dock and
 * sounds. newEntry switches on kind to pick the collector that produces results. setPath writes a
 * "/"-prefixed query back into the owning fragment.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class PathEditViewModel extends SuggestionsProviderBase {

    public final int kind;
    public final Object owner;
    public final Object state;
    public final LazyHolder2 lazy;
    public final Object context;
    public final Object groups;
    public final CoroutineScopeHolder dispatcher;

    /**
     * Kind 0 constructor. It groups PathItem.items by group, leaves out DEBUG_VERSION_ONLY items,
     * sorts each group, and stores the result in groups as a TreeMap.
     */
    public PathEditViewModel(SearchFragment host, CoroutineScopeHolder coroutineScopeHolder) {
        this.kind = 0;
        this.owner = host;
        this.dispatcher = coroutineScopeHolder;
        this.lazy = LazyFactory.create(LazyMode.NONE, CommandProvider.DEFAULT);
        // The placeholder row is built with the same dispatcher as the real rows, so it matches
        // the rows that createRow makes.
        this.context = CoroutineScopeHolder.create(coroutineScopeHolder, 0, "Loading...", 0, 0, null, 0, R.drawable.ic_ip_act_slash, null, null, true, null, 0L, null, 7613);
        this.state = new LinkedHashMap();
        PathItems items = PathItem.items;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            PathItem pathItem = (PathItem) iterator.next();
            PathGroup pathGroup = pathItem.group;
            // DEBUG_VERSION_ONLY items never get a bucket, so that group is absent from groups
            // entirely.
            if (pathGroup != PathGroup.DEBUG_VERSION_ONLY) {
                List list = (List) linkedHashMap.get(pathGroup);
                // The first item of a group creates that group's list and later items append to
                // it. A LinkedHashMap keeps the groups in the order they first appear until the
                // TreeMap copy below.
                if (list == null) {
                    ArrayList newList = CollectionUtils.newArrayList(new PathItem[]{pathItem});
                    linkedHashMap.put(pathItem.group, newList);
                } else {
                    list.add(pathItem);
                }
            }
        }
        for (List list2 : (Collection<List>) linkedHashMap.values()) {
            // Sorting is skipped for single-item groups because they are already in order.
            if (list2.size() > 1) {
                ListSorter.sort(list2, new TimeComparator(15));
            }
        }
        // Copying into a TreeMap reorders the groups by their keys' natural ordering, whatever
        // order the items arrived in.
        this.groups = new TreeMap(linkedHashMap);
    }

    /**
     * Kind 1 constructor. The shared Object fields take different meanings here: state holds the
     * Dock and groups holds the Sounds.
     */
    public PathEditViewModel(Host host, Context context, Dock dock, Sounds sounds, CoroutineScopeHolder coroutineScopeHolder) {
        this.kind = 1;
        this.owner = host;
        this.context = context;
        this.state = dock;
        this.groups = sounds;
        this.dispatcher = coroutineScopeHolder;
        this.lazy = LazyFactory.create(LazyMode.NONE, new BreakerLambda(1, this));
    }

    /**
     * Only works on kind 0 instances, because it casts owner to SearchFragment. For example, str
     * "apps" becomes the query "/apps". If the fragment already has that query, nothing happens,
     * so there is no refresh and no keyboard event. Otherwise suppressQuery is set before the
     * query is assigned and refresh runs, and only then is the keyboard shown for the toolbar edit
     * text.
     */
    public static final void setPath(PathEditViewModel pathEditViewModel, String str) {
        pathEditViewModel.getClass();
        String path = "/" + str;
        SearchFragment fragment = (SearchFragment) pathEditViewModel.owner;
        if (!ObjectUtils.equals(fragment.query, path)) {
            fragment.suppressQuery = true;
            fragment.query = path;
            fragment.refresh();
            ((ActivityResultBridge) fragment.activityRef).getSessionEvents().tryEmit(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
        }
    }

    @Override
    public final boolean isHidden(String str) {
        return false;
    }

    /**
     * Builds one clickable row for a path item. The item's detail is passed only when z is true,
     * and the click is handled by ItemClickAction bound to this model and the item.
     */
    public final ActionItem createRow(PathItem pathItem, boolean z) {
        ActionItem row = CoroutineScopeHolder.create(this.dispatcher, 0, pathItem.id, 0, 0, z ? pathItem.detail : null, 10, R.drawable.ic_ip_act_slash, null, null, false, null, 0L, new ItemClickAction(this, pathItem, 1), 3469);
        return row;
    }

    @Override
    public final SuggestionsFlow newEntry(String str, String str2) {
        // Any kind other than 0 falls through to the deep search loader.
        switch (this.kind) {
            case 0:
                SearchResultsCollector searchResultsCollector = new SearchResultsCollector(this, str, null);
                return new SuggestionsFlow(searchResultsCollector);
            default:
                DeepSearchResultLoader deepSearchResultLoader = new DeepSearchResultLoader(this, str, null);
                return new SuggestionsFlow(deepSearchResultLoader);
        }
    }
}
