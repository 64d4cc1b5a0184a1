/*
 * Runs the home screen: a navigation drawer with a badge, a phone-number search box and a preview
 * of the latest news item. onCreate binds the layout and attaches click and key listeners. On a
 * fresh launch it can also open the drawer and start a list of activities passed in the intent.
 * onResume runs each time the screen returns; it decides whether to show the duplicate-billing and
 * review dialogs, cancels posted notifications, reloads the latest news and refreshes both news
 * badges. Work that runs on background threads is added to one CompositeDisposable, which is
 * disposed in onDestroy.
 */
package com.melrovik.tobilaphone.mobile.android.activity

import analytics.AnalyticsHelper
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.appsflyer.AppsFlyerLib
import com.melrovik.tobilaphone.mobile.android.R
import app.di.ActivityTransition
import app.di.ActivityTransitionAction
import app.di.ActivityTransitionByIntentAction
import app.di.AppContextHolder
import app.di.BadgeDrawable
import app.di.IconTitleItem
import app.databinding.NavigationDrawerBinding as HomeViewBinding
import helper.HelperManager
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxMaybe
import listener.DialogButtonClickListener
import app.ui.DialogClickListener
import app.ui.GeneratedActivityBase
import app.ui.DrawerToggleListener
import app.ui.HomeButtonClickListener
import app.ui.HomeDialogClickListener
import app.ui.HomeKeyListener
import app.ui.HomeMenuItemClickListener
import listener.WebSearchClickListener
import logging.Logger
import news.AgreementDataUsageHelper
import notification.CounterKey
import notification.NotificationHelper
import notification.NotificationSettings
import push.PushSettings
import app.number.NumberCategory
import app.number.PhoneEntry
import app.number.PhoneNumber
import app.popup.PopupManager
import app.user.PreferenceKey
import search.NumberLookup
import app.review.DialogStatus
import status.ReviewRequestManager
import analytics.Analytics
import app.user.UserStatusManager
import app.logging.AppUtils
import app.aries.login.SettingsMenuBuilder
import java.util.HashMap

class HomeActivity : GeneratedActivityBase(3)  {

    /**
     * This class never assigns userStatus, dialogStatus, reviewRequest or newsManager. onCreate
     * reads userStatus and onResume reads the other three, so all four must be set before those
     * callbacks run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var userStatus: UserStatusManager

    lateinit var dialogStatus: DialogStatus
    lateinit var reviewRequest: ReviewRequestManager
    lateinit var helperManager: HelperManager
    lateinit var drawerLayout: DrawerLayout
    lateinit var badgeDrawerArrowDrawable: BadgeDrawable
    lateinit var homeLayout : LinearLayout
    lateinit var viewModel: SettingsMenuBuilder
    /**
     * Holds the search lookup and the news load. onDestroy disposes it, so a result that arrives
     * late is not delivered to a destroyed activity.
     */
    val disposables = CompositeDisposable()
    @JvmField val resultLauncher = registerForActivityResult(f.b_2()) {
            HomeAgreementDataUsageActivity.ActivityResultHandler(this)
    }

    /**
     * Returns the constant drawerEnabled, so it always answers true.
     */
    override fun shouldCheckLicense(): Boolean {
        return drawerEnabled
    }

    lateinit var newsListButton: Button

    /**
     * Empty until a news load succeeds. onResume clears it again before each reload.
     */
    @JvmField var lastNewsId : String = ""

    @JvmField var lastTimestamp: Long = 0

