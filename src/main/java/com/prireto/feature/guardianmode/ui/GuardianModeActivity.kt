package com.prireto.feature.guardianmode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.prireto.core.style.utils.setThemeFromBrandName
import com.prireto.feature.guardianmode.R
import com.prireto.feature.guardianmode.databinding.ActivityGuardianModeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the feature's screens in a navigation host: the onboarding on first use, else the home
 * screen; in debug mode the schedule test console.
 */
class GuardianModeActivity : AppCompatActivity() {

    private val viewModel: GuardianModeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The brand theme must be set before super.onCreate and inflation.
        setThemeFromBrandName(intent.getStringExtra(EXTRA_BRAND_NAME))
        super.onCreate(savedInstanceState)
        val binding = ActivityGuardianModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A restored host is found again by its container; its back stack comes back once the
        // graph is set.
        val navHost = supportFragmentManager.findFragmentById(R.id.guardianModeNavHost) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.guardianModeNavHost, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.guardian_mode_navigation)
        graph.startDestination = when {
            intent.getBooleanExtra(EXTRA_DEBUG_MODE, false) -> R.id.guardianMainFragment
            viewModel.shouldShowOnboarding() -> R.id.guardianOnboardFragment
            else -> R.id.guardianHomeFragment
        }
        if (savedInstanceState == null && graph.startDestination == R.id.guardianOnboardFragment) {
            viewModel.onOnboardingShown()
        }
        navController.graph = graph
    }

    companion object {
        private const val EXTRA_BRAND_NAME = "GuardianModeBrandName"
        private const val EXTRA_DEBUG_MODE = "GuardianModeDebugMode"

        /** brandName is "landrover" or "jaguar"; debugMode opens the schedule test console. */
        fun getStartIntent(context: Context, brandName: String, debugMode: Boolean): Intent =
            Intent(context, GuardianModeActivity::class.java)
                .putExtra(EXTRA_BRAND_NAME, brandName)
                .putExtra(EXTRA_DEBUG_MODE, debugMode)
    }
}
