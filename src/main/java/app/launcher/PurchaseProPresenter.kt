/*
 * Builds and runs the upgrade-to-Pro purchase screen, as a scrolling list whose sections are
 * switched on, off or restyled by remote-config flags. The constructor assembles the sections in a
 * fixed order: promotion, quotes, benefit bullets, reviews, FAQ and learn-more buttons. It hands
 * them to the adapter, then lets onFirstShow append a regional fair-price item when loaded offers
 * carry a known country. doCreate fades the list in with a layout animation and suspends until
 * that finishes. doDestroy unregisters the screen, fades it out, detaches its root view and
 * cancels its coroutine scope, in that order.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Presenter for one purchase screen, shown full-screen or inside a sheet depending on isInSheet.
 * The sheet form drops the promotion item and skips the fair-price item. It registers itself with
 * the activity presenter's views during construction and unregisters in doDestroy.
 */
class PurchaseProPresenter(
    activity: PurchaseProActivity,
    val isInSheet: Boolean,
    params: PurchaseParams,
    val analytics: AnalyticsTracker,
) : BaseScreen(activity, R.layout.purchase_activity_locked),
    PurchaseContract {
    /**
     * Holds the whole content; it is hidden in doCreate, faded out in doDestroy and handed to the
     * motion layout at the end of init.
     */
    val rubberBandLayout: RubberBandLayout = rootView.requireViewById(R.id.rubber_band_layout)
    val recyclerView = rootView.requireViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Assigned in init because it needs the coroutine scope from BaseScreen; the scope is
     * cancelled in doDestroy.
     */
    val adapter: PurchaseAdapter
    val itemAnimator = PurchaseItemAnimator(recyclerView.context)
    /**
     * Bottom padding the list had before any extra inset; it stays 0 until the already-laid-out
     * branch in init records it. onStateChanged adds its offset on top of this value.
     */
    var basePaddingBottom = 0
    /**
     * Copies the launch parameters into one state object that the avatar builder, the quote and
     * review actions and the learn-more buttons all read from.
     */
    val viewState = PurchaseScreenState().apply {
        this.isInSheet = isInSheet
        this.activity = activity
        settingsStore = params.settingsStore
        context = params.context
        purchaseRepository = params.purchaseRepository
        trackerContext = params.trackerContext
    }

    init {
        adapter = PurchaseAdapter(activity, scope)

        activity.presenter.views.register(this)

        val settingsStore = params.settingsStore

        // The promotion is only offered on the full screen. The cast means a context of any other
        // type throws here, but only when not in a sheet.
        val promotionItem = if (!viewState.isInSheet) {
            (viewState.context as DefaultPurchaseContext).promotion?.let { PromotionItem(activity, it) }
        } else {
            null
        }

        // The quotes section is built only when the flag is exactly true; false or a missing value
        // (null) both skip it. When shown it carries seven fixed quote entries.
        val features = if (
            (settingsStore.remoteConfig as RemoteConfigStore).getBoolean("purchase_screen_show_quotations") == true
        ) {
            QuoteSource(
                activity,
                listOf(
                    QuoteItem(
                        R.string.quote_author_name_joe_fedewa,
                        R.string.quote_author_job_joe_fedewa,
                        R.string.quote_text_joe_fedewa,
                        R.drawable.quote_author_joe_fedewa
                    ),
                    QuoteItem(
                        R.string.quote_author_name_joe_maring,
                        R.string.quote_author_job_joe_maring,
                        R.string.quote_text_joe_maring,
                        R.drawable.quote_author_joe_maring
                    ),
                    QuoteItem(
                        R.string.quote_author_name_jr_raphael,
                        R.string.quote_author_job_jr_raphael,
                        R.string.quote_text_jr_raphael,
                        R.drawable.quote_author_jr_raphael
                    ),
                    QuoteItem(
                        R.string.quote_author_name_lewis_hilsenteger,
                        R.string.quote_author_job_lewis_hilsenteger,
                        R.string.quote_text_lewis_hilsenteger,
                        R.drawable.quote_author_lewis_hilsenteger
                    ),
                    QuoteItem(
                        R.string.quote_author_name_marton_barcza,
                        R.string.quote_author_job_marton_barcza,
                        R.string.quote_text_marton_barcza,
                        R.drawable.quote_author_marton_barcza
                    ),
                    QuoteItem(
                        R.string.quote_author_name_ryne_hager,
                        R.string.quote_author_job_ryne_hager,
                        R.string.quote_text_ryne_hager,
                        R.drawable.quote_author_ryne_hager
                    ),
                    QuoteItem(
                        R.string.quote_author_name_michael_fisher,
                        R.string.quote_author_job_michael_fisher,
                        R.string.quote_text_michael_fisher,
                        R.drawable.quote_author_michael_fisher
                    ),
                )
            )
        } else {
            null
        }

        // Heterogeneous list of adapter rows; the order rows are added in is the order they are
        // displayed.
        val adapterItems = ArrayList<Any>()
        promotionItem?.let(adapterItems::add)
        features?.let(adapterItems::add)

        // A missing config value counts as look 0. Any value other than 0, 1 or 2 throws, which
        // aborts construction of the whole screen.
        val bulletPoints = when (
            (settingsStore.remoteConfig as RemoteConfigStore).getInt("purchase_screen_bullet_point_look") ?: 0
        ) {
            // Look 0: plain text bullets. The number in each item is its position within the
            // section, so the upcoming header sits at 3 between the current benefits (0 to 2) and
            // the work-in-progress bullet (4).
            0 -> {
                listOf(
                    BulletPointItem(
                        0,
                        activity.getString(R.string.purchase_pro_benefit_calendar_and_weather),
                        BulletKind.BENEFIT
                    ),
                    BulletPointItem(
                        1,
                        activity.getString(R.string.pop_up_pro_benefit_widgets_title),
                        BulletKind.BENEFIT
                    ),
                    BulletPointItem(
                        2,
                        activity.getString(R.string.purchase_pro_benefit_support_development),
                        BulletKind.BENEFIT
                    ),
                    PurchaseHeader(
                        PlanOffer.BENEFITS,
                        3,
                        activity.getString(R.string.purchase_pro_upcoming_title)
                    ),
                    BulletPointItem(
                        4,
                        activity.getString(R.string.purchase_pro_upcoming_less_distractions),
                        BulletKind.WIP
                    ),
                )
            }
            1 -> {
                // Each icon gets its colour by index from this palette. Index 3 goes to the fifth
                // row in look 1, because the header at position 3 takes no colour.
                val pickColor = AccentColorPalette(5)
                // listOfNotNull drops the guarantee row when its flag is off, so the list has five
                // rows instead of six.
                listOfNotNull(
                    FeatureListItem(
                        activity,
                        0,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_calendar),
                            pickColor.get(activity, 0)
                        ),
                        R.string.purchase_pro_benefit_calendar_and_weather,
                        0,
                    ),
                    FeatureListItem(
                        activity,
                        1,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_widget),
                            pickColor.get(activity, 1)
                        ),
                        R.string.pop_up_pro_benefit_widgets_title,
                        0,
                    ),
                    FeatureListItem(
                        activity,
                        2,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_heart),
                            pickColor.get(activity, 2)
                        ),
                        R.string.purchase_pro_benefit_support_development,
                        0,
                    ),
                    PurchaseHeader(
                        PlanOffer.BENEFITS,
                        3,
                        activity.getString(R.string.purchase_pro_upcoming_title)
                    ),
                    FeatureListItem(
                        activity,
                        4,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_lotus),
                            pickColor.get(activity, 3)
                        ),
                        R.string.purchase_pro_upcoming_less_distractions,
                        0,
                    ),
                    if ((settingsStore.remoteConfig as RemoteConfigStore)
                            .getBoolean("purchase_screen_show_satisfaction_guarantee") == true
                    ) {
                        FeatureListItem(
                            activity,
                            5,
                            DrawableIcon(
                                ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_smiley),
                                pickColor.get(activity, 4)
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    },
                )
            }
            // Look 2 has no upcoming header; four summarised benefits take positions 0 to 3, and
            // the optional guarantee takes 4.
            2 -> {
                val pickColor = AccentColorPalette(5)
                listOfNotNull(
                    FeatureListItem(
                        activity,
                        0,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_calendar),
                            pickColor.get(activity, 0)
                        ),
                        R.string.purchase_pro_benefit_plan_your_day_title,
                        R.string.purchase_pro_benefit_plan_your_day_summary,
                    ),
                    FeatureListItem(
                        activity,
                        1,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_brush),
                            pickColor.get(activity, 1)
                        ),
                        R.string.purchase_pro_benefit_customization_title,
                        R.string.purchase_pro_benefit_customization_summary,
                    ),
                    FeatureListItem(
                        activity,
                        2,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_pop_up),
                            pickColor.get(activity, 2)
                        ),
                        R.string.purchase_pro_benefit_organized_title,
                        R.string.purchase_pro_benefit_organized_summary,
                    ),
                    FeatureListItem(
                        activity,
                        3,
                        DrawableIcon(
                            ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_heart),
                            pickColor.get(activity, 3)
                        ),
                        R.string.purchase_pro_benefit_support_development,
                        R.string.purchase_pro_benefit_support_development_summary,
                    ),
                    if ((settingsStore.remoteConfig as RemoteConfigStore)
                            .getBoolean("purchase_screen_show_satisfaction_guarantee") == true
                    ) {
                        FeatureListItem(
                            activity,
                            4,
                            DrawableIcon(
                                ContextFiles.getDrawable(activity, R.drawable.ic_ip_act_smiley),
                                pickColor.get(activity, 4)
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    },
                )
            }
            else -> {
                throw SwitchCaseException(
                    (settingsStore.remoteConfig as RemoteConfigStore).getInt("purchase_screen_bullet_point_look") ?: 0
                )
            }
        }
        adapterItems.addAll(bulletPoints)

        // Null or 0 disables the reviews section entirely. Any other value builds at least a
        // heading and the disclaimer footer.
        val reviewsLook = (settingsStore.remoteConfig as RemoteConfigStore).getInt("purchase_screen_reviews_look")
        val reviews = when (reviewsLook) {
            null, 0 -> emptyList<Any>()
            else -> {
                val pickColor = AccentColorPalette(5)
                val header = PurchaseHeader(
                    PlanOffer.REVIEWS,
                    0,
                    activity.getString(R.string.purchase_pro_review_header)
                )
                // Five fixed reviews, each with a star rating read from an integer resource.
                val list = listOf(
                    ReviewData(
                        activity.getString(R.string.review_author_0),
                        activity.getString(R.string.review_text_0),
                        activity.resources.getInteger(R.integer.review_rating_0),
                    ),
                    ReviewData(
                        activity.getString(R.string.review_author_1),
                        activity.getString(R.string.review_text_1),
                        activity.resources.getInteger(R.integer.review_rating_1),
                    ),
                    ReviewData(
                        activity.getString(R.string.review_author_2),
                        activity.getString(R.string.review_text_2),
                        activity.resources.getInteger(R.integer.review_rating_2),
                    ),
                    ReviewData(
                        activity.getString(R.string.review_author_3),
                        activity.getString(R.string.review_text_3),
                        activity.resources.getInteger(R.integer.review_rating_3),
                    ),
                    ReviewData(
                        activity.getString(R.string.review_author_4),
                        activity.getString(R.string.review_text_4),
                        activity.resources.getInteger(R.integer.review_rating_4),
                    ),
                )
                // Section layout: one heading row at position 0, then the reviews, then the footer
                // with the next free position.
                buildList<Any> {
                    val accentColor = pickColor.get(activity, 0).tint
                    // The rating summary replaces the plain header only when counts are enabled
                    // and a count exists. If either fails, the plain header is used.
                    val ratingSummary = if (settingsStore.showRatingCount) {
                        settingsStore.ratingCount?.let { count ->
                            val formattedCount = NumberFormat.getNumberInstance().format(count)
                            activity.getString(R.string.overall_rating_description)
                            val star = ContextFiles.getDrawable(
                                viewState.activity as Context,
                                R.drawable.ic_star_round_fill
                            )
                            star.applyTint(accentColor)
                            RatingSummaryItem(formattedCount, accentColor, star)
                        }
                    } else {
                        null
                    }
                    // Exactly one heading row is added, either the summary or the plain header.
                    add(ratingSummary ?: header)

                    // Review rows are numbered from 1 because the heading owns position 0.
                    var position = 1
                    // The config is read again here with null mapped to 0. Values other than 1 and
                    // 2 add no review rows, so the footer lands at position 1.
                    when (
                        (settingsStore.remoteConfig as RemoteConfigStore).getInt("purchase_screen_reviews_look") ?: 0
                    ) {
                        // Look 1 shows star ratings. Each review gets its own palette colour, used
                        // for the avatar and both star drawables.
                        1 -> list.forEachIndexed { index, review ->
                            val colors = pickColor.get(activity, index)
                            val authorName = review.authorName
                            val reviewText = review.reviewText
                            val avatar = viewState.createAvatar(authorName, colors)
                            val rating = review.rating
                            val tint = colors.tint
                            // A separate filled and outline drawable is loaded per review so that
                            // tinting one review's stars does not share state with the others.
                            val filledStar = ContextFiles.getDrawable(
                                viewState.activity as Context,
                                R.drawable.ic_star_round_fill
                            )
                            filledStar.applyTint(tint)
                            val outlineStar = ContextFiles.getDrawable(
                                viewState.activity as Context,
                                R.drawable.ic_star_round_outline
                            )
                            outlineStar.applyTint(tint)
                            add(
                                RatedReviewItem(
                                    position, authorName, reviewText, avatar, false, rating, filledStar, outlineStar
                                )
                            )
                            // After five reviews position reaches 6, which becomes the footer's
                            // position.
                            position++
                        }
                        // Look 2 shows the same reviews with avatars but without ratings.
                        2 -> list.forEachIndexed { index, review ->
                            val authorName = review.authorName
                            val reviewText = review.reviewText
                            val avatar = viewState.createAvatar(authorName, pickColor.get(activity, index))
                            add(ReviewItem(position, authorName, reviewText, avatar, false))
                            position++
                        }
                    }
                    // The disclaimer text is appended with an italic span covering all of it.
                    val disclaimer = SpannableStringBuilder().apply {
                        append(
                            activity.getString(R.string.purchase_pro_review_disclaimer),
                            StyleSpan(Typeface.ITALIC),
                            0
                        )
                    }
                    // The footer carries an action built on viewState with code 3, alongside codes
                    // 0 to 2 used by the learn-more buttons.
                    add(
                        ReviewFooter(
                            position,
                            disclaimer,
                            ViewStateAction(viewState, 3)
                        )
                    )
                }
            }
        }
        adapterItems.addAll(reviews)

        // The FAQ section appears only when the flag is exactly true; false and null both give an
        // empty list.
        val faqQuestions = when (
            ((viewState.settingsStore as SettingsStore).remoteConfig as RemoteConfigStore)
                .getBoolean("purchase_screen_show_faq")
        ) {
            true -> {
                val context = viewState.activity as Context
                // A header at 0 followed by three question rows at positions 1 to 3. Each row
                // carries a help page, and some carry an action label.
                listOf(
                    PurchaseHeader(
                        PlanOffer.FAQ,
                        0,
                        context.getString(R.string.pro_faq_header)
                    ),
                    PurchaseFaqItem(
                        1,
                        context.getString(R.string.pro_faq_purchase_failed_question),
                        context.getString(R.string.pro_faq_purchase_failed_answer),
                        "https://support.google.com/googleplay/answer/1267137",
                        context.getString(R.string.pro_faq_purchase_failed_action),
                        false,
                    ),
                    PurchaseFaqItem(
                        2,
                        context.getString(R.string.pro_faq_pro_expensive_question),
                        context.getString(R.string.pro_faq_pro_expensive_answer),
                        "https://help.launcher.example/article/104-price-of-pro",
                        null,
                        16,
                    ),
                    PurchaseFaqItem(
                        3,
                        context.getString(R.string.pro_faq_more_questions_question),
                        context.getString(R.string.pro_faq_more_questions_answer),
                        "https://help.launcher.example",
                        context.getString(R.string.pro_faq_more_questions_action),
                        false,
                    ),
                )
            }
            else -> emptyList()
        }
        // Added after reviews, so FAQ rows always follow the reviews section when both are shown.
        adapterItems.addAll(faqQuestions)

        val context = viewState.activity as Context
        // The learn-more section always has a header and two buttons; the third button is kept or
        // dropped by listOfNotNull.
        val moreButtons = listOfNotNull(
            PurchaseHeader(
                PlanOffer.LEARN_MORE,
                0,
                context.getString(R.string.button_learn_more)
            ),
            PurchaseButton(
                1,
                context.getString(R.string.purchase_pro_button_all_features),
                ViewStateAction(viewState, 0)
            ),
            PurchaseButton(
                2,
                context.getString(R.string.purchase_pro_button_announcement),
                ViewStateAction(viewState, 1)
            ),
            if (((viewState.settingsStore as SettingsStore).remoteConfig as RemoteConfigStore)
                    .getBoolean("purchase_screen_show_help_in_sheet") == false
            ) {
                PurchaseButton(
                    3,
                    context.getString(R.string.button_common_questions),
                    ViewStateAction(viewState, 2)
                )
            } else {
                null
            },
        )
        adapterItems.addAll(moreButtons)

        // The full list is pushed in one update before onFirstShow appends the fair-price row.
        // That row therefore always ends up last.
        adapter.items.update(adapterItems)
        // Runs with whatever purchase state the activity has at construction time; if the offers
        // are not loaded yet, no fair-price row is added here.
        onFirstShow(activity.purchaseState)

        // The adapter is attached after its items are filled, so the first layout already sees the
        // whole list.
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator

        // Toolbar height and list size are only valid after layout. If layout has not happened or
        // is pending, a listener handles the insets later. Otherwise they are applied immediately.
        if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            recyclerView.addOnLayoutChangeListener(PurchaseLayoutListener(0, recyclerView, this))
        } else {
            // Recorded before the top padding changes so onStateChanged can rebuild the bottom
            // padding from the original value.
            basePaddingBottom = recyclerView.paddingBottom
            val toolbarHeight = rootView.requireViewById<View>(R.id.toolbar_background).height

            // Clips drawing from half the toolbar height downward. With a 112 px toolbar, rows are
            // hidden above y = 56 and the list's top padding grows by 112.
            recyclerView.clipBounds = Rect(0, toolbarHeight / 2, recyclerView.width, Int.MAX_VALUE)
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + toolbarHeight,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            // Starts at the first row, so the padded top content is visible rather than a scroll
            // offset left by the padding change.
            recyclerView.scrollToPosition(0)
        }

        // Sets up the motion child with the default rubber-band configuration and then links it to
        // the outer rubber-band layout.
        val motionLayout = rootView.requireViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)
        AnimatorFactory.setup(motionLayout, RubberBandConfig.DEFAULT)
        motionLayout.rubberBandLayout = rubberBandLayout
    }

    /**
     * Appends a fair-price explanation row when the loaded offers belong to a country listed in
     * ProductCatalog. It returns without adding anything in a sheet, when offers are not loaded,
     * when no country code is found or when the catalog has no entry for it.
     */
    override fun onFirstShow(state: PurchaseState) {
        if (isInSheet) return

        val offers = (state as? LoadedPurchaseState)?.offers() ?: return
        // The first offer's country code wins. The third offer is consulted only when the second
        // offer has no product at all.
        val countryCode = offers.first?.product?.countryCode
            ?: offers.second?.product.let { secondProduct ->
                if (secondProduct != null) {
                    secondProduct.countryCode
                } else {
                    offers.third?.product?.countryCode
                }
            }
            ?: return
        // The country code is the lookup key; a country missing from the catalog shows no item.
        val prices = ProductCatalog.prices[countryCode] ?: return
        val percentFormat = NumberFormat.getPercentInstance()
        // FLOOR rounding means the displayed discount never exceeds the real one. A discount of
        // 0.376 formats as "37%" in an English locale, not "38%".
        percentFormat.roundingMode = RoundingMode.FLOOR
        val discount = percentFormat.format(prices.discount)
        val richText = SpannableStringBuilder()
        val context = viewState.activity as Context

        // The discount string fills the placeholder in the localised text, and a newline separates
        // it from whatever UrlLauncher.open adds.
        richText.append(context.getString(R.string.purchase_pro_fair_prices_text, discount))
        richText.append('\n')

        // Passes the text together with a help page about price localisation to UrlLauncher.open.
        UrlLauncher.open(
            context, richText, "https://help.launcher.example/article/139-price-localization"
        )

        val flag = StringBuilder()
        // Locale.ENGLISH keeps upper-casing independent of the device language, so letters such as
        // "i" do not turn into locale-specific forms.
        val upperCountryCode = prices.countryCode.uppercase(Locale.ENGLISH)
        for (letter in upperCountryCode) {
            // Shifts A-Z into the regional indicator symbols, so the country code shows as a flag
            flag.appendCodePoint(letter.code + 127397)
        }
        // The flag emoji is used as a text icon in place of a drawable.
        val bullet = TextIcon(flag.toString(), IconColors(Color.BLACK, 0))
        // Position Int.MAX_VALUE keeps this row after every other numbered row. The rich text
        // replaces a summary string resource, which is why the summary resource is 0.
        val fairPriceItem = FeatureListItem(
            context,
            Int.MAX_VALUE,
            bullet,
            R.string.purchase_pro_fair_prices_title,
            0,
            richText
        )
        // The event is logged each time the row is added, which happens only after every early
        // return above has been passed.
        analytics.trackEvent("fair_prices_item_shown")
        adapter.items.add(fairPriceItem)
    }

    // Nothing to prepare before the screen starts
    override suspend fun onStartAsync() {
    }

    /**
     * Only the bottom padding changes: the incoming value plus the base. With a base of 24 and a
     * state of 80, the bottom padding becomes 104; top, left and right are kept as they are.
     */
    override fun onStateChanged(state: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            state + basePaddingBottom
        )
    }

    /**
     * Both views are made invisible before the delay so nothing appears until the entrance
     * animation begins. The method returns only after that animation ends.
     */
    override suspend fun doCreate() {
        rubberBandLayout.alpha = 0f
        recyclerView.alpha = 0f

        ViewCompatCache.prepare(rubberBandLayout)
        // Waits 400 ms before starting the list animation.
        delay(400L)
        // Resumes once the fall-down layout animation has finished
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context, R.anim.layout_animation_fall_down_long
            )
            // The listener holds the continuation and is what resumes this coroutine; without it
            // doCreate would never return.
            recyclerView.setLayoutAnimationListener(
                PurchaseLayoutAnimationListener(1, recyclerView, continuation)
            )
            // scheduleLayoutAnimation only runs at the next layout pass. The invalidate that
            // follows requests a redraw so the animation starts.
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
    }

    /**
     * Teardown order matters: unregister first, then fade, then detach the view, and only then
     * cancel the scope, because cancelling it stops coroutines the adapter was given at
     * construction.
     */
    override suspend fun doDestroy() {
        (activity as PurchaseProActivity).presenter.views.unregister(this)

        // awaitEnd suspends until the 250 ms linear fade completes, so the view is not removed
        // mid-animation.
        rubberBandLayout
            .animate()
            .alpha(0f)
            .setInterpolator(Interpolators.LINEAR)
            .setDuration(250L)
            .awaitEnd()

        // Detaches the screen from its container once it is fully transparent.
        container.removeView(rootView)
        scope.cancel()
    }
}
