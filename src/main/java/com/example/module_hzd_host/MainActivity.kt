/*
 * Hosts one page at a time in mainContainer. Each bottom-bar view listed in pages gets a click
 * listener that builds a new fragment from its factory and replaces the page currently shown.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module_hzd_jiami.MyJiaMiFragment
import com.torvato.module_hp_puzzle.HpPuzzleMainFragment

/**
 * The app's start: the tools home, the puzzle page and the album page under a bottom bar.
 */
class MainActivity : AppCompatActivity() {
    /**
     * These are factories rather than instances, so each tap creates a fresh fragment.
     */
    private val pages = mapOf<Int, () -> Fragment>(
        R.id.navHome to { PicTureHomePageFragment() },
        R.id.navPuzzle to { HpPuzzleMainFragment() },
        R.id.navAlbum to { MyJiaMiFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pages.forEach { (id, page) -> findViewById<View>(id).setOnClickListener { show(page()) } }
        // The home page is added only on first creation; after recreation the fragment manager
        // restores whichever page was showing.
        if (savedInstanceState == null) show(PicTureHomePageFragment())
    }

    private fun show(page: Fragment) {
        // replace is not added to the back stack, so Back leaves the activity rather than
        // returning to the previous page.
        supportFragmentManager.beginTransaction().replace(R.id.mainContainer, page).commit()
    }
}