    val drawerEnabled = true
    /**
     * Runs a lookup for the number typed in the search box, then shows the result in
     * showSearchResultDialog.
     */
    fun searchPhoneNumber() {
        hideKeyboard()
        val input = searchEditText.text.toString()
        if (input.isEmpty()) {
            Toast.makeText(this, getString(R.string.SearchPhoneNumberLess), Toast.LENGTH_LONG).show()
            return
        }
        // The length check counts the raw text, not the digits. For example, "a-b" passes with
        // three characters but leaves no digits after stripping.
        if (input.length < 3) {
            Toast.makeText(this, getString(R.string.SearchPhoneNumberLess), Toast.LENGTH_LONG).show()
            return
        }
        // Every character except 0–9 is removed, so "03-1234-5678" becomes "0312345678". The
        // dialog still shows the text as the user typed it.
        val entry = PhoneEntry(PhoneNumber(input.toString().replace("[^0-9]".toRegex(), "")))
        // If the lookup returns no value, toSingle falls back to the same entry, so the dialog
        // shows whatever category and name entry holds. The lookup runs on the io scheduler and
        // the dialog opens on the main thread. Any error shows the unknown category with a null
        // title.
        val disposable = Maybe.fromCallable(NumberLookup(this, entry)).toSingle(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> showSearchResultDialog(this, input.toString(), result.category, result.name) },
                { showSearchResultDialog(this, input.toString(), NumberCategory.unknown, null) })
        disposables.add(disposable)
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val v = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            // Moves focus to the root layout so the search field loses focus after the keyboard
            // closes.
            homeLayout.requestFocus()
        }
    }

    lateinit var searchEditText : EditText

    lateinit var newsManager : AgreementDataUsageHelper

    lateinit var latestNewsThumbnail : ImageView
    lateinit var latestNewsText : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.permissionManager = AppContextHolder.getPermissionManager()

        licenseManager = AppContextHolder.getLicenseManager()

        // viewModel is built before the binding so the binding can receive it. onResume later
        // casts viewModel.items[1] to IconTitleItem, which expects that item to be at that
        // position.
        viewModel = SettingsMenuBuilder(this.userStatus)
        setContentView(R.layout.home_view)
        val view: HomeViewBinding = DataBindingUtil.setContentView(this, R.layout.home_view)
        view.viewModel = viewModel


        val listView = findViewById<ListView>(R.id.left_drawer)
        listView.onItemClickListener = HomeMenuItemClickListener(this)

        drawerLayout = findViewById(R.id.drawer_layout)

        // ツールバー
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "ホーム"
        setSupportActionBar(toolbar)



        // ドロワー切替ボタン
        val drawerToggle = DrawerToggleListener(this, toolbar, drawerLayout)
        // syncState matches the toggle icon to whether the drawer is already open, for example
        // after the activity is recreated.
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.animateIcon = true
        drawerToggle.syncState()

        // badgeDrawerArrowDrawable is assigned only when both the action bar and its themed
        // context are non-null. onResume uses it without a check.
        supportActionBar?.apply {
            themedContext?.apply {
                // Drawerにバッジを表示
                badgeDrawerArrowDrawable = BadgeDrawable(this)
                // The drawable that replaces the up indicator in the action bar
                drawerToggle.drawerArrowDrawable = badgeDrawerArrowDrawable
            }
        }

        // Every home button shares HomeButtonClickListener and is told apart by the index 0 to 4
        // it is given.
        findViewById<Button>(R.id.history_button_enable).setOnClickListener(HomeButtonClickListener(this, 0))
        findViewById<Button>(R.id.myList_button_enable).setOnClickListener(HomeButtonClickListener(this, 1))
        newsListButton = findViewById<Button>(R.id.news_button)
        newsListButton.setOnClickListener(HomeButtonClickListener(this, 2))
        findViewById<LinearLayout>(R.id.latest_news).setOnClickListener(HomeButtonClickListener(this, 3))
        findViewById<Button>(R.id.search_number_button).setOnClickListener(HomeButtonClickListener(this, 4))
        searchEditText = findViewById(R.id.seach_number_edit_text)
        // HomeKeyListener gets the activity, so key presses in the field can reach
        // searchPhoneNumber.
        searchEditText.setOnKeyListener(HomeKeyListener(this))
        PopupManager.initialize()
        homeLayout = findViewById(R.id.home_layout)

        // AppsFlyer
        val eventValue: HashMap<String, Any> = HashMap()
        AppsFlyerLib.getInstance().logEvent(this, "af_home_activity_show", eventValue)

        // Intent extras are read only when there is no saved state. A recreated activity (for
        // example after rotation) therefore does not reopen the drawer or start the listed
        // activities a second time.
        val openDrawer = if (savedInstanceState == null) {
            intent.getBooleanExtra(HomeActivity.DRAWER_TOGGLE_KEY, false)
        } else {
            false
        }

        val activityTransitionList = if (savedInstanceState == null) {
            // On SDK 34 and later the overload that takes the element class is called; earlier
            // versions use the generic form.
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableArrayListExtra(HomeActivity.ACTIVITY_TRANSITION_LIST_KEY, ActivityTransition::class.java)
            } else {
                intent.getParcelableArrayListExtra<ActivityTransition>(HomeActivity.ACTIVITY_TRANSITION_LIST_KEY)
            }
        } else {
            null
        }

        if(openDrawer){
            drawerLayout.openDrawer(findViewById<View>(R.id.navigationView))
        }

        // Activities start in list order, so the last one ends up on top. The when handles only
        // these two transition types; any other element is skipped.
        activityTransitionList?.forEach {
            when(it) {
                is ActivityTransitionAction -> {
                    val intent = Intent(this, it.targetActivityClass)
                    // Flags are applied only when the transition carries them. Otherwise the
                    // intent keeps its default flags.
                    it.intentFlags?.let { flags -> intent.flags = flags }
                    startActivity(intent)
                }
                is ActivityTransitionByIntentAction -> {
                    startActivity(it.intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val destroyEvent = Analytics.Home_Destroy
        val destroyBundle = Bundle()
        AnalyticsHelper.putParam(destroyBundle, destroyEvent.firstParamKey, null)
        AnalyticsHelper.putParam(destroyBundle, destroyEvent.secondParamKey, null)
        AnalyticsHelper.putParam(destroyBundle, destroyEvent.thirdParamKey, null)
        AnalyticsHelper.getAnalytics().logEvent("Home_Destroy", destroyBundle)
        // Disposing cancels pending subscriptions; the disposable cannot be reused afterwards.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        val resumeEvent = Analytics.Home_Resume
        val resumeBundle = Bundle()
        AnalyticsHelper.putParam(resumeBundle, resumeEvent.firstParamKey, null)
        AnalyticsHelper.putParam(resumeBundle, resumeEvent.secondParamKey, null)
        AnalyticsHelper.putParam(resumeBundle, resumeEvent.thirdParamKey, null)
        AnalyticsHelper.getAnalytics().logEvent("Home_Resume", resumeBundle)


        // 二重課金ユーザーで重複購読解除のお知らせるがまだ表示していなかったら表示
        val neverShowKey = PreferenceKey.NEVER_SHOW_DUPLICATE_BILLING_DIALOG
        // The dialog needs three things: store.a returns false for the never-show key, the user is
        // paid, and duplicate billing is reported. Even then, the static
        // isDuplicateBillingDialogShown flag stops it from appearing twice.
        val showDuplicateBillingDialog = if (!dialogStatus.preferences.store.a(neverShowKey)
            && dialogStatus.userStatus.isPaidUser() && dialogStatus.userStatus.hasDuplicateBilling()) {
            !DialogStatus.isDuplicateBillingDialogShown
        } else {
            false
        }
        if (showDuplicateBillingDialog) {
                // The flag is set before the dialog is built, so a later onResume skips the dialog
                // while it is still open.
                DialogStatus.isDuplicateBillingDialogShown = true
                Analytics.Home_Duplicate_Billing_Dialog_Show.log()
                val f = AppUtils.createAlertBuilder(this, getString(R.string.DuplicateBillingDialogTitle), getString(R.string.DuplicateBillingDialogMsg))
                f.setPositiveButton(R.string.LaunchGooglePlayBtn, DialogClickListener(1))
                f.setNegativeButton(R.string.ContinueBtn, DialogClickListener(2))
                // Only the neutral button gets the activity-bound listener. The other two use
                // DialogClickListener with the codes 1 and 2.
                f.setNeutralButton(R.string.NeverShowBtn, HomeDialogClickListener(this, 0))
                f.show()
        }

        // レビュー促すダイアログ
        val reviewPreferences = reviewRequest.preferences
        val requestKey = PreferenceKey.REVIEW_REQUEST_REQUEST
        val reviewedKey = PreferenceKey.IS_REVIEWED
        // A server request wins outright. Otherwise, if store.a is false for IS_REVIEWED, either
        // counter above 2 triggers the dialog. For example, AUTO_BLOCK_COUNT 3 shows it, while
        // both counters at 2 do not.
        val shouldRequestReview = if (reviewPreferences.store.a(requestKey)) {
            Logger.debug("have a server request.")
            true
        } else if (!reviewPreferences.store.a(reviewedKey)) {
            if (reviewPreferences.store.b(PreferenceKey.AUTO_BLOCK_COUNT, 0L).toInt() > 2) {
                Logger.debug("block count")
                true
            } else if (reviewPreferences.store.b(PreferenceKey.POPUP_COUNT, 0L).toInt() > 2) {
                Logger.debug("popup count")
                true
            } else {
                false
            }
        } else {
            false
        }
        if (shouldRequestReview) {
            val preferences = reviewRequest.preferences
            // Both keys are passed to store.d before the dialog is shown, false for the request
            // and true for reviewed. This happens whether or not the user then taps the review
            // button.
            preferences.store.d(requestKey, false)
            preferences.store.d(reviewedKey, true)
            val reviewEvent = Analytics.Home_User_Review_Dialog_Show
            val reviewBundle = Bundle()
            AnalyticsHelper.putParam(reviewBundle, reviewEvent.firstParamKey, null)
            AnalyticsHelper.putParam(reviewBundle, reviewEvent.secondParamKey, null)
            AnalyticsHelper.putParam(reviewBundle, reviewEvent.thirdParamKey, null)
            AnalyticsHelper.getAnalytics().logEvent("Home_User_Review_Dialog_Show", reviewBundle)

            val dialog = AlertDialog.Builder(this)

            dialog.setTitle(getString(R.string.ReviewPopupTitle))
            val fmt = getString(R.string.ReviewPopupMsg)
            // ReviewPopupMsg is a format string, and the app name fills its placeholder.
            val msg = String.format(fmt, getString(R.string.AppName))
            dialog.setMessage(msg)
            dialog.setPositiveButton(R.string.ReviewPopupButton, HomeDialogClickListener(this, 1))
            dialog.setNegativeButton(R.string.DialogCloseButton, DialogClickListener(3))
            dialog.show()
        }

        val notificationSettings = NotificationSettings()
        val notifyCount = notificationSettings.store.b(CounterKey.NOTIFY_COUNT, 0L).toInt()
        // The range is inclusive and starts at ID 2000. A count of 3 cancels IDs 2000 through
        // 2003, and a count of 0 still cancels 2000.
        if (notifyCount >= 0) {
            for (i in 0..notifyCount) {
                // 通知IDは2000から
                NotificationHelper.notifier().cancel(i + 2000)
            }
        }
        notificationSettings.store.e(CounterKey.NOTIFY_COUNT, 0L)

        latestNewsThumbnail = findViewById(R.id.latest_news_thumbnail)
        latestNewsText = findViewById(R.id.latest_news_text)

        // The placeholder image, the "nothing" text and the hidden button reset the preview on
        // every resume. They stay that way unless the load below succeeds, and the thumbnail is
        // never replaced.
        latestNewsThumbnail.setImageResource(R.drawable.notification_placeholder)
        latestNewsText.text = getString(R.string.NewsNothingMsg)

        lastNewsId = ""
        newsListButton.visibility = View.INVISIBLE

        val newsApi = newsManager.newsApi
        // Only the first item is used. An empty list makes items[0] throw inside map, which
        // reaches the error callback and only logs a warning.
        disposables.add(rxMaybe { newsApi.getLatestNews() }.map{
            x -> x.items[0]
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                x -> run {
                latestNewsText.text = x.text

                // lastNewsId is set only on success, together with making the news button visible.
                lastNewsId = x.id

                    newsListButton.visibility = View.VISIBLE
                }
            }, {
                t -> Log.w("HomeActivity", "Failed to load latest news", t)
            }
        ))


        val settings = PushSettings()
        // One NEWS_BADGE value sets the drawer menu item's extras; a second read of the same
        // preference turns the toolbar badge on or off.
        val origin = settings.preferences.sharedPreferences.getBoolean("NEWS_BADGE", false)

        (viewModel.items[1] as IconTitleItem).extras.set(if (origin) View.VISIBLE else View.INVISIBLE)

        if (PushSettings().preferences.sharedPreferences.getBoolean("NEWS_BADGE", false)) {
            badgeDrawerArrowDrawable.invalidateSelf()
            badgeDrawerArrowDrawable.showBadge = true
        } else {
            badgeDrawerArrowDrawable.invalidateSelf()
            badgeDrawerArrowDrawable.showBadge = false
        }
    }

    companion object {

        const val DRAWER_TOGGLE_KEY = "drawer_toggle_key"
        const val ACTIVITY_TRANSITION_LIST_KEY = "transition_list_key"
        const val initialIndex = 0

        /**
         * Builds the search-result dialog from a custom layout. Only the yellow-page panel or the
         * unknown panel is visible, depending on the category.
         */
        @JvmStatic fun showSearchResultDialog(activity: HomeActivity, phoneNumber: String, resultCategory: NumberCategory, resultTitle: String?) {
            val createEvent = Analytics.Search_Phone_Number_Dialog_Create
            val createBundle = Bundle()
            AnalyticsHelper.putParam(createBundle, createEvent.firstParamKey, null)
            AnalyticsHelper.putParam(createBundle, createEvent.secondParamKey, null)
            AnalyticsHelper.putParam(createBundle, createEvent.thirdParamKey, null)
            AnalyticsHelper.getAnalytics().logEvent("Search_Phone_Number_Dialog_Create", createBundle)
            val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialog))
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.search_result_dialog, null)
            builder.setView(dialogView)
            // The dialog is created before the buttons are wired, so the close and web-search
            // listeners can receive it.
            val dialog = builder.create()
            val closeButton = dialogView.findViewById<Button>(R.id.close_dialog_button)
            closeButton.setOnClickListener(DialogButtonClickListener(activity, 5, dialog))
            val titleView = dialogView.findViewById<TextView>(R.id.seach_result_title)
            val blackListView = dialogView.findViewById<LinearLayout>(R.id.search_result_black_list)
            val yellowPageView = dialogView.findViewById<LinearLayout>(R.id.search_result_yellow_page)
            val yellowPageTitleView = yellowPageView.findViewById<TextView>(R.id.yellow_page_name)
            val unknownView = dialogView.findViewById<LinearLayout>(R.id.search_result_unknown)
            val seachNumberViaWebButton = unknownView.findViewById<Button>(R.id.seach_number_via_web)
            titleView.text = activity.getString(R.string.SearchResultTile, phoneNumber)
            // The black-list panel is hidden whatever the category is.
            blackListView.visibility = View.GONE
            // Only NumberCategory.yellow shows the yellow-page panel; a null title becomes an
            // empty string. Every other category, including unknown, shows the web-search button
            // for the number as it was typed.
            when(resultCategory) {
                NumberCategory.yellow -> {
                    yellowPageView.visibility = View.VISIBLE
                    unknownView.visibility = View.GONE
                    yellowPageTitleView.text = resultTitle ?: ""
                }
                else -> {
                    yellowPageView.visibility = View.GONE
                    unknownView.visibility = View.VISIBLE
                    seachNumberViaWebButton.setOnClickListener(WebSearchClickListener(activity, phoneNumber, dialog))
                }
            }
            dialog.show()
            // The show event records the category, while the create event above sends only null
            // parameters.
            Analytics.Search_Phone_Number_Dialog_Show.log(resultCategory)
        }
    }

}
