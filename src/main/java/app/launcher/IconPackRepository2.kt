/*
 * Stores which icon pack is selected in SharedPreferences and turns a pack package name into a
 * FeedGateway, keeping the loaded results in two in-memory caches. A pack is loaded on the IO
 * dispatcher as a BadgeProvider. If it is an AppIconLoader, its component-name keys are parsed
 * into forward and reverse maps for an AppInfoResolver. If it is an IconProvider, it is paired
 * with a fixed package-to-label table and four category titles in a FeedGatewayImpl.
 * getPackForPackage runs this load under a mutex and keeps the result. setIconPack rewrites the
 * preferences and, like clearCaches, empties both caches and the shared IconCache so later lookups
 * reload.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class IconPackRepository2(
    @JvmField val context: Context,
    private val prefs: SharedPreferences,
    @JvmField val themeSource: ThemeSource,
    private val caches: IconCache,
    private val tracker: AnalyticsTracker,
    private val packLoader: PackLoader,
    private val iconPackSource: Dock,
    memoryTrimmer: MemoryTrimmer
) : CacheClearable, Actions {
    /**
     * Holds loaded packs keyed by pack package name. getCachedIconPack reads it and casts the
     * value to BadgeProvider. setIconPack and clearCaches empty it, so a pack change or a memory
     * trim forces a fresh load.
     */
    private val iconCache = DrawableCache(this)
    /**
     * With LruCache's default entry size of one, this holds at most two FeedGateway objects.
     * Storing a third package's gateway drops the one used least recently, so switching back and
     * forth between two packs does not reload either.
     */
    private val packCache = LruCache<String, FeedGateway>(2)

    /**
     * Guards the check-load-store sequence in getPackForPackage. kotlinx Mutex is not reentrant,
     * so nothing run while it is held may call getPackForPackage again, or it will suspend
     * forever.
     */
    private val loadMutex = Mutex()

    /**
     * Adds this CacheClearable to the trimmer's handler list. iconCache and packCache are declared
     * above this block, so they are already set if clearCaches is reached during registration.
     */
    init {
        memoryTrimmer.trimHandler.caches.add(this)
    }

    /**
     * Loads the pack, then picks the gateway to build from the result's runtime type. It returns
     * null when loadRegistry yields null or a BadgeProvider that is neither an AppIconLoader nor
     * an IconProvider. No result is cached here, so each call builds a new gateway;
     * getPackForPackage is the caching entry point.
     */
    suspend fun loadAppMappings(pkg: String): FeedGateway? {
        val result = loadRegistry(pkg)
        if (result is AppIconLoader) {
            return buildPackMappings(result)
        }
        if (result is IconProvider) {
            return loadGlobalRegistry(result)
        }
        return null
    }

    /**
     * Moves to Dispatchers.IO and invokes a SuspendLoadString built for this repository and
     * package. The result is cast with as BadgeProvider?, so null passes through, while a non-null
     * value of another type throws ClassCastException to the caller.
     */
    private suspend fun loadRegistry(packPackage: String): BadgeProvider? =
        withContext(Dispatchers.IO) { SuspendLoadString(this@IconPackRepository2, packPackage)() as BadgeProvider? }

    /**
     * Builds two lookup maps from the pack's folderMap and hands them, with the installed-app
     * list, to an AppInfoResolver. The forward map goes from app package to the pack's value, and
     * the reverse map goes from that value back to the full ComponentName.
     */
    private suspend fun buildPackMappings(pack: AppIconLoader): FeedGateway {
        val packMappings = mutableMapOf<String, String>()
        val reverseMappings = mutableMapOf<String, ComponentName>()

        // Each entry is handled on its own. A key that cannot be parsed is skipped rather than
        // failing the whole pack, so a pack with no well-formed keys still yields a resolver with
        // two empty maps.
        for ((key, value) in pack.folderMap.entries) {
            // Keys have the form "ComponentInfo{package/class}"
            val componentName = if (!key.startsWith("ComponentInfo{") || !key.endsWith("}")) {
                // A key missing the prefix or the closing brace gives null here and contributes
                // nothing to either map.
                null
            } else {
                // 14 is the length of "ComponentInfo{", so the slash search starts at the first
                // package character. For "ComponentInfo{com.a/com.a.Main}" the slash is at 19, the
                // package is substring(14, 19) = "com.a" and the class is substring(20, 30) =
                // "com.a.Main", which drops the final brace.
                val slash = key.indexOf('/', 14)
                // A key with no slash after the prefix cannot be split into package and class, so
                // it is dropped like a malformed key.
                if (slash < 0) {
                    null
                } else {
                    // A key such as "ComponentInfo{/x}" finds the slash at 14 and gives an empty
                    // package name. Nothing below filters that out.
                    ComponentName(key.substring(14, slash), key.substring(slash + 1, key.length - 1))
                }
            }
            if (componentName != null) {
                // The forward map is keyed by package only. When a pack lists several activities
                // of one package, the entry read last wins. Likewise, when two keys share one
                // value, the reverse map keeps the component read last.
                packMappings[componentName.packageName] = value
                reverseMappings[value] = componentName
            }
        }

        // Fetches the installed-app items using the pack's resources and the repository's
        // PackLoader. The result is passed straight to the resolver together with both maps built
        // above.
        val installedApps = FetchResult.fetchItems(context, pack.resources, packLoader)
        return AppInfoResolver(pack, installedApps, packMappings, reverseMappings)
    }

    /**
     * Builds the gateway for an IconProvider pack. This path uses no data from the pack itself to
     * build its table. It pairs the provider with a fixed table from package name to display label
     * and a list of category titles read from string resources.
     */
    private fun loadGlobalRegistry(iconProvider: IconProvider): FeedGateway {
        // LinkedHashMap keeps insertion order, so anything that iterates this table sees entries
        // in the order written below. Assigning a key a second time would replace its label but
        // keep its first position.
        val globalMappings = LinkedHashMap<String, String>()

        globalMappings["dralalio.launcher"] = "Niagara Launcher"
        globalMappings["com.android.vending"] = "Google Play"
        globalMappings["com.samsung.android.game.gamehome"] = "Samsung Game Launcher"
        globalMappings["org.jellyfin.mobile"] = "Jellyfin"
        globalMappings["com.patreon.android"] = "Patreon"
        globalMappings["com.jio.myjio"] = "MyJio"
        globalMappings["com.vivo.website"] = "vivo.com"
        globalMappings["com.samsung.sree"] = "Samsung Global Goals"
        globalMappings["com.mi.android.globalminusscreen"] = "App vault"
        globalMappings["com.motorola.motodisplay"] = "Moto Display"
        globalMappings["sen.drafting"] = "Drafting"
        globalMappings["sen.typinghero"] = "Text Expander (Typing Hero)"
        globalMappings["android.apps.wellbeing"] = "Digital Wellbeing"
        globalMappings["com.google.android.apps.safetyhub"] = "Personal Safety"
        globalMappings["com.ashwhale.sepush.eskom"] = "Loadshedding"
        globalMappings["com.google.android.apps.betterbug"] = "Android Beta Feedback"
        globalMappings["com.android.stk"] = "SIM Toolkit"
        globalMappings["com.samsung.android.app.reminder"] = "Reminder"
        globalMappings["org.joinmastodon.android"] = "Mastodon"
        globalMappings["com.myairtelapp"] = "Airtel"
        globalMappings["com.medium.reader"] = "Medium"
        globalMappings["com.epicgames.fortnite"] = "Fortnite"
        globalMappings["com.samsung.android.arzone"] = "Samsung AR Zone"
        globalMappings["com.samsung.android.app.spage"] = "Samsung Free"
        globalMappings["tw.nekomimi.nekogram"] = "Nekogram"
        globalMappings["com.android.egg"] = "Android Easter Egg"
        globalMappings["com.digilocker.android"] = "DigiLocker"
        globalMappings["com.mventus.selfcare.activity"] = "Vi"
        globalMappings["com.realme.link"] = "realme Link"
        globalMappings["com.thetileapp.tile"] = "Tile"
        globalMappings["com.samsung.android.smartsuggestions"] = "Smart Suggestions"
        globalMappings["com.alphainventor.filemanager"] = "File Manager"
        globalMappings["com.instagram.barcelona"] = "Threads"
        // Keys are matched as plain strings, so an entry does not need the usual dotted package
        // form to be stored; this one starts with a tilde.
        globalMappings["~pwa.intelligence"] = "The Intelligence Insider"
        globalMappings["com.whatsapp"] = "WhatsApp"
        globalMappings["com.android.chrome"] = "Google Chrome"
        globalMappings["com.spotify.music"] = "Spotify"
        globalMappings["com.google.android.youtube"] = "YouTube"
        globalMappings["com.google.android.gm"] = "Gmail"
        globalMappings["com.instagram.android"] = "Instagram"
        globalMappings["com.google.android.dialer"] = "Phone by Google"
        globalMappings["com.facebook.katana"] = "Facebook"
        globalMappings["com.facebook.orca"] = "Messenger"
        globalMappings["com.google.android.apps.maps"] = "Google Maps"
        globalMappings["com.google.android.googlequicksearchbox"] = "Google"
        globalMappings["com.google.android.apps.messaging"] = "Messages"
        globalMappings["com.twitter.android"] = "X (ex Twitter)"
        globalMappings["org.telegram.messenger"] = "Telegram"
        globalMappings["com.discord"] = "Discord"
        globalMappings["com.google.android.apps.photos"] = "Google Photos"
        globalMappings["com.netflix.mediaclient"] = "Netflix"
        globalMappings["com.snapchat.android"] = "Snapchat"
        globalMappings["com.zhiliaoapp.musically"] = "TikTok"
        globalMappings["com.microsoft.office.outlook"] = "Microsoft Outlook"
        globalMappings["com.reddit.frontpage"] = "Reddit"
        globalMappings["com.sec.android.gallery3d"] = "Samsung Gallery"
        globalMappings["com.google.android.calendar"] = "Google Calendar"
        globalMappings["com.google.android.apps.youtube.music"] = "YouTube Music"
        globalMappings["org.thoughtcrime.securesms"] = "Signal"
        globalMappings["com.amazon.mShop.android.shopping"] = "Amazon Shopping"
        globalMappings["com.google.android.keep"] = "Google Keep"
        globalMappings["com.google.android.deskclock"] = "Clock"
        globalMappings["com.google.android.apps.magazines"] = "Google News"
        globalMappings["org.mozilla.firefox"] = "Firefox"
        globalMappings["tv.twitch.android.app"] = "Twitch"
        globalMappings["com.sec.android.app.sbrowser"] = "Samsung Internet"
        globalMappings["com.microsoft.teams"] = "Microsoft Teams"
        globalMappings["com.pinterest"] = "Pinterest"
        globalMappings["com.brave.browser"] = "Brave Browser"
        globalMappings["com.amazon.avod.thirdpartyclient"] = "Amazon Prime Video"
        globalMappings["com.google.android.apps.docs"] = "Google Drive"
        globalMappings["com.google.android.calculator"] = "Google Calculator"
        globalMappings["com.google.android.apps.translate"] = "Google Translate"
        globalMappings["com.truecaller"] = "Truecaller"
        globalMappings["com.sec.android.app.popupcalculator"] = "Samsung Calculator"
        globalMappings["com.waze"] = "Waze"
        globalMappings["com.Slack"] = "Slack"
        globalMappings["com.linkedin.android"] = "LinkedIn"
        globalMappings["com.microsoft.emmx"] = "Microsoft Edge"
        globalMappings["com.google.android.apps.nbu.files"] = "Files by Google"
        globalMappings["com.sec.android.app.myfiles"] = "Samsung My Files"
        globalMappings["com.google.android.apps.tachyon"] = "Google Meet"
        globalMappings["com.disney.disneyplus"] = "Disney+"
        globalMappings["com.nianticlabs.pokemongo"] = "Pokémon GO"
        globalMappings["com.google.android.apps.chromecast.app"] = "Google Home"
        globalMappings["com.duckduckgo.mobile.android"] = "DuckDuckGo"
        globalMappings["com.miui.calculator"] = "Xiaomi Calculator"
        globalMappings["com.facebook.lite"] = "Facebook Lite"
        globalMappings["com.duolingo"] = "Duolingo"
        globalMappings["com.amazon.kindle"] = "Amazon Kindle"
        globalMappings["com.activision.callofduty.shooter"] = "Call of Duty Mobile"
        globalMappings["com.oneplus.gallery"] = "OnePlus Gallery"
        globalMappings["com.samsung.android.app.notes"] = "Samsung Notes"
        globalMappings["com.google.android.apps.nbu.paisa.user"] = "Google Pay"
        globalMappings["com.opera.browser"] = "Opera Browser"
        globalMappings["com.samsung.android.email.provider"] = "Samsung Email"
        globalMappings["org.videolan.vlc"] = "VLC for Android"
        globalMappings["com.google.android.contacts"] = "Contacts"
        globalMappings["com.ubercab"] = "Uber"
        globalMappings["jp.naver.line.android"] = "LINE"
        globalMappings["com.whatsapp.w4b"] = "WhatsApp Business"
        globalMappings["com.google.android.apps.classroom"] = "Google Classroom"
        globalMappings["com.viber.voip"] = "Viber"
        globalMappings["com.google.android.apps.authenticator2"] = "Google Authenticator"
        globalMappings["com.rubenmayayo.reddit"] = "Boost for reddit"
        globalMappings["us.zoom.videomeetings"] = "Zoom"
        globalMappings["com.tencent.mm"] = "WeChat"
        globalMappings["com.google.android.apps.podcasts"] = "Google Podcasts"
        globalMappings["com.audible.application"] = "Audible"
        globalMappings["com.amazon.mp3"] = "Amazon Music"
        globalMappings["com.mi.android.globalFileexplorer"] = "Xiaomi File Manager"
        globalMappings["com.google.android.play.games"] = "Google Play Games"
        globalMappings["au.com.shiftyjelly.pocketcasts"] = "Pocket Casts"
        globalMappings["com.oneplus.mms"] = "OnePlus Messages"
        globalMappings["com.supercell.clashroyale"] = "Clash Royale"
        globalMappings["com.binance.dev"] = "Binance"
        globalMappings["com.shazam.android"] = "Shazam"
        globalMappings["com.valvesoftware.android.steam.community"] = "Steam"
        globalMappings["com.supercell.clashofclans"] = "Clash of Clans"
        globalMappings["notion.id"] = "Notion"
        globalMappings["com.alibaba.aliexpresshd"] = "AliExpress"
        globalMappings["com.mxtech.videoplayer.ad"] = "MX Player"
        globalMappings["com.phonepe.app"] = "PhonePe"
        globalMappings["com.microsoft.skydrive"] = "Microsoft OneDrive"
        globalMappings["com.azure.authenticator"] = "Microsoft Authenticator"
        globalMappings["com.hbo.hbonow"] = "HBO Max"
        globalMappings["com.ebay.mobile"] = "eBay"
        globalMappings["com.mercadolibre"] = "Mercado Libre"
        globalMappings["com.soundcloud.android"] = "SoundCloud"
        globalMappings["com.google.android.apps.fitness"] = "Google Fit"
        globalMappings["com.nu.production"] = "Nubank"
        globalMappings["com.mojang.minecraftpe"] = "Minecraft"
        globalMappings["com.vivaldi.browser"] = "Vivaldi Browser"
        globalMappings["com.laurencedawson.reddit_sync.pro"] = "Sync for Reddit (Pro)"
        globalMappings["ml.docilealligator.infinityforreddit"] = "Infinity for Reddit"
        globalMappings["com.mobile.legends"] = "Mobile Legends"
        globalMappings["com.google.android.apps.walletnfcrel"] = "Google Wallet"
        globalMappings["com.chess"] = "Chess"
        globalMappings["com.tinder"] = "Tinder"
        globalMappings["org.mozilla.fenix"] = "Firefox Nightly"
        globalMappings["com.samsung.knox.securefolder"] = "Secure Folder"
        globalMappings["com.x8bit.bitwarden"] = "Bitwarden"
        globalMappings["com.tencent.mobileqq"] = "QQ"
        globalMappings["com.philips.lighting.hue2"] = "Philips Hue"
        globalMappings["com.taobao.taobao"] = "Taobao"
        globalMappings["com.andrewshu.android.reddit"] = "rif is fun for Reddit"
        globalMappings["net.one97.paytm"] = "Paytm"
        globalMappings["com.readdle.spark"] = "Spark Mail"
        globalMappings["io.homeassistant.companion.android"] = "Home Assistant"
        globalMappings["org.mozilla.firefox_beta"] = "Firefox Beta"
        globalMappings["com.devhd.feedly"] = "Feedly"
        globalMappings["ch.protonmail.android"] = "Proton Mail"
        globalMappings["free.reddit.news"] = "Relay for reddit"
        globalMappings["org.mozilla.focus"] = "Firefox Focus"
        globalMappings["com.laurencedawson.reddit_sync"] = "Sync for Reddit"
        globalMappings["reddit.news"] = "Relay for reddit (Pro)"
        globalMappings["com.eg.android.AlipayGphone"] = "Alipay"
        globalMappings["org.thunderdog.challegram"] = "Telegram X"
        globalMappings["com.andrewshu.android.redditdonation"] = "rif is fun golden platinum"
        globalMappings["com.textra"] = "Textra SMS"
        globalMappings["com.paypal.android.p2pmobile"] = "PayPal"
        globalMappings["com.urbandroid.sleep"] = "Sleep as Android"
        globalMappings["ninja.sesame.app.edge"] = "Sesame Search"
        globalMappings["com.bumble.app"] = "Bumble"
        globalMappings["com.bereal.ft"] = "BeReal."
        globalMappings["pl.solidexplorer2"] = "Solid Explorer"
        globalMappings["com.kiwibrowser.browser"] = "Kiwi Browser"
        globalMappings["com.aspiro.tidal"] = "TIDAL Music"
        globalMappings["in.startv.hotstar"] = "Hotstar"
        globalMappings["com.miHoYo.GenshinImpact"] = "Genshin Impact"
        globalMappings["com.fitbit.FitbitMobile"] = "Fitbit"
        globalMappings["com.bilibili.app.in"] = "bilibili"
        globalMappings["com.microsoft.todos"] = "Microsoft To Do"
        globalMappings["com.revolut.revolut"] = "Revolut"
        globalMappings["com.amazon.dee.app"] = "Amazon Alexa"
        globalMappings["com.google.android.apps.docs.editors.sheets"] = "Google Sheets"
        globalMappings["com.apple.android.music"] = "Apple Music"
        globalMappings["com.ubercab.eats"] = "Uber Eats"
        globalMappings["com.chrome.beta"] = "Chrome Beta"
        globalMappings["com.garmin.android.apps.connectmobile"] = "Garmin Connect"
        globalMappings["eu.faircode.email"] = "FairEmail"
        globalMappings["com.google.ar.lens"] = "Google Lens"
        globalMappings["in.swiggy.android"] = "Swiggy"
        globalMappings["com.simplemobiletools.gallery.pro"] = "Simple Gallery Pro"
        globalMappings["o.o.joey"] = "Joey for Reddit"
        globalMappings["com.todoist"] = "Todoist"
        globalMappings["com.samsung.android.app.watchmanager"] = "Galaxy Wearable (Samsung Gear)"
        globalMappings["com.opera.gx"] = "Opera GX"
        globalMappings["com.google.android.apps.tasks"] = "Google Tasks"
        globalMappings["com.plexapp.android"] = "Plex"
        globalMappings["com.flipkart.android"] = "Flipkart"
        globalMappings["com.google.android.apps.googlevoice"] = "Google Voice"
        globalMappings["com.imdb.mobile"] = "IMDb"
        globalMappings["com.sec.android.app.shealth"] = "Samsung Health"
        globalMappings["com.grindrapp.android"] = "Grindr"
        globalMappings["com.application.zomato"] = "Zomato"
        globalMappings["com.microsoft.office.onenote"] = "Microsoft OneNote"
        globalMappings["com.grabtaxi.passenger"] = "Grab Superapp"
        globalMappings["com.facebook.mlite"] = "Messenger Lite"
        globalMappings["com.authy.authy"] = "Authy"
        globalMappings["ch.threema.app"] = "Threema"
        globalMappings["com.tumblr"] = "Tumblr"
        globalMappings["com.google.android.apps.docs.editors.docs"] = "Google Docs"
        globalMappings["com.microsoft.office.officehubrow"] = "Microsoft 365 (Office)"
        globalMappings["com.google.android.videos"] = "Google TV"
        globalMappings["org.zwanoo.android.speedtest"] = "Speedtest by Ookla"
        globalMappings["com.google.android.apps.paidtasks"] = "Google Opinion Rewards"
        globalMappings["com.google.android.apps.subscriptions.red"] = "Google One"
        globalMappings["com.niksoftware.snapseed"] = "Snapseed"
        globalMappings["com.github.android"] = "GitHub"
        globalMappings["com.google.android.apps.books"] = "Google Play Books"
        globalMappings["com.google.android.apps.googleassistant"] = "Google Assistant"
        globalMappings["com.sony.songpal.mdr"] = "Sony"
        globalMappings["com.airbnb.android"] = "Airbnb"
        globalMappings["com.xiaomi.smarthome"] = "Xiaomi Home"
        globalMappings["com.adobe.lrmobile"] = "Lightroom"
        globalMappings["com.venmo"] = "Venmo"
        globalMappings["com.adobe.reader"] = "Adobe Acrobat Reader"
        globalMappings["com.booking"] = "Booking.com"
        globalMappings["com.sec.android.app.voicenote"] = "Samsung Voice Recorder"
        globalMappings["com.adobe.scan.android"] = "Adobe Scan"
        globalMappings["com.samsung.android.oneconnect"] = "SmartThings"
        globalMappings["org.wikipedia"] = "Wikipedia"
        globalMappings["com.strava"] = "Strava"
        globalMappings["org.kustom.widget"] = "KWGT Kustom Widget Maker"
        globalMappings["com.google.android.apps.photosgo"] = "Gallery"
        globalMappings["com.microsoft.bing"] = "Bing"
        globalMappings["com.xiaomi.hm.health"] = "Zepp Life"
        globalMappings["com.maxmpz.audioplayer"] = "Poweramp Music Player (Trial)"
        globalMappings["com.dropbox.android"] = "Dropbox"
        globalMappings["com.canva.editor"] = "Canva"
        globalMappings["com.dd.doordash"] = "DoorDash"
        globalMappings["com.oneplus.filemanager"] = "OnePlus File Manager"
        globalMappings["com.google.android.inputmethod.latin"] = "Gboard"
        globalMappings["com.ticktick.task"] = "TickTick"
        globalMappings["net.zedge.android"] = "ZEDGE"
        globalMappings["com.scee.psxandroid"] = "PlayStation App"
        globalMappings["com.microsoft.office.word"] = "Microsoft Word"
        globalMappings["com.digibites.accubattery"] = "Accu Battery"
        globalMappings["com.Splitwise.SplitwiseMobile"] = "Splitwise"
        globalMappings["com.google.android.apps.adm"] = "Google Find My Device"
        globalMappings["com.termux"] = "Termux"
        globalMappings["com.chase.sig.android"] = "Chase Mobile"
        globalMappings["com.olacabs.customer"] = "Ola"
        globalMappings["ch.protonvpn.android"] = "Proton VPN"
        globalMappings["com.microsoft.office.officelens"] = "Microsoft Lens"
        globalMappings["com.microsoft.xboxone.smartglass"] = "Xbox"
        globalMappings["com.dreamplug.androidapp"] = "CRED"
        globalMappings["deezer.android.app"] = "Deezer"
        globalMappings["eu.thedarken.sdm"] = "SD Maid"
        globalMappings["com.teslacoilsw.launcher"] = "Nova Launcher"
        globalMappings["com.squareup.cash"] = "Cash App"
        globalMappings["com.skype.raider"] = "Skype"
        globalMappings["com.lazada.android"] = "Lazada"
        globalMappings["com.google.android.apps.kids.familylink"] = "Google Family Link"
        globalMappings["com.ideashower.readitlater.pro"] = "Pocket"
        globalMappings["com.intsig.camscanner"] = "CamScanner"
        globalMappings["com.google.android.apps.dynamite"] = "Google Chat"
        globalMappings["de.hafas.android.db"] = "DB Navigator"
        globalMappings["com.ingka.ikea.app"] = "IKEA"
        globalMappings["com.crunchyroll.crunchyroid"] = "Crunchyroll"
        globalMappings["com.oneplus.note"] = "OnePlus Notes"
        globalMappings["com.tuya.smartlife"] = "Smart Life"
        globalMappings["com.huawei.health"] = "Huawei Health"
        globalMappings["com.deepl.mobiletranslator"] = "DeepL Translate"
        globalMappings["com.sirma.mobile.bible.android"] = "YouVersion Bible App"
        globalMappings["com.lastpass.lpandroid"] = "LastPass Password Manager"
        globalMappings["com.lemon.lvoverseas"] = "CapCut"
        globalMappings["com.microsoft.office.excel"] = "Microsoft Excel"
        globalMappings["com.sec.android.app.music"] = "Samsung Music"
        globalMappings["mega.privacy.android.app"] = "MEGA"
        globalMappings["com.bt.bms"] = "BookMyShow"
        globalMappings["com.ebay.kleinanzeigen"] = "Kleinanzeigen"
        globalMappings["org.lichess.mobileapp"] = "lichess"
        globalMappings["com.myntra.android"] = "Myntra"
        globalMappings["com.samsung.android.spay"] = "Samsung Wallet (Samsung Pay)"
        globalMappings["com.picsart.studio"] = "Picsart"
        globalMappings["com.etsy.android"] = "Etsy"
        globalMappings["com.goodreads"] = "Goodreads"
        globalMappings["de.dhl.paket"] = "Post & DHL"
        globalMappings["com.yahoo.mobile.client.android.mail"] = "Yahoo Mail"
        globalMappings["com.openai.chatgpt"] = "ChatGPT"
        // A label may repeat under different keys, as "Clock" does here and earlier. Only keys
        // must be unique; labels are never used as keys in this method.
        globalMappings["com.sec.android.app.clockpackage"] = "Clock"
        globalMappings["com.samsung.android.calendar"] = "Samsung Calendar"
        globalMappings["md.obsidian"] = "Obsidian"
        globalMappings["com.einnovation.temu"] = "Temu"
        globalMappings["com.coloros.filemanager"] = "My Files"
        globalMappings["com.oplus.games"] = "Games"
        globalMappings["com.beeper.chat"] = "Beeper"
        globalMappings["com.google.earth"] = "Google Earth"
        globalMappings["com.life360.android.safetymapd"] = "Life360"
        globalMappings["com.lidl.eci.lidlplus"] = "Lidl Plus"
        globalMappings["ru.zdevs.zarchiver"] = "ZArchiver"
        globalMappings["ee.mtakso.client"] = "Bolt"
        globalMappings["xyz.blueskyweb.app"] = "Bluesky"
        globalMappings["com.google.android.apps.youtube.creator"] = "YouTube Studio"
        globalMappings["co.hinge.app"] = "Hinge"
        globalMappings["com.samsung.android.voc"] = "Samsung Members"
        globalMappings["com.nianticlabs.monsterhunter"] = "Monster Hunter Now"
        globalMappings["com.jingdong.app.mall"] = "京东"
        globalMappings["com.xingin.xhs"] = "小红书"
        globalMappings["com.mcdonalds.mobileapp"] = "McDonald's"
        globalMappings["com.autonavi.minimap"] = "高德地图"
        globalMappings["com.HoYoverse.hkrpgoversea"] = "Honkai: Star Rail"
        globalMappings["com.jio.media.ondemand"] = "JioCinema"
        globalMappings["org.torproject.torbrowser"] = "Tor Browser"
        globalMappings["com.ing.mobile"] = "ING Banking"
        globalMappings["shondha.devapps.walls"] = "Shondha Walls"
        globalMappings["com.google.android.apps.bard"] = "Google Gemini"
        globalMappings["moe.shizuku.privileged.api"] = "Shizuku"
        globalMappings["com.beemdevelopment.aegis"] = "Aegis Authenticator"
        globalMappings["com.ichi2.anki"] = "AnkiDroid Flashcards"
        globalMappings["com.microsoft.copilot"] = "Microsoft Copilot"
        globalMappings["com.samsung.android.goodlock"] = "Samsung Good Lock"
        globalMappings["com.samsung.android.dialer"] = "Samsung Phone"
        globalMappings["de.danoeh.antennapod"] = "AntennaPod"
        globalMappings["net.dinglisch.android.taskerm"] = "Tasker"
        globalMappings["app.mihon"] = "Mihon"
        globalMappings["com.sec.android.app.camera"] = "Samsung Camera"
        globalMappings["com.looker.droidify"] = "Droid-ify"
        globalMappings["proton.android.pass"] = "Proton Pass"
        globalMappings["org.fdroid.fdroid"] = "F-Droid"
        globalMappings["com.letterboxd.letterboxd"] = "Letterboxd"
        globalMappings["com.samruston.buzzkill"] = "BuzzKill"
        globalMappings["com.google.android.apps.recorder"] = "Recorder"
        globalMappings["com.mihoyo.hoyolab"] = "HoYoLAB"
        globalMappings["tv.plex.labs.plexamp"] = "Plexamp"
        globalMappings["org.cromite.cromite"] = "Cromite"
        globalMappings["com.bandcamp.android"] = "Bandcamp"
        globalMappings["ai.perplexity.app.android"] = "Perplexity"
        globalMappings["com.starfinanz.smob.android.sfinanzstatus"] = "Sparkasse"
        globalMappings["com.kfc.us.mobile"] = "KFC"
        globalMappings["com.emn8.mobilem8.nativeapp.bk"] = "Burger King"
        globalMappings["com.Dominos"] = "Domino's Pizza"
        globalMappings["com.starbucks.mobilecard"] = "Starbucks"
        globalMappings["com.subway.mobile.subwayapp03"] = "Subway"
        globalMappings["com.papajohns.android"] = "Papa Johns Pizza"
        globalMappings["com.topjohnwu.magisk"] = "Magisk Manager"
        globalMappings["com.grubhub.android"] = "Grubhub"
        globalMappings["com.onepassword.android"] = "1Password"
        globalMappings["com.samsung.android.messaging"] = "Samsung Messages"
        globalMappings["com.google.android.GoogleCamera"] = "Pixel Camera"
        globalMappings["net.daylio"] = "Daylio Journal"
        globalMappings["com.naver.linewebtoon"] = "WEBTOON"
        globalMappings["com.youneedabudget.evergreen.app"] = "YNAB"
        globalMappings["com.hulu.plus"] = "Hulu"
        globalMappings["com.globe.gcash.android"] = "GCash"
        globalMappings["com.softpauer.f1timingapp2014.basic"] = "Formula 1 / F1 TV"
        globalMappings["com.overdrive.mobile.android.libby"] = "Libby"
        globalMappings["com.teslamotors.tesla"] = "Tesla"
        globalMappings["com.udemy.android"] = "Udemy"
        globalMappings["com.nytimes.android"] = "The New York Times"
        globalMappings["com.zerodha.kite3"] = "Zerodha Kite"
        globalMappings["co.uk.getmondo"] = "Monzo"
        globalMappings["com.target.ui"] = "Target"
        globalMappings["com.sonos.acr2"] = "Sonos"
        globalMappings["com.android.camera"] = "Xiaomi Camera"
        globalMappings["com.instructure.candroid"] = "Canvas Student"
        globalMappings["com.snapwork.hdfc"] = "HDFC Bank"
        globalMappings["com.bambuna.podcastaddict"] = "Podcast Addict"
        globalMappings["com.transferwise.android"] = "Wise"
        globalMappings["com.americanexpress.android.acctsvcs.us"] = "Amex"
        globalMappings["cc.forestapp"] = "Forest"
        globalMappings["eu.kanade.tachiyomi"] = "Tachiyomi"
        globalMappings["br.com.brainweb.ifood"] = "iFood"
        globalMappings["com.walmart.android"] = "Walmart"
        globalMappings["com.blizzard.messenger"] = "Battle.net"
        globalMappings["com.nextcloud.client"] = "Nextcloud"
        globalMappings["com.disney.starplus"] = "Star+"
        globalMappings["com.sbi.lotusintouch"] = "YONO SBI"
        globalMappings["de.komoot.android"] = "komoot"
        globalMappings["com.robtopx.geometryjump"] = "Geometry Dash"
        globalMappings["com.fsck.k9"] = "K-9 Mail"
        globalMappings["com.ninegag.android.app"] = "9GAG"
        globalMappings["com.konylabs.capitalone"] = "Capital One Mobile"
        globalMappings["com.citymapper.app.release"] = "Citymapper"
        globalMappings["com.stremio.one"] = "Stremio"
        globalMappings["com.espn.score_center"] = "ESPN"
        globalMappings["com.nintendo.znca"] = "Nintendo Switch Online"
        globalMappings["com.evernote"] = "Evernote"
        globalMappings["com.tokopedia.tkpd"] = "Tokopedia"
        globalMappings["com.yum.pizzahut"] = "Pizza Hut"

        // The first three titles come from string resources, so they follow the device language.
        // The table labels above are fixed literals and do not change with it.
        val categories = arrayListOf(
            context.getString(R.string.anycons_category_apps),
            context.getString(R.string.anycons_category_app_categories),
            context.getString(R.string.anycons_category_game_categories)
        )
        // Appended after the list is built, so this title is always the fourth and last element,
        // after the apps, app-categories and game-categories titles.
        categories.add(context.getString(R.string.anycons_category_wip))

        // The same globalMappings reference is passed to both the LauncherContext and the
        // FeedGatewayImpl, so both receive the table built above.
        val lookup = LauncherContext(context, packLoader, globalMappings, categories)
        return FeedGatewayImpl(iconProvider, lookup, globalMappings)
    }

    /**
     * Synchronized on this repository, like getCachedIconPack. JVM monitors are reentrant, so the
     * nested call does not block. Returns null when no package is stored or nothing is cached for
     * it. It never triggers a load.
     */
    @Synchronized
    fun getIconPack(): BadgeProvider? {
        return getCachedIconPack(getIconPackPackage())
    }

    /**
     * Sets the icon pack package name.
     */
    fun setIconPack(packInfo: IconPackInfo?) {
        // Only a non-null packInfo whose valid flag is true must have iconPackSource enabled.
        // Otherwise require throws IllegalArgumentException before any preference is written or
        // any cache is touched. A null or invalid packInfo skips this check.
        if (packInfo?.valid == true) {
            require(iconPackSource.state.enabled)
        }

        // The timestamp goes in its own edit, before the pack fields. androidx's edit calls apply
        // by default, so both edits are queued asynchronously rather than written to disk before
        // this method returns.
        prefs.edit {
            putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
        }

        // SharedPreferences treats putString with null as a remove. A null packInfo therefore
        // deletes the stored package and label and stores version 0, so getIconPackLabel falls
        // back to the default option text.
        prefs.edit {
            putString("dralalio.launcher.key.ICON_PACK_PACKAGE", packInfo?.packageName)
            putString("dralalio.launcher.key.ICON_PACK_LABEL", packInfo?.label)
            putLong("dralalio.launcher.key.ICON_PACK_VERSION", packInfo?.version ?: 0L)
        }

        // The event name is recorded on every call, including clearing the pack or reselecting the
        // same one.
        Analytics2.track(tracker, "icon_pack_changed")

        // Eviction comes after the new package is stored. A lookup after this point misses the
        // cache and loads for the new selection instead of returning the previous pack.
        iconCache.evictAll()
        packCache.evictAll()

        // Also clears the shared IconCache's icons and labels, which may still hold entries
        // produced with the old pack.
        caches.apply {
            icons.clear()
            labels.clear()
        }
    }

    /**
     * Returns the stored label. If none was ever saved, or it was removed by a null packInfo, it
     * returns the localized default option string.
     */
    fun getIconPackLabel(): String {
        return prefs.getString("dralalio.launcher.key.ICON_PACK_LABEL", null) ?: context.getString(R.string.option_default)
    }

    /**
     * Null means no pack is selected. getIconPack passes that straight to getCachedIconPack, which
     * then returns null.
     */
    fun getIconPackPackage(): String? {
        return prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
    }

    /**
     * A null name returns null without touching iconCache. Otherwise the cache value is cast with
     * as BadgeProvider?, so a missing entry gives null and a value of another type throws
     * ClassCastException.
     */
    @Synchronized
    fun getCachedIconPack(packageName: String?): BadgeProvider? {
        if (packageName == null) return null

        return iconCache[packageName] as BadgeProvider?
    }

    /**
     * Runs the synchronized cache read on Dispatchers.Default, so a caller on the main thread does
     * not block on the monitor. The result is typed Any? even though it is a BadgeProvider or
     * null.
     */
    suspend fun fetchIconPackData(packPackage: String): Any? {
        return withContext(Dispatchers.Default) { getCachedIconPack(packPackage) }
    }

    // Loads each pack at most once at a time and keeps it in packCache
    suspend fun getPackForPackage(packageName: String): FeedGateway? {
        // The whole lookup, load and store runs inside the lock. A second caller for the same
        // package waits and then finds the cached gateway. Loads for different packages also run
        // strictly one after another.
        loadMutex.withLock {
            val cached = packCache.get(packageName)
            if (cached != null) {
                return cached
            }

            // A null result returns early without storing anything. Packages that fail to load are
            // retried on every call instead of being remembered as missing. The lock stays held
            // while loadAppMappings suspends on the IO dispatcher.
            val config = loadAppMappings(packageName) ?: return null

            // With a capacity of two, this put may drop the least recently used gateway. A later
            // request for that package then loads it again.
            packCache.put(packageName, config)

            return config
        }
    }

    /**
     * Called through the CacheClearable registration made in init. It empties the same three
     * caches as setIconPack but leaves the stored preferences alone, so the next lookup reloads
     * the currently selected pack.
     */
    override fun clearCaches() {
        iconCache.evictAll()
        packCache.evictAll()

        caches.apply {
            icons.clear()
            labels.clear()
        }
    }

    companion object {
    }
}
