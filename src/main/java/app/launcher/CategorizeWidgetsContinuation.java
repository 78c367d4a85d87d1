/*
 * Builds the widget picker's category list as a coroutine body that runs straight through. It
 * reads the installed widget providers from the WidgetBinder and wraps each one as a WidgetItem
 * with its running index. It then groups the items by host, keeping the order in which hosts first
 * appear, and sorts each group. Hosts are ranked by a fixed per-package weight table, with the
 * host of the configured item ranked first. At most eight ranked hosts become suggestion entries.
 * Every host also gets a plain entry, and the result passes the sorted plain entries followed by
 * the suggestion entries to ListUtils.plus.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CategorizeWidgetsContinuation extends SuspendLambda implements SuspendFunction {
    public final WidgetSuggestionItem this$0;

    /**
     * Arity 2 matches invoke(Object, Object), which receives the scope and the continuation.
     */
    public CategorizeWidgetsContinuation(final WidgetSuggestionItem this$0, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed resume never reaches the
        // provider scan.
        ResultKt.throwOnFailure(o);
        final WidgetSuggestionItem this$0 = this.this$0;
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final WidgetBinder listenerHost = (WidgetBinder) this$0.listenerHost;
        // The same listenerHost also supplies the settings value that is passed into each
        // WidgetItem below.
        final List installedProviders = listenerHost.getProviders(null, true);
        final ArrayList<WidgetItem> list = new ArrayList<>(CollectionUtils.sizeOrDefault(installedProviders, 10));
        final Iterator iterator = installedProviders.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final int n2 = n + 1;
            // n only wraps negative if more than Integer.MAX_VALUE providers are counted; the
            // index then stops being a valid position, so the loop throws instead.
            if (n < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            final AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) iterator.next();
            final ValueHolder4 settings = listenerHost.settings;
            // Each WidgetItem gets its zero-based position in the provider list, so the first
            // provider is 0 and the fifth is 4.
            list.add(new WidgetItem(n, appWidgetProviderInfo, settings.value));
            n = n2;
        }
        // Groups items by host in a LinkedHashMap, so hosts keep their first-seen order. For
        // providers A1, B1, A2, the result is A→[A1, A2] and B→[B1]. Later steps iterate this map
        // in that order.
        for (final LauncherItem launcherItem : list) {
            final LauncherHost host = launcherItem.host;
            Object value = linkedHashMap.get(host);
            if (value == null) {
                value = new ArrayList();
                linkedHashMap.put(host, value);
            }
            ((List<LauncherItem>) value).add(launcherItem);
        }
        final Iterator iterator3 = linkedHashMap.values().iterator();
        while (iterator3.hasNext()) {
            // Each host's items are sorted in place, so both the suggestion entries and the plain
            // entries below receive already-sorted lists.
            ListSorter.sortInPlace((List<Object>) iterator3.next());
        }
        final ArrayList list3 = new ArrayList();
        final ArrayList list4 = new ArrayList();
        final Set<LauncherHost> keySet = linkedHashMap.keySet();
        // Weights keyed by package name. Only hosts whose package appears here, or the configured
        // item's host, can become suggestions. Any other host is still listed in the plain
        // entries.
        final LinkedHashMap<String, Double> hashMap = new LinkedHashMap<String, Double>();
        hashMap.put("org.kustom.widget", 265.61032);
        hashMap.put("com.google.android.apps.wellbeing", 52.018288);
        hashMap.put("com.samsung.android.lool", 26.362394);
        hashMap.put("com.ticktick.task", 13.057585);
        hashMap.put("widget.dd.com.overdrop.free", 10.420917);
        hashMap.put("com.todoist", 10.190788);
        hashMap.put("com.google.android.apps.tasks", 7.73273);
        hashMap.put("com.locket.Locket", 7.5654135);
        hashMap.put("com.microsoft.todos", 6.333913);
        hashMap.put("com.weawow", 5.792271);
        hashMap.put("com.google.android.deskclock", 4.7139773);
        hashMap.put("mobi.lockdown.weather", 4.6726074);
        hashMap.put("com.google.android.calendar", 4.5072546);
        hashMap.put("com.google.android.googlequicksearchbox", 4.0930552);
        hashMap.put("notion.id", 3.3301406);
        hashMap.put("prox.lab.calclock", 3.1619475);
        hashMap.put("org.isoron.uhabits", 2.8309839);
        hashMap.put("com.google.android.keep", 2.3171823);
        hashMap.put("com.google.android.apps.fitness", 2.0565746);
        hashMap.put("com.mihoyo.hoyolab", 2.0487092);
        hashMap.put("org.withouthat.acalendarplus", 1.9032826);
        hashMap.put("com.anydo", 1.6810287);
        hashMap.put("com.fenchtose.reflog", 1.5623585);
        hashMap.put("org.tasks", 1.5188041);
        hashMap.put("com.appgenix.bizcal", 1.4546585);
        hashMap.put("com.google.android.apps.youtube.music", 1.0812109);
        hashMap.put("com.devbravo.showly2", 1.0719368);
        hashMap.put("ninja.sesame.app.edge", 1.0115926);
        hashMap.put("appyweather.appyweather", 0.9976707);
        hashMap.put("uk.co.openweather", 0.9681445);
        hashMap.put("com.spotify.music", 0.9649814);
        hashMap.put("com.devalpha.noted", 0.9646696);
        hashMap.put("com.habitnow", 0.86801356);
        hashMap.put("me.proton.android.calendar", 0.8587243);
        hashMap.put("net.daylio", 0.85712564);
        hashMap.put("com.actiondash.playstore", 0.8478135);
        hashMap.put("com.microsoft.bing", 0.79541856);
        hashMap.put("com.brave.browser", 0.78373164);
        hashMap.put("com.burockgames.timeclocker", 0.736764);
        hashMap.put("com.google.android.apps.photos", 0.7077436);
        hashMap.put("com.google.android.apps.magazines", 0.69114655);
        hashMap.put("org.wordpress.android", 0.665731);
        hashMap.put("io.nuki", 0.6496105);
        hashMap.put("com.rammigsoftware.bluecoins", 0.6413292);
        hashMap.put("com.meteoblue.droid", 0.62476504);
        hashMap.put("com.microsoft.amp.apps.bingnews", 0.57970536);
        hashMap.put("com.android.chrome", 0.56834173);
        hashMap.put("de.congstar.meincongstar", 0.5262784);
        hashMap.put("com.toggl.giskard", 0.5236768);
        hashMap.put("devecho.com.geometricweather", 0.47068727);
        hashMap.put("in.krosbits.musicolet", 0.43898067);
        hashMap.put("com.microsoft.office.onenote", 0.40161082);
        hashMap.put("com.accuweather.android", 0.39990908);
        hashMap.put("com.google.android.apps.books", 0.38749668);
        hashMap.put("de.dwd.warnapp", 0.36600447);
        hashMap.put("com.google.android.gm", 0.36075234);
        hashMap.put("com.simplemobiletools.calendar.pro", 0.34364268);
        hashMap.put("com.samsung.android.app.notes", 0.34239817);
        hashMap.put("com.microsoft.office.outlook", 0.34002262);
        hashMap.put("com.windyty.android", 0.3382627);
        hashMap.put("com.sony.songpal.mdr", 0.33767882);
        hashMap.put("org.lds.ldssa", 0.32975376);
        hashMap.put("com.superelement.pomodoro", 0.29999325);
        hashMap.put("de.wetteronline.wetterapppro", 0.29511622);
        hashMap.put("com.awedea.nyx", 0.29409698);
        hashMap.put("com.nothing.smartcenter", 0.2920566);
        hashMap.put("cn.com.broadlink.econtrol.international", 0.2911891);
        hashMap.put("com.instructure.candroid", 0.2768654);
        hashMap.put("com.google.android.apps.searchlite", 0.26673636);
        hashMap.put("com.whatsapp", 0.26479113);
        hashMap.put("com.lifx.lifx", 0.2550893);
        hashMap.put("com.duckduckgo.mobile.android", 0.25136226);
        hashMap.put("com.google.android.apps.maps", 0.23922682);
        hashMap.put("com.sec.android.app.shealth", 0.23474675);
        hashMap.put("com.yeelight.cherry", 0.23331985);
        hashMap.put("no.nrk.yr", 0.23145343);
        hashMap.put("co.mangotechnologies.clickup", 0.21884653);
        hashMap.put("com.sonyericsson.music", 0.20896499);
        hashMap.put("com.sec.android.app.music", 0.19723132);
        hashMap.put("com.amdroidalarmclock.amdroid", 0.19716194);
        hashMap.put("com.sillens.shapeupclub", 0.19614795);
        hashMap.put("com.oceanwing.soundcore", 0.1888818);
        hashMap.put("com.sirma.mobile.bible.android", 0.18877077);
        hashMap.put("com.evernote", 0.18369466);
        hashMap.put("com.nianticlabs.pokemongo", 0.1819509);
        hashMap.put("io.homeassistant.companion.android", 0.18166092);
        hashMap.put("musicplayer.musicapps.music.mp3player", 0.17080027);
        hashMap.put("com.surfshark.vpnclient.android", 0.16564056);
        hashMap.put("com.mail.devdelta.timetune", 0.16296901);
        hashMap.put("com.google.android.apps.docs", 0.16035396);
        hashMap.put("com.netease.cloudmusic", 0.15927878);
        hashMap.put("ru.yandex.weatherplugin", 0.15873268);
        hashMap.put("com.devcharlie.music", 0.14558661);
        hashMap.put("com.flyersoft.moonreaderp", 0.14549565);
        hashMap.put("com.maxmpz.audioplayer", 0.14182343);
        hashMap.put("com.google.android.apps.translate", 0.14111765);
        hashMap.put("com.theswitchbot.switchbot", 0.13901787);
        hashMap.put("com.usbank.mobilebanking", 0.13875501);
        hashMap.put("com.zengge.wifi", 0.13765213);
        hashMap.put("com.sofascore.results", 0.13536371);
        final WidgetSuggestionItem widgetSuggestionItem = this.this$0;
        final ConfigState configState = widgetSuggestionItem.repository;
        LauncherItem itemByKey;
        // Only variant 3 carries a packed item key. For a packed value of 0x05000012, the lookup
        // uses id 0x12 (18) and second part 5. Any other variant leaves itemByKey null, so no host
        // gets the top weight.
        if (configState.variant == 3) {
            // The packed value holds the id in its low 24 bits and a second part in the high byte.
            final int value = configState.type;
            itemByKey = ((ItemStore) widgetSuggestionItem.updateHandler).findItem(new ItemKey(value & 0xFFFFFF, value >>> 24), true);
        }
        else {
            itemByKey = null;
        }
        final ArrayList list5 = new ArrayList<FlagEntry>();
        for (final LauncherHost host2 : keySet) {
            Double value2;
            // The configured item's host gets Double.MAX_VALUE, so it sorts ahead of every table
            // weight even if its package also appears in the table.
            if (itemByKey != null && ObjectUtils.equals((Object) host2, (Object) itemByKey.host)) {
                value2 = Double.MAX_VALUE;
            }
            else {
                value2 = hashMap.get(host2.packageName);
            }
            FlagEntry flagEntry2;
            // A host with no weight is dropped here rather than given zero, so it never reaches
            // the ranking.
            if (value2 != null) {
                flagEntry2 = new FlagEntry(host2, value2);
            }
            else {
                flagEntry2 = null;
            }
            if (flagEntry2 != null) {
                list5.add(flagEntry2);
            }
        }
        // The comparator compares b to a, which sorts weights from high to low. Weights of 52.0,
        // 265.6 and MAX_VALUE end up ordered MAX_VALUE, 265.6, 52.0.
        ListSorter.sort(list5, (Comparator<FlagEntry>) (a, b) -> Double.compare((Double) b.second, (Double) a.second));
        // Filters with MinWeightPredicate(0) first and caps the result at eight. If ten hosts pass
        // the filter, only the eight heaviest remain, still in descending order.
        final Iterable<FlagEntry> take = (Iterable<FlagEntry>) ListUtils.take((Iterable<FlagEntry>) ListUtils.filter((Iterable<FlagEntry>) list5, new MinWeightPredicate(0)), 8);
        final ArrayList list6 = new ArrayList<LauncherHost>(CollectionUtils.sizeOrDefault(take, 10));
        final Iterator<FlagEntry> iterator7 = take.iterator();
        while (iterator7.hasNext()) {
            list6.add((LauncherHost) iterator7.next().first);
        }
        final Iterator<LauncherHost> iterator8 = list6.iterator();
        while (iterator8.hasNext()) {
            final LauncherHost host3 = iterator8.next();
            // A host with no app entry is skipped, so fewer than eight suggestions can result even
            // when eight hosts were ranked.
            final LauncherItem orCreateAppEntry = this.this$0.widgetSource.findOrCreateAppEntry(host3);
            if (orCreateAppEntry == null) {
                continue;
            }
            // Every host in list6 came from this map's keys, and every value stored there is a
            // non-null list, so this lookup finds a list. The exception only guards that link.
            final Object value3 = linkedHashMap.get(host3);
            if (value3 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final List list7 = (List<LauncherItem>) value3;
            // Suggestion entries use action code 19 and carry the suggestion field. The plain
            // entries below use 20 and pass null in that slot.
            list4.add(new CategoryEntry(new ActionContext(19, (Object) this.this$0), orCreateAppEntry, list7, this.this$0.suggestion, this.this$0.preferences));
        }
        // Walks every host, including those already suggested, so a suggested host appears both as
        // a suggestion and as a plain entry.
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final LauncherItem orCreateAppEntry2 = this.this$0.widgetSource.findOrCreateAppEntry((LauncherHost) entry.getKey());
            if (orCreateAppEntry2 == null) {
                continue;
            }
            list3.add(new CategoryEntry(new ActionContext(20, (Object) this.this$0), orCreateAppEntry2, (List) entry.getValue(), null, this.this$0.preferences));
        }
        // Only the plain entries are re-sorted. The suggestion entries keep their weight order.
        ListSorter.sortInPlace((List<Object>) list3);
        return ListUtils.plus((Collection<Object>) list3, list4);
    }

    /**
     * Builds a fresh instance bound to the same WidgetSuggestionItem, which lets each invocation
     * start from a new coroutine state.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CategorizeWidgetsContinuation(this.this$0, continuation);
    }

    /**
     * Runs the body immediately with Unit as the resume value. The scope argument is cast but not
     * otherwise used.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CategorizeWidgetsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
