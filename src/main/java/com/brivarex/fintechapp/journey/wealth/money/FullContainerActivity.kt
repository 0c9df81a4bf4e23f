/*
 * Hosts an arbitrary Fragment class full screen. The companion builds an Intent carrying the
 * wrapped class, an optional argument Bundle and a light-mode flag, and onCreate reads them back,
 * instantiates the fragment and places it in mContainer. On recreation the fragment manager has
 * already restored the fragment, so onCreate only looks it up again rather than adding a second
 * copy.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FullContainerActivityBinding

class FullContainerActivity : AppCompatActivity() {
    companion object IntentFactory {
        fun createIntent(context: Context, clazz: Clazz): Intent {
            return createIntentWithArgs(context, clazz, null)
        }

        fun createIntentWithArgs(
            context: Context, clazz: Clazz, args: Bundle?, lightMode: Boolean = false
        ): Intent {
            val intent = Intent(context, FullContainerActivity::class.java)
            intent.putExtra("key_fragment_clazz", clazz)
            // The flag is always written, but args only when non-null, so onCreate's
            // getBundleExtra then returns null and the fragment keeps no arguments.
            intent.putExtra("lightMode", lightMode)
            if (args != null) {
                intent.putExtra("key_fragment_args", args)
            }

            return intent
        }
    }

    private lateinit var binding: FullContainerActivityBinding
    private var fragment: Fragment? = null

    private var lightMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullContainerActivityBinding.inflate(layoutInflater)
        lightMode = intent.getBooleanExtra("lightMode", false)

        setContentView(binding.root)

        if (savedInstanceState == null) {
            // The cast expects the extra that createIntentWithArgs puts under this key, so the
            // Intent must come from the companion factory.
            val clazz = intent.getSerializableExtra("key_fragment_clazz") as Clazz
            val args = intent.getBundleExtra("key_fragment_args")
            try {
                // Reflective creation needs an accessible no-argument constructor; if it fails,
                // the exception is logged and the container stays empty.
                fragment = clazz.clazz.newInstance()
                if (args != null) {
                    fragment?.arguments = args
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.mContainer, fragment!!).commit()
            } catch (iae: InstantiationException) {
                Logger2.e(iae)
            } catch (ille: IllegalAccessException) {
                Logger2.e(ille)
            }
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.mContainer)
        }
    }
}
