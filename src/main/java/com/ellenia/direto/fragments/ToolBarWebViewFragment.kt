/*
 * Shows a web page below a toolbar whose title comes from the fragment arguments and whose colour
 * follows the store colour. The store colour is observed from `StoreRepository` and applied to
 * both the status bar and the toolbar. `onCreateView` inflates the layout and wires the web view
 * and connection-issue view for the base class. `initViews` then sets the title, starts the colour
 * observer and emits on `initUISubject`. When the parent fragment is not a `StoreParentFragment`,
 * `setupToolbar` hangs the toolbar setup on that emission to install it as the activity's action
 * bar.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.liveFood.R

import icepick.State

import javax.inject.Inject

import rx.subjects.BehaviorSubject

/**
 * Fragment containing a toolbar and a webpage that will be rendered on a WebView.
 *
 */
open class ToolBarWebViewFragment : GenericWebViewFragment() {

    /**
     * Filled by the injection in `onCreate`; it is still null before then, so `initViews` must not
     * run earlier.
     */
    @Inject
    @JvmField
    var storeRepository: StoreRepository? = null
    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: Toolbar? = null

    /**
     * Icepick saves and restores this across instance state, but `onCreateView` overwrites it
     * whenever arguments exist.
     */
    @JvmField
    @State
    var mToolbarTitle = ""
    /**
     * A `BehaviorSubject` replays its latest item to new subscribers. A subscription made after
     * `initViews` has emitted therefore still receives the signal, while an earlier one waits for
     * it.
     */
    private val initUISubject by lazy { BehaviorSubject.create<Unit>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `storeRepository` is set before any later
        // lifecycle step uses it.
        DeliveryApplication.getInstance().component().inject(this)
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater,
                                    container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_toolbar_web_view, container, false)
        webView = view.findViewById(R.id.webview)
        connectionIssueView = view.findViewById<View>(R.id.connection_issue)
        // Restores the connection-issue view from the base class's `mHasError` flag, so a
        // recreated view keeps showing an earlier load failure.
        showConnectionIssue(mHasError)
        setupWebView()

        if (arguments != null) {
            // Falls back to "" when the "title" key is absent, so the title is never null.
            mToolbarTitle = arguments!!.getString("title", "")
        }

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater!!.inflate(R.menu.webview_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The base class gets the first chance to handle the item. Refresh is checked only when
        // the base class returns false.
        if (super.onOptionsItemSelected(item)) {
            return true
        }
        if (item!!.itemId == R.id.refresh) {
            webView!!.reload()
            return true
        }
        return false
    }

    final override fun initViews() {
        super.initViews()
        mToolbar = view.findViewById(R.id.toolbar)
        view.findViewById<TextView>(R.id.toolbar_title).text = mToolbarTitle
        // Observes with this fragment as lifecycle owner, so updates stop when it is destroyed. A
        // null `BasicStore` is ignored and the current colours are kept.
        storeRepository!!
            .basicStore()
            .observe(this, object : Observer<BasicStore> {
                override fun onChanged(t: BasicStore?) {
                    t?.let { basicStore ->
                        StatusBarColor.setColor(activity, ColorUtil.parseColor(basicStore.color), true)
                        mToolbar?.run {
                            setBackgroundColor(ColorUtil.parseColor(basicStore.color))
                        }
                    }
                }
            })

        // When hosted inside `StoreParentFragment`, this toolbar is not made the activity's action
        // bar.
        if (parentFragment !is StoreParentFragment) {
            setupToolbar()
        }

        // Marks the views as initialized for whatever subscribed through `setupToolbar`.
        initUISubject.onNext(null)
    }

    fun setupToolbar() {
        // Runs once the views have been initialized
        val setup: () -> Unit = {
            val parent = activity as AppCompatActivity?
            val customToolbar = view.findViewById<Toolbar>(R.id.toolbar)
            if (parent != null && customToolbar != null) {
                // Replaces the activity's action bar with this fragment's toolbar. The title is
                // hidden because the separate `toolbar_title` view shows it, and the up arrow is
                // enabled.
                parent.setSupportActionBar(customToolbar)
                parent.supportActionBar?.let { pActionBar ->
                    pActionBar.setDisplayShowTitleEnabled(false)
                    pActionBar.elevation = 0f
                    pActionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        // The setup is wrapped in `WhenInitializedSubscriber` and subscribed to `initUISubject`,
        // so it is tied to the `initViews` emission rather than run here directly.
        initUISubject.subscribe(WhenInitializedSubscriber(setup))
    }

    companion object
}
