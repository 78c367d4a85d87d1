/*
 * Feeds a RecyclerView grid of wallpapers laid out in three sections: header items, wallpaper
 * categories and footer items. updateItems gives every item a SortIndex and colour indexes and
 * groups wallpaper entries into per-category candidates, then submits the built list. selectedKeys
 * holds the expanded categories. buildItemList shows each expanded category as its Key header,
 * entries and spacer, and each collapsed one as a single CategoryHeader tile. Taps go through
 * ClickHandler to setKeySelected, which rebuilds the list and resubmits it. A list listener then
 * scrolls to a newly expanded category.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WallpaperCategoryAdapter extends ItemAdapter {
    public static final CompanionObject Companion = new CompanionObject();

    public final WallpaperCollectionActivity activity;
    public final Callbacks callbacks;
    /**
     * The header, footer and category lists start as the shared empty list, so buildItemList gives
     * an empty list until updateItems has run.
     */
    public List headerItems;
    public List footerItems;
    public List categoryEntries;
    /**
     * Sized to the number of ListSubmitter items among the header items. Like footerIndexes, it
     * stays null until updateItems runs.
     */
    public ConfettiColorProvider categoryIndexes;
    public ConfettiColorProvider footerIndexes;
    /**
     * Holds the keys of the expanded categories, with no duplicates because setKeySelected checks
     * contains before adding. Keys are not cleared by updateItems, so a key whose category
     * disappears just matches no candidate.
     */
    public final ArrayList selectedKeys;

    public WallpaperCategoryAdapter(WallpaperCollectionActivity activity, Callbacks callbacks) {
        super(CollectionItem.class);
        this.activity = activity;
        this.callbacks = callbacks;
        EmptyLists emptyList = EmptyLists.INSTANCE;
        this.headerItems = emptyList;
        this.footerItems = emptyList;
        this.categoryEntries = emptyList;
        this.selectedKeys = new ArrayList();
    }

    /**
     * Expands (selected) or collapses a category by its key.
     */
    public final void setKeySelected(String categoryKey, boolean selected) {
        boolean isAlreadySelected = this.selectedKeys.contains(categoryKey);
        // Asking for the state the key already has returns early, so no list is rebuilt or
        // submitted.
        if (selected && isAlreadySelected) {
            return;
        }
        if (!selected && !isAlreadySelected) {
            return;
        }
        if (selected) {
            this.selectedKeys.add(categoryKey);
        } else {
            this.selectedKeys.remove(categoryKey);
        }
        this.updateEmptyState();
    }

    /**
     * Rebuilds and resubmits the whole list, then turns the toolbar's selection mode on exactly
     * when at least one category is expanded.
     */
    public final void updateEmptyState() {
        ItemList items = this.buildItemList();
        differ.submitList(items);
        Object cb = this.callbacks;
        if (cb != null) {
            boolean isEmpty = this.selectedKeys.isEmpty();
            ((WallpaperCollectionActivity) cb).toolbarController.setSelectionActive(!isEmpty);
        }
    }

    /**
     * inputItems become the HEADER section, items (wallpaper entries) the CATEGORIES section and
     * headers the FOOTER section. It ends by submitting the newly built list.
     */
    public final void updateItems(List inputItems, List items, List headers) {
        int headerIndex = 0;
        for (Object obj : inputItems) {
            int index = headerIndex + 1;
            // The index goes negative only after int overflow, which is reported as an index
            // overflow.
            if (headerIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((CollectionItem) obj).setPosition(new SortIndex(Section.HEADER, headerIndex));
            headerIndex = index;
        }
        ArrayList headerIndexed = new ArrayList();
        Iterator it = inputItems.iterator();
        while (it.hasNext()) {
            CollectionItem firstIndexedItem = (CollectionItem) it.next();
            ListSubmitter indexedItem = null;
            // Only ListSubmitter items get a colour index, numbered within that subset. For header
            // items [A, S1, B, S2], positions are 0–3, S1 gets colour 0, S2 gets colour 1, and the
            // provider has size 2.
            if (firstIndexedItem instanceof ListSubmitter) {
                indexedItem = (ListSubmitter) firstIndexedItem;
            }
            if (indexedItem != null) {
                headerIndexed.add(indexedItem);
            }
        }
        List headerIndexes = ListUtils.toList(headerIndexed);
        this.categoryIndexes = new ConfettiColorProvider(headerIndexes.size());
        int counter = 0;
        for (Object indexed : headerIndexes) {
            int counterForIndex = counter;
            counter++;
            if (counterForIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((ListSubmitter) indexed).colorIndex = counterForIndex;
        }
        this.headerItems = inputItems;
        // LinkedHashMap groups entries by category in first-seen order. Every group has at least
        // one entry, so the first entry taken below always exists.
        LinkedHashMap categoryMap = new LinkedHashMap();
        Iterator<WallpaperEntry> categoryIt = items.iterator();
        while (categoryIt.hasNext()) {
            WallpaperEntry entry = categoryIt.next();
            boolean contains = categoryMap.containsKey(entry.category);
            String category = entry.category;
            if (!contains) {
                categoryMap.put(category, new ArrayList());
            }
            Object entryList = categoryMap.get(category);
            ((java.util.List) entryList).add(entry);
        }
        ItemList emptyList = new ItemList();
        int position = 0;
        int categoryIndex = 0;
        // Categories are ordered by TimeComparator(20) and the entries within each by
        // TimeComparator(21). The first sorted entry supplies the timestamp and preview for both
        // of the category's header forms.
        List categoryList = ListUtils.sortedWith(categoryMap.entrySet(), new TimeComparator(20));
        Iterator it2 = categoryList.iterator();
        while (it2.hasNext()) {
            Map.Entry category = (Map.Entry) it2.next();
            String key = (String) category.getKey();
            List listOfEntries = ListUtils.sortedWith((List) category.getValue(), new TimeComparator(21));
            WallpaperEntry firstEntry = (WallpaperEntry) ListUtils.first(listOfEntries);
            int headerPosition = position + 1;
            long timestamp = firstEntry.timestamp;
            Key keyEntry = new Key(key, timestamp, new SortIndex(Section.CATEGORIES, position));
            // Each category takes p for its Key and p+1 for its CategoryHeader, then its entries,
            // then a spacer. For categories of 3 and 2 entries: Key 0, header 1, entries 2–4 and
            // spacer 5; then Key 6, header 7 and entries 8–9.
            position += 2;
            CategoryHeader categoryHeader = new CategoryHeader(key, timestamp,
                    firstEntry.preview.source, new SortIndex(Section.CATEGORIES, headerPosition));
            Iterator entriesIt = listOfEntries.iterator();
            while (entriesIt.hasNext()) {
                WallpaperEntry entry = (WallpaperEntry) entriesIt.next();
                entry.setPosition(new SortIndex(Section.CATEGORIES, position));
                position++;
            }
            // the last category gets no trailing spacer
            CategoryFooter categoryFooter;
            // With an empty map this loop never runs, so no category and no spacer is made.
            if (categoryIndex == categoryMap.size() - 1) {
                categoryFooter = null;
            } else {
                categoryFooter = new CategoryFooter(key, new SortIndex(Section.CATEGORIES, position));
                position++;
            }
            emptyList.add(new Candidate(key, listOfEntries, keyEntry, categoryHeader, categoryFooter));
            categoryIndex++;
        }
        this.categoryEntries = CollectionUtils.build(emptyList);
        int headerNum = 0;
        headerIndex = 0;
        // headers are positioned in the FOOTER section, counted from 0 like the header items.
        for (Object header2 : headers) {
            headerNum = headerIndex + 1;
            if (headerIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((CollectionItem) header2).setPosition(new SortIndex(Section.FOOTER, headerIndex));
            headerIndex = headerNum;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator headerIt = headers.iterator();
        while (headerIt.hasNext()) {
            CollectionItem headerItem = (CollectionItem) headerIt.next();
            ListSubmitter listSubmitter = null;
            if (headerItem instanceof ListSubmitter) {
                listSubmitter = (ListSubmitter) headerItem;
            }
            if (listSubmitter != null) {
                arrayList2.add(listSubmitter);
            }
        }
        List footerEntries = ListUtils.toList(arrayList2);
        this.footerIndexes = new ConfettiColorProvider(footerEntries.size());
        Iterator it4 = footerEntries.iterator();
        int num2 = 0;
        while (it4.hasNext()) {
            num2++;
            Object listSubmitter2 = it4.next();
            // num2 is incremented first, so headerIndex runs from 0 for the first footer
            // ListSubmitter.
            headerIndex = num2 - 1;
            if (headerIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((ListSubmitter) listSubmitter2).colorIndex = headerIndex;
        }
        ItemList arrayList3 = new ItemList();
        // A spacer with an empty key at FOOTER position -1, an index below every footer item's,
        // which start at 0.
        arrayList3.add(new CategoryFooter("", new SortIndex(Section.FOOTER, -1)));
        arrayList3.addAll(headers);
        this.footerItems = CollectionUtils.build(arrayList3);
        ItemList buildItems = this.buildItemList();
        differ.submitList(buildItems);
    }

    /**
     * Adds header items, then footer items, then one group per category. An expanded category adds
     * its expanded item, its entries and its spacer (none for the last category). A collapsed
     * category adds only its collapsed item.
     */
    public final ItemList buildItemList() {
        ItemList itemList = new ItemList();
        itemList.addAll(this.headerItems);
        itemList.addAll(this.footerItems);
        Iterator candidateIt = this.categoryEntries.iterator();

        while(candidateIt.hasNext()) {
            Candidate candidate = (Candidate)candidateIt.next();
            if (this.selectedKeys.contains(candidate.key)) {
                itemList.add(candidate.expandedItem);
                itemList.addAll(candidate.entries);
                CategoryFooter footer = (CategoryFooter) candidate.footer;
                if (footer != null) {
                    itemList.add(footer);
                }
            } else {
                itemList.add(candidate.collapsedItem);
            }
        }

        return itemList;
    }

    /**
     * Reads three theme attributes in one TypedArray: index 0 ripple, 1 secondary background, 2
     * on-background. A missing attribute gives colour 0. These are combined with the fixed white
     * and scrim colours.
     */
    public static final ResolvedColors resolveColors(WallpaperCategoryAdapter adapter, Context context) {
        TypedArray array = context.obtainStyledAttributes(
                new int[]{
                        R.attr.onBackgroundRippleColor,
                        R.attr.backgroundColorSecondary,
                        R.attr.onBackgroundColor
                });
        try {
            int colorSurfaceVariant = ColorFilter2.getColor(context, R.color.white);
            LifecycleScopes.checkIndex(array, 0);
            int colorSurfaceBright = array.getColor(0, 0);
            int colorScrim = ColorFilter2.getColor(context, R.color.scrim);
            LifecycleScopes.checkIndex(array, 1);
            int colorSurfaceDim = array.getColor(1, 0);
            LifecycleScopes.checkIndex(array, 2);
            int colorInverseSurface = array.getColor(2, 0);
            ResolvedColors colors = new ResolvedColors(
                    colorSurfaceVariant,
                    colorSurfaceBright,
                    colorScrim,
                    colorSurfaceDim,
                    colorInverseSurface
            );
            return colors;
        } finally {
            // Runs even when a lookup throws, so the TypedArray is always recycled.
            array.recycle();
        }
    }

    public static final Badge createFolderBadge(WallpaperCategoryAdapter adapter, Context context) {
        Object lock = ColorFilter2.LOCK;
        Drawable drawable = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_folder);
        // Wraps the folder icon drawable in a Badge with the arguments 1.8F and true.
        return new Badge(drawable, 1.8F, true);
    }

    @Override
    public final BaseCardViewHolder createViewHolder(View view, int viewType) {
        BaseCardViewHolder viewHolder;
        // The no-selection-indicator tile is checked before the switch. Its holder gets the
        // selection handler on its clickable view.
        if (viewType != R.layout.dialog_sheet_tile_no_selection_indicator) {
            switch(viewType) {
                case R.layout.wallpaper_collection_category_header:
                    // Expanded category header: the tap on its clickable view collapses the
                    // category (ClickHandler kind 1).
                    ItemViewHolder3 headerHolder = new ItemViewHolder3(this, view, 5);
                    viewHolder = (BaseCardViewHolder)headerHolder;
                    ClickHandler clickHandler = new ClickHandler(this, 1);
                    this.attachClickHandler(headerHolder, headerHolder.clickableView, clickHandler);
                    break;
                case R.layout.wallpaper_collection_category_spacer:
                    viewHolder = (BaseCardViewHolder)(new CategorySpacerViewHolder(this, view));
                    break;
                case R.layout.wallpaper_collection_category_thumbnail:
                    CategoryThumbnailViewHolder thumbnailHolder = new CategoryThumbnailViewHolder(this, view);
                    viewHolder = (BaseCardViewHolder)thumbnailHolder;
                    // Collapsed category tile: a tap anywhere on the view expands it (ClickHandler
                    // kind 0).
                    ClickHandler tap = new ClickHandler(this, 0);
                    this.attachClickHandler((BaseCardViewHolder)thumbnailHolder, view, tap);
                    break;
                case R.layout.wallpaper_collection_text_card:
                    QuoteViewHolder quoteHolder = new QuoteViewHolder(this, view);
                    viewHolder = (BaseCardViewHolder)quoteHolder;
                    TextCardClickHandler textCardHandler = TextCardClickHandler.instance;
                    this.attachClickHandler((BaseCardViewHolder)quoteHolder, view, textCardHandler);
                    break;
                case R.layout.wallpaper_collection_wallpaper_tile:
                    WallpaperTileViewHolder tileHolder = new WallpaperTileViewHolder(this, view);
                    viewHolder = (BaseCardViewHolder)tileHolder;
                    WallpaperCollectionLambda tileHandler = new WallpaperCollectionLambda(this, 15, tileHolder);
                    this.attachClickHandler((BaseCardViewHolder)tileHolder, view, tileHandler);
                    break;
                default:
                    // Any layout id not listed here throws, so every view type produced by
                    // getItemViewType must appear above.
                    throw new SwitchCaseException(viewType);
            }
        } else {
            ItemViewHolder3 selectedHolder = new ItemViewHolder3(this, view, 4);
            viewHolder = (BaseCardViewHolder)selectedHolder;
            SelectionClickHandler selectionHandler = SelectionClickHandler.instance;
            this.attachClickHandler((BaseCardViewHolder)selectedHolder, selectedHolder.clickableView, selectionHandler);
        }

        return (BaseCardViewHolder)viewHolder;
    }


    /** The screen the adapter tells when categories are expanded or collapsed (the WallpaperCollectionActivity). */
    public interface Callbacks {
    }

    /** Set when a category was expanded: once the list shows it, the grid scrolls to its header. */
    private boolean scrollToSelection;

    {
        // The listener runs after each submitted list is applied. The flag is cleared before the
        // scroll task runs, so one expansion scrolls only once.
        differ.addListListener((previous, current) -> {
            if (scrollToSelection) {
                scrollToSelection = false;
                new TaskRunnable(28, this).run();
            }
        });
    }

    /** An expanded category's header row is a Key (no CollectionItem): it has the category header layout. */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // All other items keep the view type given by the superclass.
        return item instanceof Key ? R.layout.wallpaper_collection_category_header : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Key) {
            ((CardHolderBase) holder).bindItem((Key) item);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /** Taps on the categories: kind 0 expands a collapsed category (and scrolls to it), kind 1 collapses one. */
    public static final class ClickHandler implements Function2<View, Object, Unit> {
        public final WallpaperCategoryAdapter adapter;
        public final int kind;

        public ClickHandler(WallpaperCategoryAdapter adapter, int kind) {
            this.adapter = adapter;
            this.kind = kind;
        }

        @Override
        public Unit invoke(View view, Object item) {
            if (kind == 0) {
                // The flag is set before the list is resubmitted, so the list listener sees it
                // when the expanded list lands.
                adapter.scrollToSelection = true;
                adapter.setKeySelected(((CategoryHeader) item).key, true);
            } else {
                // A collapse tap comes from an expanded header, whose item is a Key, so the key is
                // read from its title.
                adapter.setKeySelected(((Key) item).title, false);
            }
            return Unit.INSTANCE;
        }
    }

}
